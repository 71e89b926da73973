/*
 * One Comparator whose kind, fixed at construction, picks among unrelated orderings: network
 * addresses, timed events, labels, ranked entries, media formats, selection candidates and
 * candidate groups, actions, layers, records, samples, named entries and byte arrays. Kinds 8 and
 * 12 build their results from fresh instances of this class, so their case numbers must stay in
 * step. Each case casts both arguments to the type that case expects, so callers must pass a
 * matching kind.
 */
package com.zalrorix.support;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelectorAccess;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;
import com.labels.LabeledItem;
import com.layers.LayerItem;
import com.measure.Sample;
import com.metadata.MetadataEntry;
import com.metadata.MetadataOrder;
import com.ranking.RankedEntry;
import com.records.KeyedRecord;
import com.selection.Candidate;
import com.selection.GroupedCandidate;
import com.selection.PreferenceCandidate;
import com.selection.SimpleCandidate;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;

import org.fourthline.cling.model.meta.Action;

public final class DispatchComparator implements Comparator {
    // Selects which comparison this instance performs
    public final int kind;

    public DispatchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Arguments are swapped, so longer raw addresses sort first: a 16-byte IPv6
                // address comes before a 4-byte IPv4 one.
                return Integer.compare(((InetSocketAddress) obj2).getAddress().getAddress().length, ((InetSocketAddress) obj).getAddress().getAddress().length);
            case 1:
                com.timeline.TimedEvent event = (com.timeline.TimedEvent) obj;
                com.timeline.TimedEvent event2 = (com.timeline.TimedEvent) obj2;
                return Long.compare(event.time, event2.time);
            case 2:
                LabeledItem item = (LabeledItem) obj;
                LabeledItem item2 = (LabeledItem) obj2;
                return item.label.compareTo(item2.label);
            case 3:
                RankedEntry entry = (RankedEntry) obj;
                RankedEntry entry2 = (RankedEntry) obj2;
                // Higher primaryScore sorts first; ties fall back to ascending name, then
                // ascending detail.
                int compare = Integer.compare(entry2.primaryScore, entry.primaryScore);
                if (compare == 0) {
                    compare = entry.name.compareTo(entry2.name);
                    if (compare == 0) {
                        compare = entry.detail.compareTo(entry2.detail);
                    }
                }
                return compare;
            case 4:
                RankedEntry entry3 = (RankedEntry) obj;
                RankedEntry entry4 = (RankedEntry) obj2;
                // Higher secondaryScore first, and unlike kind 3 the name and detail tie-breaks
                // are also descending because both compare entry4 against entry3.
                int compare2 = Integer.compare(entry4.secondaryScore, entry3.secondaryScore);
                if (compare2 == 0) {
                    compare2 = entry4.name.compareTo(entry3.name);
                    if (compare2 == 0) {
                        compare2 = entry4.detail.compareTo(entry3.detail);
                    }
                }
                return compare2;
            case 5:
                Format left = (Format) obj;
                // Higher bitrate sorts first. The subtraction is a valid ordering only while the
                // difference fits in an int.
                return ((Format) obj2).bitrate - left.bitrate;
            case 6:
                Integer num = (Integer) obj;
                Integer num2 = (Integer) obj2;
                // -1 sorts before every other value
                if (num.intValue() == -1) {
                    return num2.intValue() != -1 ? -1 : 0;
                }
                // Other pairs sort ascending by subtraction, so 3 and 7 give -4.
                return num2.intValue() == -1 ? 1 : num.intValue() - num2.intValue();
            case 7:
                List list = (List) obj;
                List list2 = (List) obj2;
                // Orders groups by the score of their first element only, so both lists must be
                // non-empty.
                return Integer.compare(((GroupedCandidate) list.get(0)).score, ((GroupedCandidate) list2.get(0)).score);
            case 8:
                List list3 = (List) obj;
                List list4 = (List) obj2;
                // Compares the two groups' best members under kind 11, then group size, then each
                // group's best under kind 12 compared with kind 12; max throws on an empty list.
                ComparisonChain chain = ComparisonChain.start().compare(Candidate.compareCandidates((Candidate) Collections.max(list3, new DispatchComparator(11)), (Candidate) Collections.max(list4, new DispatchComparator(11))), 0).compare(list3.size(), list4.size());
                Candidate best = (Candidate) Collections.max(list3, new DispatchComparator(12));
                Candidate best2 = (Candidate) Collections.max(list4, new DispatchComparator(12));
                return chain.compare(best, best2, new DispatchComparator(12)).result();
            case 9:
                List list5 = (List) obj;
                List list6 = (List) obj2;
                // Collections.max uses the natural order of the elements, so each list must be
                // non-empty and its elements mutually comparable.
                return ((PreferenceCandidate) Collections.max(list5)).compareWith((PreferenceCandidate) Collections.max(list6));
            case 10:
                List list7 = (List) obj;
                List list8 = (List) obj2;
                // Only the first element of each non-empty list takes part.
                return ((SimpleCandidate) list7.get(0)).compareWith((SimpleCandidate) list8.get(0));
            case 11:
                return Candidate.compareCandidates((Candidate) obj, (Candidate) obj2);
            case 12:
                Candidate candidate = (Candidate) obj;
                Candidate candidate2 = (Candidate) obj2;
                // The first candidate alone sets the direction: size and rate follow FORMAT_VALUE_ORDERING
                // when it meets limits and is supported, and its reverse otherwise.
                Ordering<Integer> reverse = (candidate.meetsLimits && candidate.isSupported) ? DefaultTrackSelectorAccess.FORMAT_VALUE_ORDERING : DefaultTrackSelectorAccess.FORMAT_VALUE_ORDERING.reverse();
                ComparisonChain start = ComparisonChain.start();
                ComparisonChain chain2 = start;
                boolean reverseFirst = candidate.options.forceLowestBitrate;
                int rate = candidate.rate;
                if (reverseFirst) {
                    // With forceLowestBitrate on the first candidate, rate is compared first in
                    // reversed value order, so 500 versus 800 is decided before size is looked at.
                    chain2 = start.compare(Integer.valueOf(rate), Integer.valueOf(candidate2.rate), DefaultTrackSelectorAccess.FORMAT_VALUE_ORDERING.reverse());
                }
                return chain2.compare(candidate.size, candidate2.size, reverse).compare(rate, candidate2.rate, reverse).result();
            case 13:
                Action action = (Action) obj;
                Action action2 = (Action) obj2;
                return action.getName().compareTo(action2.getName());
            case 14:
                LayerItem layer = (LayerItem) obj;
                LayerItem layer2 = (LayerItem) obj2;
                float f = layer.spec.placement.weight;
                float f2 = layer2.spec.placement.weight;
                // Lower placement weight sorts first; equal weights fall back to sortKey through
                // compareValues.
                return f == f2 ? ComparisonsKt.compareValues(layer.sortKey(), layer2.sortKey()) : Float.compare(f, f2);
            case 15:
                com.priority.PrioritizedItem prioritized = (com.priority.PrioritizedItem) obj;
                // Arguments are swapped, so higher priority sorts first.
                return Integer.compare(((com.priority.PrioritizedItem) obj2).priority, prioritized.priority);
            case 16:
                KeyedRecord record = (KeyedRecord) obj;
                KeyedRecord record2 = (KeyedRecord) obj2;
                // compareValues orders null keys before non-null ones.
                return ComparisonsKt.compareValues(record.key, record2.key);
            case 17:
                MetadataEntry entry5 = (MetadataEntry) obj;
                MetadataEntry entry6 = (MetadataEntry) obj2;
                // Order is decided by MetadataOrder.compareNames on the descriptor names.
                return MetadataOrder.compareNames(entry5.descriptor.name, entry6.descriptor.name);
            case 18:
                com.indexing.IndexedHolder holder = (com.indexing.IndexedHolder) obj;
                com.indexing.IndexedHolder holder2 = (com.indexing.IndexedHolder) obj2;
                return Integer.compare(holder.entry.index, holder2.entry.index);
            case 19:
                com.indexing.TimedRecord timed = (com.indexing.TimedRecord) obj;
                com.indexing.TimedRecord timed2 = (com.indexing.TimedRecord) obj2;
                return Long.compare(timed.timestamp, timed2.timestamp);
            case 20:
                Sample sample = (Sample) obj;
                Sample sample2 = (Sample) obj2;
                // Ascending index by subtraction, so 2 and 9 give -7.
                return sample.index - sample2.index;
            case 21:
                Sample sample3 = (Sample) obj;
                Sample sample4 = (Sample) obj2;
                return Float.compare(sample3.value, sample4.value);
            case 22:
                com.sytavel.OrderedName named = (com.sytavel.OrderedName) obj;
                com.sytavel.OrderedName named2 = (com.sytavel.OrderedName) obj2;
                int compare3 = Integer.compare(named.order, named2.order);
                // Ascending order, with ties broken by ascending name.
                return compare3 == 0 ? named.name.compareTo(named2.name) : compare3;
            default:
                byte[] bytes = (byte[]) obj;
                byte[] bytes2 = (byte[]) obj2;
                if (bytes.length != bytes2.length) {
                    // Shorter arrays sort first whatever their content.
                    return bytes.length - bytes2.length;
                }
                for (int i = 0; i < bytes.length; i++) {
                    byte b = bytes[i];
                    byte b2 = bytes2[i];
                    if (b != b2) {
                        // Bytes compare as signed values, so 0x80 (-128) sorts before 0x01, and
                        // {1,2} against {1,5} gives -3.
                        return b - b2;
                    }
                }
                return 0;
        }
    }
}
