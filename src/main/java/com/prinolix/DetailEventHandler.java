/*
 * One Function1 class serves as several callbacks for a VodDetailActivity, with the action index
 * fixed at construction choosing the branch. The branches handle a comment-review result, a
 * request error, volume changes, a screen-brightness value, a player switch, saving the playback
 * position, and playing a chosen item. Each branch works on the activity's shared state: its
 * lazily created dialogs and AudioManager, its mVideoView and its view model. Every branch returns
 * Unit.
 */
package com.prinolix;

import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.debug.DebugLog;
import com.dialog.CommentDialog;
import com.common.RequestUi;
import com.events.AppEvents;
import com.log.MediaBrowserUtils;
import com.player.IndexedPlayerFactory;
import com.player.PlayerSettings;
import com.tips.TipActionHandler;
import com.toast.SelectionArgs;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.PlayUrlItem;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.widget.player.VodVideoView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class DetailEventHandler implements Function1 {
    public final int action;
    public final VodDetailActivity activity;

    public DetailEventHandler(VodDetailActivity vodDetailActivity, int action) {
        this.action = action;
        this.activity = vodDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VodDetailActivity activity = this.activity;
        switch (this.action) {
            case 0:
                XuSimpleNullResult it3 = (XuSimpleNullResult) obj;
                int id = VodDetailActivity.marker;
                Intrinsics.checkNotNullParameter(it3, "it");
                // On success the comment dialog is closed if it is open and the reply-update event
                // is posted; the success toast appears only when no follow-up action came back.
                if (it3.isSuccess()) {
                    if (it3.getAction() == null) {
                        SelectionArgs.toastRes(activity, R.string.common_comment_toast_review_success);
                    }
                    if (((CommentDialog) activity.commentDialog.getValue()).isShowing()) {
                        ((CommentDialog) activity.commentDialog.getValue()).close();
                    }
                    AppEvents.post("eventUpdateReplyVod");
                }
                // A returned action is handled whether or not the request succeeded.
                TipAction action = it3.getAction();
                if (action != null) {
                    TipActionHandler.handle(activity, action);
                }
                return unit;
            case 1:
                Throwable it4 = (Throwable) obj;
                int id2 = VodDetailActivity.marker;
                Intrinsics.checkNotNullParameter(it4, "it");
                String errorMsg = RequestUi.errorMessage(it4);
                // A toast appears only when an error message can be derived, but the pending reply
                // is cleared in every case.
                if (errorMsg != null) {
                    SelectionArgs.toastText(activity, errorMsg);
                }
                activity.setPendingReply(null);
                return unit;
            case 2:
                Integer volume = (Integer) obj;
                int id3 = VodDetailActivity.marker;
                DebugLog.log("VolumeManager onVolumeChanged " + volume);
                PlayerSettings userStore = PlayerSettings.INSTANCE;
                // The new volume is stored first, then pushed to the popup and the panel, each
                // only while it is showing.
                PlayerSettings.setVolume(volume);
                if (((VolumePopup) activity.volumePopup.getValue()).isShowing()) {
                    ((VolumePopup) activity.volumePopup.getValue()).updateVolume(volume);
                }
                if (((VolumePanel) activity.volumePanel.getValue()).isShowing()) {
                    VolumePanel volumePanel = (VolumePanel) activity.volumePanel.getValue();
                    volumePanel.updateVolume(volume);
                }
                return unit;
            case 3:
                Integer it5 = (Integer) obj;
                int id4 = VodDetailActivity.marker;
                // Stream 3 is AudioManager.STREAM_MUSIC. The requested value is clamped to
                // 0..PlayerSettings.maxVolume; if maxVolume were 15, a request of 20 becomes 15.
                int streamVolume = ((AudioManager) activity.audioManager.getValue()).getStreamVolume(3);
                Intrinsics.checkNotNull(it5);
                int clamped = kotlin.ranges.RangesKt.coerceIn(it5.intValue(), 0, PlayerSettings.maxVolume);
                // The stream is set only when the volume actually changes, and flag 0 shows no
                // system volume UI.
                if (streamVolume != clamped) {
                    ((AudioManager) activity.audioManager.getValue()).setStreamVolume(3, clamped, 0);
                }
                return unit;
            case 4:
                Float it6 = (Float) obj;
                int id5 = VodDetailActivity.marker;
                float f = 1.0f;
                float floatValue = 0.0f;
                // Negative values leave the window untouched. Values from 0 up to 1 set brightness
                // 0, while values of 1 or more are scaled from 0..255, so 128 gives about 0.502.
                if (!(it6.floatValue() < 0.0f)) {
                    if (!(it6.floatValue() < f)) {
                        floatValue = it6.floatValue() / 255.0f;
                    }
                    Window window = activity.getWindow();
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.screenBrightness = floatValue;
                    window.setAttributes(attributes);
                }
                return unit;
            case 5:
                Boolean it7 = (Boolean) obj;
                // Without a video view nothing happens. Otherwise true installs
                // IndexedPlayerFactory(3) and false IndexedPlayerFactory(1) before switchPlayer is
                // told the same choice.
                if (activity.mVideoView != null) {
                    Intrinsics.checkNotNull(it7);
                    BaseVideoView baseVideoView = null;
                    if (it7.booleanValue()) {
                        BaseVideoView it8 = activity.mVideoView;
                        if (it8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                        } else {
                            baseVideoView = it8;
                        }
                        baseVideoView.setPlayerFactory(new IndexedPlayerFactory(3));
                    } else {
                        BaseVideoView it9 = activity.mVideoView;
                        if (it9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                        } else {
                            baseVideoView = it9;
                        }
                        baseVideoView.setPlayerFactory(new IndexedPlayerFactory(1));
                    }
                    VodVideoView vodVideoView = activity.mVideoView;
                    if (vodVideoView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                        throw null;
                    }
                    vodVideoView.switchPlayer(it7.booleanValue());
                }
                return unit;
            case 6:
                int id6 = VodDetailActivity.marker;
                Intrinsics.checkNotNullParameter(obj, "it");
                BaseVideoView baseVideoView2 = activity.mVideoView;
                // The position is saved only after more than 1000 ms of playback, and is stored as
                // whole seconds: 125400 ms becomes 125.
                if (baseVideoView2 != null && baseVideoView2.getCurrentPosition() > 1000) {
                    DetailViewModel viewModel = activity.getViewModel();
                    BaseVideoView baseVideoView3 = activity.mVideoView;
                    if (baseVideoView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                        throw null;
                    }
                    int currentPosition = (int) (baseVideoView3.getCurrentPosition() / 1000);
                    MediaBrowserUtils.logInt(currentPosition, "vodt last position ");
                    viewModel.lastPosition = currentPosition;
                }
                return unit;
            default:
                // Every action index other than 0 to 6 lands here and plays the given item.
                PlayUrlItem it10 = (PlayUrlItem) obj;
                int id7 = VodDetailActivity.marker;
                Intrinsics.checkNotNullParameter(it10, "playItem");
                activity.play(it10);
                return unit;
        }
    }
}
