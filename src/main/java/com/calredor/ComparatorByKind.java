/*
 * Implements one Comparator whose ordering is fixed by the kind passed at construction. compare
 * walks a chain of kind checks from 0 to 26 and runs the single branch that matches, casting both
 * arguments to the type that branch expects, so arguments of another type throw
 * ClassCastException. Any kind outside 0 to 26 falls through to a numeric LineItem id comparison.
 * Many branches pull one key from each argument and hand both to
 * MediaServiceHelper.compareNullable in (first, second) order. ParameterizedValue builds one with
 * kind 0 to order its parameter names.
 */
package com.calredor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raltaria.listeners.PositionedItem;
import com.raltaria.listeners.ViewTask;
import com.c.data.Announcement;
import com.c.data.LineItem;
import com.c.data.PlayUnitItem;
import com.c.data.StaticGroupItem;
import com.c.data.VodDownloadItem;
import com.entries.NamedEntry;
import com.io.MediaServiceHelper;
import com.keyed.KeyedValue;
import com.nodes.Node;
import com.ordered.OrderedValue;
import com.playback.PlayItem;
import com.ranked.RankedValue;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.scored.ScoredValue;
import com.sequenced.SequencedValue;
import com.viewutil.ViewDepth;
import com.viewutil.ViewState;
import com.weighted.WeightedValue;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.WeakHashMap;

public final class ComparatorByKind implements Comparator {
    /**
     * Set once and read on every compare; 0 to 26 each select one branch, and every other value,
     * negatives included, selects the LineItem id branch.
     */
    public final int kind;

