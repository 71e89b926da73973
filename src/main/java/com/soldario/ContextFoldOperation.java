/*
 * Bundles many unrelated two-argument callbacks behind one Function2, chosen by the mode fixed at
 * construction. They cover context folds (string rendering, merging with any interceptor kept
 * outermost, counting and finding thread context elements), old/new comparisons for list entries,
 * tab-to-fragment factories, an analytics logger, an MD5 file check and touch handlers. Each call
 * depends only on its arguments and mode, though some modes create fragments, log an event or
 * change a view. A mode with no case of its own falls back to null-safe equality of the two
 * arguments.
 */
package com.soldario;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.analytics.Analytics;
import com.b.bk.BKLinearLayout;
import kotlin.Pair;
import kotlin.Unit;
import androidx.core.os.BundleKt;
import com.c.data.Tab;
import com.c.data.TagTab;
import com.c.data.TaskGroup;
import com.c.data.VodDownloadItem;
import com.cinema.ChannelFragment;
import com.cinema.CinemaFragment;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import com.contextstate.ContextState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.Game;
import com.solrenix.film.sb.ui.PlayActivity;
import com.solrenix.film.user.data.UserMenuItem;
import com.tabpages.DefaultTabFragment;
import com.tabpages.NetflixNewFragment;
import com.tabpages.RankingFragment;
import com.tabpages.ReleaseFragment;
import com.tabpages.TopicFragment;
import com.tabpages.YearFragment;
import com.tagpages.TagSubFragment;
import kotlinx.coroutines.ThreadContextElement;
import com.dalmero.VodSubCategoryFragment;
import com.dalmero.VodSubHomeFragment;
import com.dalmero.VodSubNetflixFragment;
import com.dalmero.VodSubTopicFragment;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.EmptyCoroutineContext;

// Several two-argument callbacks in one class; mode selects which one runs.
public final class ContextFoldOperation implements Function2 {
    /**
     * Chooses the branch in invoke; any value outside cases 0 to 27 reaches the default equality
     * test.
     */
    public final int mode;

