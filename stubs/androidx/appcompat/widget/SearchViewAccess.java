// Stand-in for the appcompat SearchView members that its query text watcher (the copy in
// com.ui.handlers.TextChangeWatcher kind 2) uses: the user query, the voice-button flag and the
// submit/close/submit-area updates, and the dropdown anchor, search plate and query view that its
// dropdown layout listener (com.ui.handlers.LayoutChangeListener kind 3) reads. appcompat 1.2.0
// keeps them private; this class reaches them.
package androidx.appcompat.widget;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class SearchViewAccess {
    private SearchViewAccess() {
    }

    public static void setUserQuery(SearchView view, CharSequence query) {
        set(view, "mUserQuery", query);
    }

    public static boolean voiceButtonEnabled(SearchView view) {
        return (Boolean) get(view, "mVoiceButtonEnabled");
    }

    public static void updateSubmitButton(SearchView view, boolean hasText) {
        call(view, "updateSubmitButton", new Class<?>[]{boolean.class}, hasText);
    }

    public static void updateCloseButton(SearchView view) {
        call(view, "updateCloseButton", new Class<?>[0]);
    }

    public static void updateSubmitArea(SearchView view) {
        call(view, "updateSubmitArea", new Class<?>[0]);
    }

    public static android.view.View dropDownAnchor(SearchView view) {
        return (android.view.View) get(view, "mDropDownAnchor");
    }

    public static android.view.View searchPlate(SearchView view) {
        return (android.view.View) get(view, "mSearchPlate");
    }

    public static android.widget.AutoCompleteTextView searchSrcTextView(SearchView view) {
        return view.mSearchSrcTextView;
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = SearchView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static Object get(SearchView view, String name) {
        try {
            return field(name).get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }

    private static void set(SearchView view, String name, Object value) {
        try {
            field(name).set(view, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }

    private static void call(SearchView view, String name, Class<?>[] types, Object... args) {
        try {
            Method method = SearchView.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(view, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }
}