    public ComparatorByKind(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        // Kind 0 is handled by the outermost else at the very end, and each deeper check handles
        // the next kind, so a kind's code sits right after the check that rejects it; the
        // innermost block serves every kind outside 0 to 26.
        if (!(this.kind == 0)) {
            if (!(this.kind == 1)) {
                if (!(this.kind == 2)) {
                    if (!(this.kind == 3)) {
                        if (!(this.kind == 4)) {
                            if (!(this.kind == 5)) {
                                if (!(this.kind == 6)) {
                                    if (!(this.kind == 7)) {
                                        if (!(this.kind == 8)) {
                                            if (!(this.kind == 9)) {
                                                if (!(this.kind == 10)) {
                                                    if (!(this.kind == 11)) {
                                                        if (!(this.kind == 12)) {
                                                            if (!(this.kind == 13)) {
                                                                if (!(this.kind == 14)) {
                                                                    if (!(this.kind == 15)) {
                                                                        if (!(this.kind == 16)) {
                                                                            if (!(this.kind == 17)) {
                                                                                if (!(this.kind == 18)) {
                                                                                    if (!(this.kind == 19)) {
                                                                                        if (!(this.kind == 20)) {
                                                                                            if (!(this.kind == 21)) {
                                                                                                if (!(this.kind == 22)) {
                                                                                                    if (!(this.kind == 23)) {
                                                                                                        if (!(this.kind == 24)) {
                                                                                                            if (!(this.kind == 25)) {
                                                                                                                if (!(this.kind == 26)) {
                                                                                                                    // Default for kinds outside 0 to 26: ids are parsed
                                                                                                                    // as decimal ints, so "9" sorts before "10", unlike
                                                                                                                    // plain String order; a null or non-numeric id
                                                                                                                    // throws NumberFormatException.
                                                                                                                    LineItem eA = (LineItem) o1;
                                                                                                                    LineItem eB = (LineItem) o2;
                                                                                                                    return MediaServiceHelper.compareNullable(Integer.parseInt(eA.getId()), Integer.parseInt(eB.getId()));
                                                                                                                }
                                                                                                                // Kind 26: each argument must cast to Node and then
                                                                                                                // to NamedEntry, or ClassCastException is thrown;
                                                                                                                // the two names go to compareNullable.
                                                                                                                NamedEntry eA3 = (NamedEntry) (Node) o1;
                                                                                                                NamedEntry eB3 = (NamedEntry) (Node) o2;
                                                                                                                return MediaServiceHelper.compareNullable(eA3.getName(), eB3.getName());
                                                                                                            }
                                                                                                            // Kind 25: reflective Methods ordered by name only,
                                                                                                            // so overloads sharing a name compare as 0, and a
                                                                                                            // sorted set using this order would keep just one of
                                                                                                            // them.
                                                                                                            Method eA4 = (Method) o1;
                                                                                                            Method eB4 = (Method) o2;
                                                                                                            return MediaServiceHelper.compareNullable(eA4.getName(), eB4.getName());
                                                                                                        }
                                                                                                        // Kind 24: files by last-modified time. An explicit
                                                                                                        // three-way test is used because the difference of
                                                                                                        // two long timestamps would not fit the int result.
                                                                                                        // File.lastModified gives 0 for a missing file, so
                                                                                                        // such a file sorts ahead of existing ones.
                                                                                                        File file1 = (File) o1;
                                                                                                        File file2 = (File) o2;
                                                                                                        long f = file1.lastModified();
                                                                                                        long f3 = file2.lastModified();
                                                                                                        int f2;
                                                                                                        if (f < f3) {
                                                                                                            f2 = -1;
                                                                                                        } else {
                                                                                                            f2 = f == f3 ? 0 : 1;
                                                                                                        }
                                                                                                        return f2;
                                                                                                    }
                                                                                                    // Kind 23; kinds 22 and 21 just below repeat this
                                                                                                    // same getIndex comparison.
                                                                                                    VodDownloadItem eA5 = (VodDownloadItem) o1;
                                                                                                    VodDownloadItem eB5 = (VodDownloadItem) o2;
                                                                                                    return MediaServiceHelper.compareNullable(eA5.getIndex(), eB5.getIndex());
                                                                                                }
                                                                                                VodDownloadItem eA6 = (VodDownloadItem) o1;
                                                                                                VodDownloadItem eB6 = (VodDownloadItem) o2;
                                                                                                return MediaServiceHelper.compareNullable(eA6.getIndex(), eB6.getIndex());
                                                                                            }
                                                                                            VodDownloadItem eA7 = (VodDownloadItem) o1;
                                                                                            VodDownloadItem eB7 = (VodDownloadItem) o2;
                                                                                            return MediaServiceHelper.compareNullable(eA7.getIndex(), eB7.getIndex());
                                                                                        }
                                                                                        // Higher score first
                                                                                        ScoredValue eA27 = (ScoredValue) o1;
                                                                                        // Kind 20.
                                                                                        return ((ScoredValue) o2).score() - eA27.score();
                                                                                    }
                                                                                    // Kind 19: by the public sequence field.
                                                                                    SequencedValue eA8 = (SequencedValue) o1;
                                                                                    SequencedValue eB8 = (SequencedValue) o2;
                                                                                    return MediaServiceHelper.compareNullable(eA8.sequence, eB8.sequence);
                                                                                }
                                                                                // Kind 18: by getCount().
                                                                                PlayUnitItem eA9 = (PlayUnitItem) o1;
                                                                                PlayUnitItem eB9 = (PlayUnitItem) o2;
                                                                                return MediaServiceHelper.compareNullable(eA9.getCount(), eB9.getCount());
                                                                            }
                                                                            // Kind 17; kind 16 just below applies the same
                                                                            // getLastDisplayAt comparison.
                                                                            Announcement eA10 = (Announcement) o1;
                                                                            Announcement eB10 = (Announcement) o2;
                                                                            return MediaServiceHelper.compareNullable(eA10.getLastDisplayAt(), eB10.getLastDisplayAt());
                                                                        }
                                                                        Announcement eA11 = (Announcement) o1;
                                                                        Announcement eB11 = (Announcement) o2;
                                                                        return MediaServiceHelper.compareNullable(eA11.getLastDisplayAt(), eB11.getLastDisplayAt());
                                                                    }
                                                                    // Descending by hy
                                                                    StaticGroupItem eA12 = (StaticGroupItem) o1;
                                                                    StaticGroupItem eB12 = (StaticGroupItem) o2;
                                                                    // Kind 15: the second item's value is passed first,
                                                                    // the reverse of the other compareNullable branches,
                                                                    // which is what gives the descending order.
                                                                    return MediaServiceHelper.compareNullable(eB12.getHy(), eA12.getHy());
                                                                }
                                                                // Kind 14: the same numeric id comparison as kind 13
                                                                // and the default branch, with the same
                                                                // NumberFormatException on ids that are not decimal
                                                                // ints.
                                                                LineItem eA13 = (LineItem) o1;
                                                                LineItem eB13 = (LineItem) o2;
                                                                int parseInt3 = Integer.parseInt(eA13.getId());
                                                                int parseInt2 = Integer.parseInt(eB13.getId());
                                                                return MediaServiceHelper.compareNullable(parseInt3, parseInt2);
                                                            }
                                                            // Kind 13: ids parsed to ints before comparing, e.g.
                                                            // "2" against "11" compares 2 with 11, not the
                                                            // strings.
                                                            LineItem eA14 = (LineItem) o1;
                                                            LineItem eB14 = (LineItem) o2;
                                                            String id = eA14.getId();
                                                            int parseInt = Integer.parseInt(id);
                                                            String id2 = eB14.getId();
                                                            int parseInt4 = Integer.parseInt(id2);
                                                            return MediaServiceHelper.compareNullable(parseInt, parseInt4);
                                                        }
                                                        // Kind 12: views by top edge within their parent,
                                                        // smaller getTop() first, e.g. tops 40 and 10 give
                                                        // 30, so the view at 10 comes first.
                                                        View eA15 = (View) o1;
                                                        View eB15 = (View) o2;
                                                        return eA15.getTop() - eB15.getTop();
                                                    }
                                                    // Kind 11: natural ordering through a raw compareTo
                                                    // call, so both arguments must be mutually
                                                    // comparable; a mismatched o2 fails inside compareTo
                                                    // rather than at the cast.
                                                    Comparable eA16 = (Comparable) o1;
                                                    Comparable eB16 = (Comparable) o2;
                                                    return eA16.compareTo(eB16);
                                                }
                                                // Kind 10: ascending weight by subtraction.
                                                WeightedValue eA17 = (WeightedValue) o1;
                                                WeightedValue eB17 = (WeightedValue) o2;
                                                int f7 = eA17.weight;
                                                return f7 - eB17.weight;
                                            }
                                            // Kind 9: the getClass() calls make a null argument
                                            // throw NullPointerException; the comparison then uses
                                            // the constant 0 on both sides, reading no field of
                                            // either item.
                                            PlayItem eA18 = (PlayItem) o1;
                                            eA18.getClass();
                                            PlayItem eB18 = (PlayItem) o2;
                                            eB18.getClass();
                                            Integer first = 0;
                                            return MediaServiceHelper.compareNullable(first, 0);
                                        }
                                        // Kind 8: by getServerIndex().
                                        VodEpisodeItem eA20 = (VodEpisodeItem) o1;
                                        VodEpisodeItem eB20 = (VodEpisodeItem) o2;
                                        return MediaServiceHelper.compareNullable(eA20.getServerIndex(), eB20.getServerIndex());
                                    }
                                    // Deeper views first
                                    View eA21 = (View) o1;
                                    View eB21 = (View) o2;
                                    WeakHashMap weakHashMap = ViewState.viewMap;
                                    // Kind 7: a larger ViewDepth.depth yields -1 and so comes
                                    // first, e.g. depths 3.0 and 1.5 give -1; if either depth is
                                    // NaN both tests fail and the views compare as 0.
                                    float f26 = ViewDepth.depth(eA21);
                                    float f27 = ViewDepth.depth(eB21);
                                    int f28 = f26 > f27 ? -1 : f26 < f27 ? 1 : 0;
                                    return f28;
                                }
                                // Kind 6 always throws: with o1 null, o2.getClass() throws
                                // NullPointerException when o2 is null too, otherwise
                                // ClassCastException is thrown.
                                if (o1 == null) {
                                    o2.getClass();
                                    throw new ClassCastException();
                                }
                                throw new ClassCastException();
                            }
                            // Kind 5: ascending order field by subtraction.
                            OrderedValue eA19 = (OrderedValue) o1;
                            OrderedValue eB19 = (OrderedValue) o2;
                            int f4 = eA19.order;
                            return f4 - eB19.order;
                        }
                        // Tasks with a view first, then prioritized ones, then by weight (descending) and distance
                        ViewTask eA22 = (ViewTask) o1;
                        ViewTask eB22 = (ViewTask) o2;
                        // Kind 4. result starts at -1 and is returned unless a branch changes it:
                        // when exactly one task lacks a RecyclerView, a null first task returns 1
                        // and a null second leaves -1; when both match, an unprioritized first
                        // task against a prioritized second sets 1.
                        int result = -1;
                        RecyclerView firstRecycler = eA22.recyclerView;
                        int order = firstRecycler == null ? 1 : 0;
                        RecyclerView secondRecycler = eB22.recyclerView;
                        if ((secondRecycler == null ? 1 : 0) != order) {
                            if (firstRecycler == null) {
                                return 1;
                            }
                        } else if (eA22.prioritized != eB22.prioritized) {
                            if (!eA22.prioritized) {
                                result = 1;
                            }
                        } else {
                            // Same RecyclerView presence and priority: higher weight first, e.g.
                            // weights 5 and 3 give 3 - 5 = -2, so the weight-5 task leads; equal
                            // weights fall back to the smaller distance first.
                            int i = eB22.weight - eA22.weight;
                            if (i == 0) {
                                int i2 = eA22.distance;
                                return i2 - eB22.distance;
                            }
                            return i;
                        }
                        return result;
                    }
                    // Kind 3: ascending position by subtraction.
                    PositionedItem eA23 = (PositionedItem) o1;
                    PositionedItem eB23 = (PositionedItem) o2;
                    int f5 = eA23.position;
                    return f5 - eB23.position;
                }
                // Kind 2: ascending rank. As in every subtraction branch here, the sign matches
                // the order of the two values only while their difference fits in an int: ranks
                // Integer.MIN_VALUE and 1 give MIN_VALUE - 1, which wraps to Integer.MAX_VALUE.
                RankedValue eA24 = (RankedValue) o1;
                RankedValue eB24 = (RankedValue) o2;
                int f6 = eA24.rank;
                return f6 - eB24.rank;
            }
            // Kind 1: by the public key field.
            KeyedValue eA25 = (KeyedValue) o1;
            KeyedValue eB25 = (KeyedValue) o2;
            return MediaServiceHelper.compareNullable(eA25.key, eB25.key);
        }
        // Kind 0: case-insensitive String order, so "Abc" and "aBC" compare as 0; a null argument
        // throws NullPointerException.
        String eA26 = (String) o1;
        String eB26 = (String) o2;
        return eA26.compareToIgnoreCase(eB26);
    }
}
