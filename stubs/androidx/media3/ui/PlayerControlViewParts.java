package androidx.media3.ui;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for the members media3-ui 1.4.1 keeps private in PlayerControlView (the full-screen
 * toggle, the settings popup and its adapters), reached on the real view by their library names.
 */
public final class PlayerControlViewParts {
    private PlayerControlViewParts() {
    }

    private static Object field(PlayerControlView view, String name) {
        try {
            Field f = PlayerControlView.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }

    private static void call(Object target, Class<?> owner, String name, Class<?>[] types, Object... args) {
        try {
            Method m = owner.getDeclaredMethod(name, types);
            m.setAccessible(true);
            m.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }

    /** The full-screen button's action: switches full-screen mode and tells the listener. */
    public static void toggleFullScreen(PlayerControlView view) {
        call(view, PlayerControlView.class, "onFullScreenButtonClicked", new Class<?>[] {View.class}, (Object) null);
    }

    /** The settings button, the anchor of the settings popup. */
    public static View settingsButton(PlayerControlView view) {
        return (View) field(view, "settingsButton");
    }

    /** One of the settings popup's adapters: "playbackSpeedAdapter", "audioTrackSelectionAdapter", ... */
    public static RecyclerView.Adapter<?> adapter(PlayerControlView view, String name) {
        return (RecyclerView.Adapter<?>) field(view, name);
    }

    /** Shows [adapter] in the settings popup under [anchor]. */
    public static void displaySettingsWindow(PlayerControlView view, RecyclerView.Adapter<?> adapter, View anchor) {
        call(view, PlayerControlView.class, "displaySettingsWindow", new Class<?>[] {RecyclerView.Adapter.class, View.class}, adapter, anchor);
    }

    /** Sets the second line of the main settings list's row at [position]. */
    public static void setSubText(PlayerControlView view, int position, String text) {
        Object settingsAdapter = field(view, "settingsAdapter");
        call(settingsAdapter, settingsAdapter.getClass(), "setSubTextAtPosition", new Class<?>[] {int.class, String.class}, position, text);
    }

    /** Closes the settings popup. */
    public static void dismissSettings(PlayerControlView view) {
        ((PopupWindow) field(view, "settingsWindow")).dismiss();
    }
}
