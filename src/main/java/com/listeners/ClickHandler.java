/*
 * Routes clicks from many screens through one listener: the int kind fixed at construction picks a
 * branch, and that branch casts target to the type it expects and acts on it. Most branches either
 * close the target activity, or show the target's loading state and then start a reload so the
 * retry shows progress at once. Others toggle a clean panel's layout, clear or unmask an input
 * field, hand the view to a tap handler, go back from a title bar, or open the security settings
 * route. Both fields are final, so one instance always performs the same action on the same
 * object.
 */
package com.listeners;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.file.export.AppLog;
import com.b.widget.CenteredTitleBar;
import com.common.HashHelper;
import com.common.Helpers;
import com.router.Router;
import com.pages.DetailFragment;
import com.pages.EventReporter;
import com.pages.FollowFragment;
import com.pages.HistoryFragment;
import com.pages.PageViewModel;
import com.pages.RecordGridFragment;
import com.pages.RecordListFragment;
import com.player.EpisodePanel;
import com.portal.PortalFragment;
import com.tabpages.RankingFragment;
import com.tabpages.TopicFragment;
import com.solrenix.film.main.ui.FeedbackActivity;
import com.solrenix.film.main.ui.SettingActivity;
import com.solrenix.film.main.ui.WebActivity;
import com.solrenix.film.sb.ui.PlayActivity;
import com.solrenix.film.sb.ui.SbWebActivity;
import com.solrenix.film.sb.ui.SecurityConfirmActivity;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.cast.VodCastActivity;
import com.solrenix.film.video.ui.discover.VodSearchActivity;
import com.solrenix.film.video.ui.shelf.DownloadActivity;
import com.solrenix.film.video.ui.shelf.FavorActivity;
import com.solrenix.film.video.ui.shelf.SubscribeActivity;
import com.solrenix.film.video.ui.video.VideoReportActivity;
import com.sheet.CleanSheet;
import com.sheet.ListSheet;
import com.sheet.RecordSheet;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 28 have their own cases and any other value, negative
     * included, falls to the default security-confirm branch.
     */
    public final int kind;
    /**
     * Object the branch acts on; its runtime type must match what the kind's branch casts to, or
     * onClick throws ClassCastException on the first click.
     */
    public final Object target;

    public ClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Cases 0 through 4, 7, 9, 12, 16, 26 and 28 only finish the target activity, closing
            // that screen.
            case 0:
                kotlin.reflect.KProperty[] kPropertyArr = FeedbackActivity.delegatedProperties;
                ((FeedbackActivity) obj).finish();
                return;
            case 1:
                kotlin.reflect.KProperty[] kPropertyArr2 = SettingActivity.delegatedProperties;
                ((SettingActivity) obj).finish();
                return;
            case 2:
                kotlin.reflect.KProperty[] kPropertyArr3 = WebActivity.delegatedProperties;
                ((WebActivity) obj).finish();
                return;
            case 3:
                kotlin.reflect.KProperty[] kPropertyArr4 = VodSearchActivity.delegatedProperties;
                ((VodSearchActivity) obj).finish();
                return;
            case 4:
                int i2 = VodCastActivity.classFlag;
                ((VodCastActivity) obj).finish();
                return;
            case 5:
                ListSheet listSheet = (ListSheet) obj;
                // showLoading comes before load(true) so the loading state is visible while the
                // reload runs; the record sheet, topic, ranking, detail, portal and episode
                // branches follow the same order.
                listSheet.loadState().showLoading();
                listSheet.load(true);
                return;
            case 6:
                // Flips the clicked view's selected flag first, and every following line reads the
                // new value. Selected hides content and footer (8 is View.GONE) and shows the
                // reset label; unselected shows both (0 is View.VISIBLE) and the plain clean
                // label. Example: the first click on an unselected view selects it and hides both
                // panels.
                view.setSelected(!view.isSelected());
                CleanSheet cleanSheet = (CleanSheet) obj;
                cleanSheet.contentPanel.setVisibility(!view.isSelected() ? 0 : 8);
                cleanSheet.footerPanel.setVisibility(view.isSelected() ? 8 : 0);
                if (view.isSelected()) {
                    cleanSheet.cleanButton.setText(AppLog.stringOf(R.string.common_clean_reset));
                    return;
                } else {
                    cleanSheet.cleanButton.setText(AppLog.stringOf(R.string.common_clean));
                    return;
                }
            case 7:
                kotlin.reflect.KProperty[] kPropertyArr5 = VideoReportActivity.delegatedProperties;
                ((VideoReportActivity) obj).finish();
                return;
            case 8:
                kotlin.reflect.KProperty[] kPropertyArr6 = RecordSheet.delegatedProperties;
                RecordSheet recordSheet = (RecordSheet) obj;
                recordSheet.loadState().showLoading();
                recordSheet.load(true);
                return;
            case 9:
                int i3 = DownloadActivity.classFlag;
                ((DownloadActivity) obj).finish();
                return;
            case 10:
                ((RecordListFragment) obj).viewModel().reload();
                return;
            case 11:
                ((RecordGridFragment) obj).viewModel().reload();
                return;
            case 12:
                kotlin.reflect.KProperty[] kPropertyArr7 = FavorActivity.delegatedProperties;
                ((FavorActivity) obj).finish();
                return;
            case 13:
                TopicFragment topicFragment = (TopicFragment) obj;
                topicFragment.loadState().showLoading();
                topicFragment.load();
                return;
            case 14:
                RankingFragment rankFragment = (RankingFragment) obj;
                rankFragment.loadState().showLoading();
                rankFragment.load();
                return;
            case 15:
                DetailFragment detailFragment = (DetailFragment) obj;
                detailFragment.loadState().showLoading();
                detailFragment.load(true);
                // Checked after load(true) returns, so the event is reported only when pageData is
                // still null at that point.
                if (detailFragment.pageData == null) {
                    EventReporter.report(detailFragment.reportSource(), "10005");
                    return;
                }
                return;
            case 16:
                kotlin.reflect.KProperty[] kPropertyArr8 = SubscribeActivity.delegatedProperties;
                ((SubscribeActivity) obj).finish();
                return;
            case 17:
                HistoryFragment historyFragment = (HistoryFragment) obj;
                ((com.c.ui.state.StateHelper) historyFragment.loadStateLazy.getValue()).showLoading();
                PageViewModel historyViewModel = historyFragment.viewModel();
                // Posting a new Object each time makes every click a distinct value on
                // refreshEvents, so a repeated retry is not equal to the previous one.
                historyViewModel.refreshEvents.postValue(new Object());
                return;
            case 18:
                FollowFragment followFragment = (FollowFragment) obj;
                ((com.c.ui.state.StateHelper) followFragment.loadStateLazy.getValue()).showLoading();
                PageViewModel followViewModel = followFragment.viewModel();
                followViewModel.refreshEvents.postValue(new Object());
                return;
            case 19:
                // Throws NullPointerException if the listener is called with a null view, before
                // the tap handler sees it.
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                ((com.tap.ItemTapHandler) obj).handleTap(view, true);
                return;
            case 20:
                ((com.tap.ViewTapHandler) obj).onTap(view);
                return;
            case 21:
                // Clears the text of the cP1 edit text in place and then calls QcT(); when cP1 is
                // null nothing happens and QcT() is not called.
                com.uoZ.u2N clearDelegate = (com.uoZ.u2N) obj;
                EditText editText = clearDelegate.cP1;
                if (editText == null) {
                    return;
                }
                Editable text = editText.getText();
                if (text != null) {
                    text.clear();
                }
                clearDelegate.QcT();
                return;
            case 22:
                ((com.uoZ.cP1) obj).N5U();
                return;
            case 23:
                com.uoZ.QcT passwordDelegate = (com.uoZ.QcT) obj;
                TextView textView = passwordDelegate.eww;
                if (textView == null) {
                    return;
                }
                // The cursor end is saved before switching the transformation and restored
                // afterwards, so toggling visibility keeps the caret where it was; getSelectionEnd
                // returns -1 with no selection, which skips the restore.
                int selectionEnd = textView.getSelectionEnd();
                TextView textView2 = passwordDelegate.eww;
                boolean z = false;
                // Masked text (a PasswordTransformationMethod is set) becomes plain by removing
                // the method; anything else, including no method, gets the shared password mask.
                if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                    z = true;
                }
                if (z) {
                    passwordDelegate.eww.setTransformationMethod(null);
                } else {
                    passwordDelegate.eww.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (selectionEnd >= 0) {
                    passwordDelegate.eww.setSelection(selectionEnd);
                }
                passwordDelegate.QcT();
                return;
            case 24:
                int i4 = CenteredTitleBar.classFlag;
                CenteredTitleBar centeredTitleBar = (CenteredTitleBar) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(centeredTitleBar, "this$0");
                // Acts as back navigation only when a navigation icon is set and the title bar's
                // context is itself an Activity; a wrapped or application context makes the click
                // a no-op.
                if (centeredTitleBar.getNavigationIcon() == null) {
                    return;
                }
                Context context = centeredTitleBar.getContext();
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity == null) {
                    return;
                }
                activity.onBackPressed();
                return;
            case 25:
                PortalFragment portalFragment = (PortalFragment) obj;
                portalFragment.loadState().showLoading();
                portalFragment.load(true);
                return;
            case 26:
                kotlin.reflect.KProperty[] kPropertyArr9 = PlayActivity.delegatedProperties;
                ((PlayActivity) obj).finish();
                return;
            case 27:
                EpisodePanel episodePanel = (EpisodePanel) obj;
                episodePanel.showLoading();
                episodePanel.load(true);
                return;
            case 28:
                kotlin.reflect.KProperty[] kPropertyArr10 = SbWebActivity.delegatedProperties;
                ((SbWebActivity) obj).finish();
                return;
            default:
                kotlin.reflect.KProperty[] kPropertyArr11 = SecurityConfirmActivity.delegatedProperties;
                SecurityConfirmActivity securityConfirmActivity = (SecurityConfirmActivity) obj;
                // Reads the phoneCode delegated property, passes the route prefix and the code to
                // HashHelper.concat to form the route, and navigates to it with an empty Bundle
                // and the options Helpers.routeOptions builds from the parsed Uri.
                String str = (String) securityConfirmActivity.phoneCode.getValue(securityConfirmActivity, SecurityConfirmActivity.delegatedProperties[0]);
                securityConfirmActivity.getClass();
                String route = HashHelper.concat("sb/security_setting?phoneCode=", str);
                Bundle bundle = new Bundle();
                Uri parse = Uri.parse(route);
                Router.navigate(securityConfirmActivity, parse, bundle, null, Helpers.routeOptions(parse, "parse(...)"));
                // Finishes the confirm screen after handing the route to Router.navigate.
                securityConfirmActivity.finish();
                return;
        }
    }
}
