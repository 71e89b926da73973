// Stand-in for the appcompat SearchView members that its query text watcher (the copy in
// com.ui.handlers.TextChangeWatcher) uses: the user query, the voice-button flag and the
// submit/close/submit-area updates, and the dropdown anchor, search plate and query view that its
// dropdown layout listener (com.ui.handlers.LayoutChangeListener) reads. appcompat 1.2.0
// keeps them private; this class reaches them.
package androidx.appcompat.widget;

import static com.reflect.PrivateMembers.call;
import static com.reflect.PrivateMembers.get;
import static com.reflect.PrivateMembers.set;

public final class SearchViewAccess {
    private SearchViewAccess() {
    }

    public static void setUserQuery(SearchView view, CharSequence query) {
        set(SearchView.class, view, "mUserQuery", query);
    }

    public static boolean voiceButtonEnabled(SearchView view) {
        return (Boolean) get(SearchView.class, view, "mVoiceButtonEnabled");
    }

    public static void updateSubmitButton(SearchView view, boolean hasText) {
        call(SearchView.class, view, "updateSubmitButton", new Class<?>[]{boolean.class}, hasText);
    }

    public static void updateCloseButton(SearchView view) {
        call(SearchView.class, view, "updateCloseButton", new Class<?>[0]);
    }

    public static void updateSubmitArea(SearchView view) {
        call(SearchView.class, view, "updateSubmitArea", new Class<?>[0]);
    }

    public static android.view.View dropDownAnchor(SearchView view) {
        return (android.view.View) get(SearchView.class, view, "mDropDownAnchor");
    }

    public static android.view.View searchPlate(SearchView view) {
        return (android.view.View) get(SearchView.class, view, "mSearchPlate");
    }

    public static android.widget.AutoCompleteTextView searchSrcTextView(SearchView view) {
        return view.mSearchSrcTextView;
    }
}