    public ContextFoldOperation(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Returned unchanged by modes that pass the accumulator through, such as case 7 when the
        // element is not a thread context element.
        Object result = first;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            // Builds a comma-separated rendering of elements: with acc "" and elements A then B,
            // the first call yields "A" and the second "A, B".
            case 0: {
                String str = (String) first;
                Element element = (Element) second;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                return str.length() == 0 ? element.toString() : str + ", " + element;
            }
            // Merges one element into an accumulated context so that an element with the same key
            // is replaced and any interceptor ends up outermost.
            case 1: {
                CoroutineContext acc = (CoroutineContext) first;
                Element element = (Element) second;
                CoroutineContext combined = element;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(combined, "element");
                // Removing the element's key first makes the new element replace an older one with
                // the same key. If nothing else remains, the element alone is the result.
                CoroutineContext remaining = acc.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (remaining != empty) {
                    // keep the interceptor as the outermost element
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(interceptorKey);
                    // Example: acc holds a job J and an interceptor D, and the element is N.
                    // Remaining is J plus D, rest is J, and the result is ((J, N), D).
                    if (interceptor == null) {
                        combined = new CombinedContext(remaining, element);
                    } else {
                        CoroutineContext rest = remaining.minusKey(interceptorKey);
                        // When the interceptor was the only other element, the result is just
                        // (element, interceptor).
                        if (rest == empty) {
                            combined = new CombinedContext(combined, interceptor);
                        } else {
                            combined = new CombinedContext(new CombinedContext(rest, element), interceptor);
                        }
                    }
                }
                return combined;
            }
            // Same-entry test: two menu items count as the same when their SKUs are equal,
            // whatever their other fields hold.
            case 2: {
                UserMenuItem oldItem = (UserMenuItem) first;
                UserMenuItem newItem = (UserMenuItem) second;
                Intrinsics.checkNotNullParameter(oldItem, "old");
                Intrinsics.checkNotNullParameter(newItem, "new");
                return Intrinsics.areEqual(oldItem.getSku(), newItem.getSku());
            }
            case 3: {
                String domain = (String) first;
                String message = (String) second;
                Intrinsics.checkNotNullParameter(domain, "domain");
                Intrinsics.checkNotNullParameter(message, "message");
                // Reports the domain and message as one analytics event; the return value is Unit.
                Analytics.logEvent("ek_http_api_domain",
                        MapsKt.mapOf(new Pair("vk_domain", domain), new Pair("vk_message", message)));
                return unit;
            }
            // Creates the sub-page fragment for a video tab by its type and passes the tab's
            // channel id to it as text.
            case 4: {
                Tab tab = (Tab) first;
                ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(tab, "it");
                String type = tab.getType();
                int hashCode = type.hashCode();
                Fragment fragment;
                // The hash code is a quick first filter, and each branch then confirms with
                // equals. A type that matches no branch, or only collides on hash, falls through
                // to the home fragment.
                if (hashCode != 50511102) {
                    if (hashCode != 110546223) {
                        if (hashCode == 1842975634 && type.equals("netflix")) {
                            fragment = new VodSubNetflixFragment();
                            String sub = String.valueOf(tab.getChannelId());
                            Intrinsics.checkNotNullParameter(sub, "sub");
                            // Only this branch stores the id under channelId; the others use sub.
                            fragment.setArguments(BundleKt.bundleOf(new Pair("channelId", sub)));
                            return fragment;
                        }
                    } else if (type.equals("topic")) {
                        fragment = new VodSubTopicFragment();
                        String sub = String.valueOf(tab.getChannelId());
                        Intrinsics.checkNotNullParameter(sub, "sub");
                        fragment.setArguments(BundleKt.bundleOf(new Pair("sub", sub)));
                        return fragment;
                    }
                } else if (type.equals("category")) {
                    fragment = new VodSubCategoryFragment();
                    String sub = String.valueOf(tab.getChannelId());
                    Intrinsics.checkNotNullParameter(sub, "sub");
                    fragment.setArguments(BundleKt.bundleOf(new Pair("sub", sub)));
                    return fragment;
                }
                // Used for any type other than netflix, topic or category.
                fragment = new VodSubHomeFragment();
                String sub = String.valueOf(tab.getChannelId());
                Intrinsics.checkNotNullParameter(sub, "sub");
                fragment.setArguments(BundleKt.bundleOf(new Pair("sub", sub)));
                return fragment;
            }
            case 5: {
                // compares the file's MD5 with the expected hash
                File file = (File) first;
                String hash = (String) second;
                Intrinsics.checkNotNullParameter(file, "file");
                Intrinsics.checkNotNullParameter(hash, "hash");
                boolean isFile = file.isFile();
                // Stays empty when the path is not a regular file or hashing fails, and that value
                // is what gets compared with hash.
                String md5 = "";
                done: {
                    if (isFile) {
                        byte[] buffer = new byte[1024];
                        Throwable error;
                        failed: {
                            MessageDigest digest;
                            FileInputStream stream;
                            try {
                                digest = MessageDigest.getInstance("MD5");
                                stream = new FileInputStream(file);
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                            try {
                                while (true) {
                                    // Streams the file in 1024-byte chunks, so memory use does not
                                    // grow with file size; only the bytes actually read are fed to
                                    // the digest.
                                    int read = stream.read(buffer, 0, 1024);
                                    if (read == -1) {
                                        break;
                                    }
                                    digest.update(buffer, 0, read);
                                }
                            } catch (Throwable readError) {
                                // An Exception while reading closes the stream with the read error
                                // attached, then ends up in error and is printed instead of
                                // escaping.
                                try {
                                    throw readError;
                                } catch (Throwable rethrown) {
                                    try {
                                        CloseableKt.closeFinally(stream, readError);
                                        throw rethrown;
                                    } catch (Exception closeError) {
                                        error = closeError;
                                        break failed;
                                    }
                                }
                            }
                            try {
                                stream.close();
                                // Signum 1 makes the digest a non-negative number. A digest that
                                // starts with a zero byte prints with fewer than 32 hex digits,
                                // and %032x left-pads it back to 32 lowercase characters.
                                md5 = String.format("%032x",
                                        Arrays.copyOf(new Object[]{new BigInteger(1, digest.digest())}, 1));
                                break done;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                        // Failures are only printed; the method still returns a boolean.
                        error.printStackTrace();
                    }
                }
                // The comparison is case-sensitive, so an uppercase expected hash never matches
                // the lowercase output.
                return md5.equals(hash);
            }
            // Accepts any non-null file and hash pair without reading the file.
            case 6: {
                File file = (File) first;
                String hash = (String) second;
                Intrinsics.checkNotNullParameter(file, "<unused var>");
                Intrinsics.checkNotNullParameter(hash, "<unused var>");
                return Boolean.TRUE;
            }
            // Counts thread context elements with a mixed accumulator. Starting from 0, the first
            // such element is stored itself. A later one sees a non-Integer accumulator, treats it
            // as 1 and yields 2, and each further one adds 1. Other elements leave the accumulator
            // as it is.
            case 7: {
                Element element = (Element) second;
                if (element instanceof ThreadContextElement) {
                    Integer count;
                    if (first instanceof Integer) {
                        count = (Integer) first;
                    } else {
                        count = null;
                    }
                    int intValue;
                    if (count != null) {
                        intValue = count;
                    } else {
                        intValue = 1;
                    }
                    result = intValue == 0 ? element : Integer.valueOf(intValue + 1);
                }
                return result;
            }
            // Keeps the first thread context element seen and ignores every later element. A null
            // accumulator paired with any other kind of element stays null.
            case 8: {
                ThreadContextElement found = (ThreadContextElement) first;
                Element element = (Element) second;
                if (found == null) {
                    if (element instanceof ThreadContextElement) {
                        found = (ThreadContextElement) element;
                    } else {
                        found = null;
                    }
                }
                return found;
            }
            // Passes the state through untouched for every element.
            case 9: {
                ContextState state = (ContextState) first;
                Element element = (Element) second;
                return state;
            }
            // Picks the tab page fragment by type, without arguments; any type other than release,
            // topic or netflix_new gets the default page.
            case 10: {
                Tab tab = (Tab) first;
                ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(tab, "it");
                String type = tab.getType();
                int hashCode = type.hashCode();
                if (hashCode != -116501645) {
                    if (hashCode != 110546223) {
                        if (hashCode == 1090594823 && type.equals("release")) {
                            return new ReleaseFragment();
                        }
                    } else if (type.equals("topic")) {
                        return new TopicFragment();
                    }
                } else if (type.equals("netflix_new")) {
                    return new NetflixNewFragment();
                }
                return new DefaultTabFragment();
            }
            // Ranking page for a tag tab, with the tab id under rankingId.
            case 11: {
                TagTab tab = (TagTab) first;
                ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(tab, "it");
                Fragment fragment = new RankingFragment();
                String tabId = tab.getId();
                Intrinsics.checkNotNullParameter(tabId, "sub");
                fragment.setArguments(BundleKt.bundleOf(new Pair("rankingId", tabId)));
                return fragment;
            }
            // Year page for a tag tab, with the tab id under year.
            case 12: {
                TagTab tab = (TagTab) first;
                ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(tab, "it");
                Fragment fragment = new YearFragment();
                String tabId = tab.getId();
                Intrinsics.checkNotNullParameter(tabId, "sub");
                fragment.setArguments(BundleKt.bundleOf(new Pair("year", tabId)));
                return fragment;
            }
            // Only the exact type cinema gets the cinema page; every other type, including a
            // differently cased one, gets the channel page.
            case 13: {
                Tab tab = (Tab) first;
                ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(tab, "it");
                return Intrinsics.areEqual(tab.getType(), "cinema") ? new CinemaFragment() : new ChannelFragment();
            }
            // Accepts two non-null strings and does nothing else.
            case 14: {
                String str = (String) first;
                String other = (String) second;
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                Intrinsics.checkNotNullParameter(other, "<unused var>");
                return unit;
            }
            // Tag sub-page with the tab id under sub.
            case 15: {
                TagTab tab = (TagTab) first;
                ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(tab, "item");
                Fragment fragment = new TagSubFragment();
                String tabId = tab.getId();
                Intrinsics.checkNotNullParameter(tabId, "sub");
                fragment.setArguments(BundleKt.bundleOf(new Pair("sub", tabId)));
                return fragment;
            }
            // Same-entry test for download groups: equal group values only.
            case 16: {
                TaskGroup oldGroup = (TaskGroup) first;
                TaskGroup newGroup = (TaskGroup) second;
                Intrinsics.checkNotNullParameter(oldGroup, "old");
                Intrinsics.checkNotNullParameter(newGroup, "new");
                return Intrinsics.areEqual(oldGroup.getGroup(), newGroup.getGroup());
            }
            // Content test for download groups: group, count, total size, selection and edit mode
            // must all match, so toggling selection counts as a change.
            case 17: {
                TaskGroup oldGroup = (TaskGroup) first;
                TaskGroup newGroup = (TaskGroup) second;
                Intrinsics.checkNotNullParameter(oldGroup, "old");
                Intrinsics.checkNotNullParameter(newGroup, "new");
                return Intrinsics.areEqual(oldGroup.getGroup(), newGroup.getGroup()) && oldGroup.getCount() == newGroup.getCount()
                        && oldGroup.getTotalSize() == newGroup.getTotalSize()
                        && oldGroup.isSelected() == newGroup.isSelected() && oldGroup.isEditMod() == newGroup.isEditMod();
            }
            // Content test for download items: episode id, task state, percent, selection and edit
            // mode must all match, so any progress change counts as a change.
            case 18: {
                VodDownloadItem oldItem = (VodDownloadItem) first;
                VodDownloadItem newItem = (VodDownloadItem) second;
                Intrinsics.checkNotNullParameter(oldItem, "old");
                Intrinsics.checkNotNullParameter(newItem, "new");
                return Intrinsics.areEqual(oldItem.getEpisodeId(), newItem.getEpisodeId())
                        && oldItem.getTaskState() == newItem.getTaskState() && oldItem.getPercent() == newItem.getPercent()
                        && oldItem.isSelected() == newItem.isSelected() && oldItem.isEditMod() == newItem.isEditMod();
            }
            // Same-entry test for download items by episode id.
            case 19: {
                VodDownloadItem oldItem = (VodDownloadItem) first;
                VodDownloadItem newItem = (VodDownloadItem) second;
                Intrinsics.checkNotNullParameter(oldItem, "old");
                Intrinsics.checkNotNullParameter(newItem, "new");
                return Intrinsics.areEqual(oldItem.getEpisodeId(), newItem.getEpisodeId());
            }
            // Passes the flag through for every element; unboxing throws NullPointerException on a
            // null flag.
            case 20: {
                Boolean flag = (Boolean) first;
                flag.booleanValue();
                Element element = (Element) second;
                return flag;
            }
            // Adds one element to the accumulated context per call; cases 21 and 22 behave the
            // same.
            case 21:
                return ((CoroutineContext) first).plus((Element) second);
            case 22:
                return ((CoroutineContext) first).plus((Element) second);
            // Counts every element, starting from the given integer.
            case 23: {
                int count = (Integer) first;
                Element element = (Element) second;
                return count + 1;
            }
            // On a press, makes the exit control fully opaque; other actions leave it unchanged.
            case 24: {
                View view = (View) first;
                MotionEvent event = (MotionEvent) second;
                KProperty[] properties = PlayActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(event, "event");
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((BKLinearLayout) view.findViewById(R.id.fl_exit)).setAlpha(1.0F);
                }
                return unit;
            }
            // Makes the exit control fully opaque for any motion event action.
            case 25: {
                View view = (View) first;
                MotionEvent event = (MotionEvent) second;
                KProperty[] properties = PlayActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(event, "motionEvent");
                ((BKLinearLayout) view.findViewById(R.id.fl_exit)).setAlpha(1.0F);
                return unit;
            }
            // Same-entry test for games by id.
            case 26: {
                Game oldGame = (Game) first;
                Game newGame = (Game) second;
                Intrinsics.checkNotNullParameter(oldGame, "old");
                Intrinsics.checkNotNullParameter(newGame, "new");
                return Intrinsics.areEqual(oldGame.getId(), newGame.getId());
            }
            // Content test for games: same id and same selection state.
            case 27: {
                Game oldGame = (Game) first;
                Game newGame = (Game) second;
                Intrinsics.checkNotNullParameter(oldGame, "old");
                Intrinsics.checkNotNullParameter(newGame, "new");
                return Intrinsics.areEqual(oldGame.getId(), newGame.getId()) && oldGame.getSelected() == newGame.getSelected();
            }
            // Null-safe equality, so two nulls compare equal.
            default:
                return Intrinsics.areEqual(first, second);
        }
    }
}
