package androidx.media3.ui;

import static com.reflect.PrivateMembers.call;
import static com.reflect.PrivateMembers.get;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the members media3-ui 1.4.1 keeps private in PlayerControlView (the full-screen
 * toggle, the settings popup and its adapters), reached on the real view by their library names.
 */
public final class PlayerControlViewParts {
    private PlayerControlViewParts() {
    }

    /** The full-screen button's action: switches full-screen mode and tells the listener. */
    public static void toggleFullScreen(PlayerControlView view) {
        call(PlayerControlView.class, view, "onFullScreenButtonClicked", new Class<?>[] {View.class}, (Object) null);
    }

    /** The settings button, the anchor of the settings popup. */
    public static View settingsButton(PlayerControlView view) {
        return (View) get(PlayerControlView.class, view, "settingsButton");
    }

    /** One of the settings popup's adapters: "playbackSpeedAdapter", "audioTrackSelectionAdapter", ... */
    public static RecyclerView.Adapter<?> adapter(PlayerControlView view, String name) {
        return (RecyclerView.Adapter<?>) get(PlayerControlView.class, view, name);
    }

    /** Shows [adapter] in the settings popup under [anchor]. */
    public static void displaySettingsWindow(PlayerControlView view, RecyclerView.Adapter<?> adapter, View anchor) {
        call(PlayerControlView.class, view, "displaySettingsWindow", new Class<?>[] {RecyclerView.Adapter.class, View.class}, adapter, anchor);
    }

    /** Sets the second line of the main settings list's row at [position]. */
    public static void setSubText(PlayerControlView view, int position, String text) {
        Object settingsAdapter = get(PlayerControlView.class, view, "settingsAdapter");
        call(settingsAdapter.getClass(), settingsAdapter, "setSubTextAtPosition", new Class<?>[] {int.class, String.class}, position, text);
    }

    /** Closes the settings popup. */
    public static void dismissSettings(PlayerControlView view) {
        ((PopupWindow) get(PlayerControlView.class, view, "settingsWindow")).dismiss();
    }
}
