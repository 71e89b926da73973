/*
 * Handles clicks for many screens through one listener class. The variant given at construction
 * selects a branch, and the target object is cast to the type that branch expects, so a variant
 * paired with the wrong target fails with a ClassCastException on the first click. Most branches
 * follow a few patterns: retry buttons put a page into its loading state and reload it, close
 * buttons dismiss a dialog or popup or finish an activity, error views hide themselves and replay
 * playback, and title-view buttons leave fullscreen. The rest open a version link, show an
 * anchored popup or switch a date picker's input mode.
 */
package com.dalmero;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.c.data.VersionInfo;
import com.common.Helpers;
import com.popup.ConfirmDialog;
import com.detail.DetailPage;
import com.dialogs.InfoDialog;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialDatePickerAccess;
import com.host.PlayerHost;
import com.listeners.LiveControlListener;
import com.lists.RecordListPage;
import com.lists.SectionListPage;
import com.pages.ChannelPage;
import com.pages.FeedPage;
import com.pages.GridPage;
import com.pages.TopicPage;
import com.popups.MenuPopup;
import com.preview.PhotoPreviewer;
import com.router.Router;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.solrenix.film.main.ui.AboutActivity;
import com.solrenix.film.video.ui.detail.ScanPlayActivity;
import com.solrenix.film.video.ui.live.CinemaActivity;
import com.solrenix.film.video.ui.thread.ThreadArticleActivity;
import com.solrenix.film.video.widget.component.XuLiveControlView;
import com.solrenix.film.video.widget.component.XuLiveErrorView;
import com.solrenix.film.video.widget.component.XuLiveTitleView;
import com.solrenix.film.video.widget.component.XuThreadTitleView;
import com.solrenix.film.video.widget.component.XuVideoControlView;
import com.solrenix.film.video.widget.component.XuVideoErrorView;
import com.solrenix.film.video.widget.component.XuVideoTitleView;
import com.solrenix.film.video.widget.component.XuVodErrorView;
import com.solrenix.film.video.widget.component.XuVodTitleView;
import com.lanvotro.ResultPage;
import com.lanvotro.RetryPage;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 have their own case, and any other value,
     * negatives included, falls to the default that finishes an AboutActivity.
     */
    public final int variant;
    /**
     * The object acted on, stored untyped. Each branch casts it, so its runtime type must match
     * the variant.
     */
    public final Object target;

    public ClickActionListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only case 26 reads this, as the input mode to switch to when the current mode is 1.
        int i = 0;
        switch (this.variant) {
            case 0:
                // Reading the static field makes sure the class is initialized.
                int listInit = VodSubListFragment.classInit;
                VodSubListFragment listFragment = (VodSubListFragment) this.target;
                // The loading state is shown before the reload is issued, so the page leaves its
                // error or empty state as soon as the click lands. The same pair of calls repeats
                // for the other page types below.
                listFragment.getStateController().showLoading();
                listFragment.loadData(true);
                return;
            case 1:
                KProperty[] topicProperties = VodSubTopicFragment.delegatedProperties;
                VodSubTopicFragment topicFragment = (VodSubTopicFragment) this.target;
                topicFragment.getStateHelper().showLoading();
                topicFragment.reload(true);
                return;
            case 2:
                ((InfoDialog) this.target).dismiss();
                return;
            case 3:
                ((MenuPopup) this.target).dismiss();
                return;
            case 4:
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The link comes from the version record. It is parsed once, and that Uri feeds
                // both the navigation call and the route options, with an empty Bundle as extras
                // and null for the remaining argument.
                String webUrl = ((VersionInfo) this.target).getUrl();
                Bundle bundle = new Bundle();
                Uri uri = Uri.parse(webUrl);
                Router.navigate(context, uri, bundle, null, Helpers.routeOptions(uri, "parse(...)"));
                return;
            case 5:
                // If no listener is set, the click is ignored. A set listener must be a PlayerHost
                // whose owner is a CinemaActivity, or the casts below throw.
                LiveControlListener controlListener = ((XuLiveControlView) this.target).controlListener;
                if (controlListener != null) {
                    PlayerHost playerHost = (PlayerHost) controlListener;
                    int cinemaInit = CinemaActivity.classInit;
                    ((CinemaActivity) playerHost.owner).handleControlClick();
                    return;
                }
                return;
            case 6:
                int liveErrorInit = XuLiveErrorView.classInit;
                XuLiveErrorView xuLiveErrorView = (XuLiveErrorView) this.target;
                // The error view is hidden first, then playback restarts. With no
                // control wrapper the view is only hidden.
                xuLiveErrorView.setVisibility(View.GONE);
                ControlWrapper controlWrapper = xuLiveErrorView.controlWrapper;
                if (controlWrapper != null) {
                    controlWrapper.replay(false);
                    return;
                }
                return;
            case 7:
                int liveTitleInit = XuLiveTitleView.classInit;
                XuLiveTitleView xuLiveTitleView = (XuLiveTitleView) this.target;
                // Nothing happens unless an activity is found in the context chain and the player
                // is in fullscreen. In that case the screen is forced to portrait (orientation
                // value 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) and fullscreen is stopped.
                Activity scanForActivity = PlayerUtils.scanForActivity(xuLiveTitleView.getContext());
                if (scanForActivity != null) {
                    ControlWrapper controlWrapper2 = xuLiveTitleView.controlWrapper;
                    if (controlWrapper2 != null && controlWrapper2.isFullScreen()) {
                        // Orientation is requested before stopFullScreen, and the wrapper field is
                        // read again afterwards with its own null check.
                        scanForActivity.setRequestedOrientation(1);
                        ControlWrapper controlWrapper3 = xuLiveTitleView.controlWrapper;
                        if (controlWrapper3 != null) {
                            controlWrapper3.stopFullScreen();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 8:
                // Same fullscreen exit as case 7, applied to the thread title view.
                int threadTitleInit = XuThreadTitleView.classInit;
                XuThreadTitleView xuThreadTitleView = (XuThreadTitleView) this.target;
                Activity scanForActivity2 = PlayerUtils.scanForActivity(xuThreadTitleView.getContext());
                if (scanForActivity2 != null) {
                    ControlWrapper controlWrapper4 = xuThreadTitleView.controlWrapper;
                    if (controlWrapper4 != null && controlWrapper4.isFullScreen()) {
                        scanForActivity2.setRequestedOrientation(1);
                        ControlWrapper controlWrapper5 = xuThreadTitleView.controlWrapper;
                        if (controlWrapper5 != null) {
                            controlWrapper5.stopFullScreen();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 9:
                XuVideoControlView xuVideoControlView = (XuVideoControlView) this.target;
                View view2 = xuVideoControlView.popupView;
                // Measuring with 0 for both specs (MeasureSpec.UNSPECIFIED, size 0) gives the
                // popup content its natural size before it is shown, which the offsets below need.
                view2.measure(0, 0);
                PopupWindow popupWindow = xuVideoControlView.popupWindow;
                // This horizontal offset centres the popup over the anchor: a 300 px wide popup
                // over a 100 px anchor gives -((300 - 100) / 2) = -100, moving it 100 px left. A
                // popup narrower than the anchor gets a positive offset, and integer division
                // drops the half pixel when the difference is odd.
                int measuredWidth = -((view2.getMeasuredWidth() - xuVideoControlView.anchorView.getMeasuredWidth()) / 2);
                int measuredHeight = view2.getMeasuredHeight();
                View view3 = xuVideoControlView.anchorView;
                // showAsDropDown places the popup below the anchor's bottom edge, so lifting it by
                // the anchor height plus its own height puts it directly above the anchor. For
                // example, an anchor of 48 px and a popup of 120 px give a y offset of -168.
                popupWindow.showAsDropDown(view3, measuredWidth, -(view3.getMeasuredHeight() + measuredHeight));
                return;
            case 10:
                // Same hide-then-replay handling as case 6, for the video error view.
                int videoErrorInit = XuVideoErrorView.classInit;
                XuVideoErrorView xuVideoErrorView = (XuVideoErrorView) this.target;
                xuVideoErrorView.setVisibility(View.GONE);
                ControlWrapper controlWrapper6 = xuVideoErrorView.controlWrapper;
                if (controlWrapper6 != null) {
                    controlWrapper6.replay(false);
                    return;
                }
                return;
            case 11:
                // Same fullscreen exit as case 7, for the video title view.
                int videoTitleInit = XuVideoTitleView.classInit;
                XuVideoTitleView xuVideoTitleView = (XuVideoTitleView) this.target;
                Activity scanForActivity3 = PlayerUtils.scanForActivity(xuVideoTitleView.getContext());
                if (scanForActivity3 != null) {
                    ControlWrapper controlWrapper7 = xuVideoTitleView.controlWrapper;
                    if (controlWrapper7 != null && controlWrapper7.isFullScreen()) {
                        scanForActivity3.setRequestedOrientation(1);
                        ControlWrapper controlWrapper8 = xuVideoTitleView.controlWrapper;
                        if (controlWrapper8 != null) {
                            controlWrapper8.stopFullScreen();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 12:
                // Same hide-then-replay handling as case 6, for XuVodErrorView.
                int vodErrorInit = XuVodErrorView.classInit;
                XuVodErrorView xuVodErrorView = (XuVodErrorView) this.target;
                xuVodErrorView.setVisibility(View.GONE);
                ControlWrapper controlWrapper9 = xuVodErrorView.controlWrapper;
                if (controlWrapper9 != null) {
                    controlWrapper9.replay(false);
                    return;
                }
                return;
            case 13:
                // Same fullscreen exit as case 7, for XuVodTitleView.
                int vodTitleInit = XuVodTitleView.classInit;
                XuVodTitleView xuVodTitleView = (XuVodTitleView) this.target;
                Activity scanForActivity4 = PlayerUtils.scanForActivity(xuVodTitleView.getContext());
                if (scanForActivity4 != null) {
                    ControlWrapper controlWrapper10 = xuVodTitleView.controlWrapper;
                    if (controlWrapper10 != null && controlWrapper10.isFullScreen()) {
                        scanForActivity4.setRequestedOrientation(1);
                        ControlWrapper controlWrapper11 = xuVodTitleView.controlWrapper;
                        if (controlWrapper11 != null) {
                            controlWrapper11.stopFullScreen();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 14:
                ConfirmDialog confirmDialog = (ConfirmDialog) this.target;
                // The confirm callback runs before the dismiss, and the dialog is dismissed even
                // when no callback is set. If the callback throws, dismiss is skipped.
                Function0<Unit> onConfirm = confirmDialog.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                confirmDialog.dismiss();
                return;
            case 15:
                // Cases 15 to 20 and 22 to 25 repeat the loading-then-reload pattern of case 0,
                // each through its own page's state helper and load method.
                FeedPage feedPage = (FeedPage) this.target;
                feedPage.getStateHelper().showLoading();
                feedPage.loadData(true);
                return;
            case 16:
                GridPage gridPage = (GridPage) this.target;
                gridPage.getStateHelper().showLoading();
                gridPage.loadData(true);
                return;
            case 17:
                KProperty[] topicPageProperties = TopicPage.delegatedProperties;
                TopicPage topicPage = (TopicPage) this.target;
                topicPage.getStateHelper().showLoading();
                topicPage.loadData(true);
                return;
            case 18:
                KProperty[] channelPageProperties = ChannelPage.delegatedProperties;
                ChannelPage channelPage = (ChannelPage) this.target;
                channelPage.getStateHelper().showLoading();
                channelPage.loadData(true);
                return;
            case 19:
                RecordListPage recordListPage = (RecordListPage) this.target;
                recordListPage.getStateHelper().showLoading();
                recordListPage.loadData(true);
                return;
            case 20:
                SectionListPage sectionListPage = (SectionListPage) this.target;
                sectionListPage.getStateHelper().showLoading();
                sectionListPage.loadData(true);
                return;
            case 21:
                int scanPlayInit = ScanPlayActivity.classInit;
                ((ScanPlayActivity) this.target).finish();
                return;
            case 22:
                DetailPage detailPage = (DetailPage) this.target;
                detailPage.getStateView().showLoading();
                detailPage.loadData(true);
                return;
            case 23:
                KProperty[] articleProperties = ThreadArticleActivity.delegatedProperties;
                ThreadArticleActivity articleActivity = (ThreadArticleActivity) this.target;
                articleActivity.getArticleState().showLoading();
                articleActivity.loadArticle(true);
                return;
            case 24:
                RetryPage retryPage = (RetryPage) this.target;
                retryPage.getLoadState().showLoading();
                retryPage.refresh(true);
                return;
            case 25:
                ResultPage resultPage = (ResultPage) this.target;
                resultPage.getStateHelper().showLoading();
                resultPage.loadData(true);
                return;
            case 26:
                MaterialDatePicker picker = (MaterialDatePicker) this.target;
                // The confirm button is enabled only if the date selector already holds a complete
                // selection.
                MaterialDatePickerAccess.confirmButton(picker).setEnabled(MaterialDatePickerAccess.dateSelector(picker).isSelectionComplete());
                MaterialDatePickerAccess.headerToggleButton(picker).toggle();
                // Flips between the two input modes: a current mode of 1 (INPUT_MODE_TEXT) becomes
                // 0 (INPUT_MODE_CALENDAR) via i, and any other value becomes 1.
                MaterialDatePickerAccess.setInputMode(picker, MaterialDatePickerAccess.inputMode(picker) != 1 ? 1 : i);
                // The toggle's content description is refreshed after its checked state and the
                // stored mode have changed. The picker fragment is started last, once both are in
                // place.
                MaterialDatePickerAccess.updateToggleContentDescription(picker, MaterialDatePickerAccess.headerToggleButton(picker));
                MaterialDatePickerAccess.startPickerFragment(picker);
                return;
            case 27:
                ((com.wgw.photo.preview.m64) this.target).hoM.hoM();
                return;
            case 28:
                PhotoPreviewer photoPreviewer = (PhotoPreviewer) this.target;
                // Clicks close the previewer only when its dismissOnClick flag is set; otherwise
                // they do nothing.
                if (photoPreviewer.dismissOnClick) {
                    photoPreviewer.dismiss();
                }
                return;
            default:
                // Every variant not listed above reaches this branch, so those variants require an
                // AboutActivity target.
                int aboutInit = AboutActivity.classInit;
                ((AboutActivity) this.target).finish();
                return;
        }
    }
}
