/*
 * Handles clicks for many different views through one View.OnClickListener, with kind choosing the
 * action and target holding the object it acts on. The actions fall into groups: asking an
 * enclosing list's LoadMoreAdapter for more data, media3 player control actions such as track
 * resets and the settings menu, closing an activity, and reloading a page. The three load-more
 * branches share one sequence: do nothing if a load is already marked as running, otherwise set
 * status 0, mark loading and call the load callback, so repeated clicks while loading start a
 * single request.
 */
package com.ui.handlers;

import android.view.View;
import android.view.ViewParent;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerControlViewParts;
import androidx.recyclerview.widget.RecyclerView;

import com.b.rv.loadmore.DefaultLoadMoreView;
import com.c.ui.widget.CustomLoadMoreLineView;
import com.common.ParentGetter;
import com.loadmore.LoadMoreAdapter;
import com.loadmore.LoadMoreState;
import com.media.AudioUtil;
import com.ncatC200000V251228.T210121.R;
import com.pages.ReloadablePage;
import com.pages.ReloadableSection;
import com.quaviza.ItemViewHolder;
import com.quaviza.OverflowMenu;
import com.solrenix.film.sb.widget.ext.SbLoadMoreLineView;
import com.solrenix.film.user.ui.AccountActivity;
import com.solrenix.film.user.ui.AvatarActivity;
import com.solrenix.film.user.ui.BindEmailActivity;
import com.solrenix.film.user.ui.BindPhoneActivity;
import com.solrenix.film.user.ui.ForgetActivity;
import com.solrenix.film.user.ui.LoginActivity;
import com.solrenix.film.user.ui.LoginCodeActivity;
import com.solrenix.film.user.ui.ModPwdActivity;
import com.solrenix.film.user.ui.ModPwdEmailActivity;
import com.solrenix.film.user.ui.ModPwdPhoneActivity;
import com.solrenix.film.user.ui.ModUserPwdActivity;
import com.solrenix.film.user.ui.MsgActivity;
import com.solrenix.film.user.ui.NicknameActivity;
import com.solrenix.film.user.ui.RedeemCodeActivity;
import com.solrenix.film.user.ui.RegActivity;
import com.solrenix.film.user.ui.ScanLoginActivity;
import com.solrenix.film.user.ui.TgActivity;
import com.solrenix.film.user.ui.UserInfoActivity;
import com.dalmero.SettingsPresenter;
import com.dalmero.VodSubHomeFragment;
import kotlin.reflect.KProperty;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chosen at construction; values 0 to 28 have their own case and any other value treats target
     * as a VodSubHomeFragment.
     */
    public final int kind;
    /**
     * Cast to the type that the chosen kind expects only when a click arrives, so a mismatch fails
     * at click time.
     */
    public final Object target;

    public ClickDispatcher(Object child, int i) {
        this.kind = i;
        this.target = child;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The ancestors of the label are walked up to the nearest RecyclerView whose
                // adapter is a LoadMoreAdapter, and only that one receives the load request.
                Iterator it2 = SequencesKt.generateSequence(((CustomLoadMoreLineView) this.target).getVText().getParent(), ParentGetter.INSTANCE).iterator();
                while (it2.hasNext()) {
                    ViewParent viewParent = (ViewParent) it2.next();
                    if (viewParent instanceof RecyclerView) {
                        RecyclerView.Adapter adapter2 = ((RecyclerView) viewParent).getAdapter();
                        LoadMoreAdapter adapter3 = adapter2 instanceof LoadMoreAdapter ? (LoadMoreAdapter) adapter2 : null;
                        if (adapter3 != null) {
                            LoadMoreState loadMoreState = adapter3.loadMoreState;
                            // The loading flag is set before onLoadMore runs, so a click during
                            // that call, or any click while the flag stays true, starts nothing
                            // new.
                            if (!loadMoreState.loading) {
                                adapter3.setStatus(0, true);
                                loadMoreState.loading = true;
                                loadMoreState.callback.onLoadMore();
                            }
                            // The walk stops at the first RecyclerView with a LoadMoreAdapter even
                            // when a load is already running, so outer lists are never asked.
                            break;
                        }
                    }
                }
                return;
            case 1:
                // Same ancestor walk and load request as kind 0, started from the text label of an
                // SbLoadMoreLineView.
                Iterator it3 = SequencesKt.generateSequence(((SbLoadMoreLineView) this.target).getVText().getParent(), ParentGetter.INSTANCE).iterator();
                while (it3.hasNext()) {
                    ViewParent viewParent2 = (ViewParent) it3.next();
                    if (viewParent2 instanceof RecyclerView) {
                        RecyclerView.Adapter adapter4 = ((RecyclerView) viewParent2).getAdapter();
                        LoadMoreAdapter adapter5 = adapter4 instanceof LoadMoreAdapter ? (LoadMoreAdapter) adapter4 : null;
                        if (adapter5 != null) {
                            LoadMoreState loadMoreState2 = adapter5.loadMoreState;
                            if (!loadMoreState2.loading) {
                                adapter5.setStatus(0, true);
                                loadMoreState2.loading = true;
                                loadMoreState2.callback.onLoadMore();
                            }
                            break;
                        }
                    }
                }
                return;
            case 2:
                PlayerControlView controlView = (PlayerControlView) this.target;
                // Kind 2 toggles full-screen mode on the player control view.
                PlayerControlViewParts.toggleFullScreen(controlView);
                return;
            case 3:
                PlayerControlView playerControlView = ((androidx.media3.ui.m64) this.target).u2N;
                Player playerCore = playerControlView.getPlayer();
                // Nothing happens when there is no player or the player does not report command 29
                // as available.
                if (playerCore != null && playerCore.isCommandAvailable(29)) {
                    TrackSelectionParameters audioParameters = playerControlView.getPlayer().getTrackSelectionParameters();
                    Player playerCore2 = playerControlView.getPlayer();
                    String tag = AudioUtil.TAG;
                    // Clears every override for track type 1 and re-enables that type, so the
                    // player selects those tracks itself; the settings row then shows the
                    // automatic label and the settings window closes.
                    playerCore2.setTrackSelectionParameters(audioParameters.buildUpon().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build());
                    String string = playerControlView.getResources().getString(R.string.exo_track_selection_auto);
                    PlayerControlViewParts.setSubText(playerControlView, 1, string);
                    PlayerControlViewParts.dismissSettings(playerControlView);
                    return;
                }
                return;
            case 4:
                ItemViewHolder holder = (ItemViewHolder) this.target;
                // The row's adapter position picks the submenu: 0 opens the playback speed list
                // and 1 the audio track list, both anchored at the settings button; any other
                // position, including RecyclerView.NO_POSITION, closes the settings window.
                int position = holder.getBindingAdapterPosition();
                PlayerControlView playerControlView2 = holder.controlView;
                View suI = PlayerControlViewParts.settingsButton(playerControlView2);
                if (position == 0) {
                    // Calling getClass on a null anchor throws NullPointerException, so this fails
                    // early if the settings button is missing.
                    suI.getClass();
                    PlayerControlViewParts.displaySettingsWindow(playerControlView2, PlayerControlViewParts.adapter(playerControlView2, "playbackSpeedAdapter"), suI);
                    return;
                }
                if (position == 1) {
                    suI.getClass();
                    PlayerControlViewParts.displaySettingsWindow(playerControlView2, PlayerControlViewParts.adapter(playerControlView2, "audioTrackSelectionAdapter"), suI);
                    return;
                } else {
                    PlayerControlViewParts.dismissSettings(playerControlView2);
                    return;
                }
            case 5:
                PlayerControlView textControlView = ((androidx.media3.ui.u2N) this.target).u2N;
                Player textPlayer = textControlView.getPlayer();
                if (textPlayer != null && textPlayer.isCommandAvailable(29)) {
                    TrackSelectionParameters textParameters = textControlView.getPlayer().getTrackSelectionParameters();
                    // Removes overrides for track type 3 and clears the preferred text language,
                    // role flags and ignored selection flags, so no text preference remains; the
                    // settings window then closes.
                    textControlView.getPlayer().setTrackSelectionParameters(textParameters.buildUpon().clearOverridesOfType(3).setPreferredTextLanguage(null).setPreferredTextRoleFlags(0).setIgnoredTextSelectionFlags(0).build());
                    PlayerControlViewParts.dismissSettings(textControlView);
                }
                return;
            case 6:
                OverflowMenu overflowMenu = (OverflowMenu) this.target;
                // The hide timer restarts on every click here, even for views whose id matches
                // neither overflow button.
                overflowMenu.resetHideTimer();
                if (view.getId() == R.id.exo_overflow_show) {
                    overflowMenu.showAnimator.start();
                    return;
                } else {
                    if (view.getId() == R.id.exo_overflow_hide) {
                        overflowMenu.hideAnimator.start();
                        return;
                    }
                    return;
                }
            case 7:
                // Kinds 7 to 18 and 21 to 26 each close their target activity by calling finish on
                // it.
                int i2 = AccountActivity.DEFAULT_STATE;
                ((AccountActivity) this.target).finish();
                return;
            case 8:
                int i3 = AvatarActivity.DEFAULT_STATE;
                ((AvatarActivity) this.target).finish();
                return;
            case 9:
                int i4 = BindEmailActivity.DEFAULT_STATE;
                ((BindEmailActivity) this.target).finish();
                return;
            case 10:
                int i5 = BindPhoneActivity.DEFAULT_STATE;
                ((BindPhoneActivity) this.target).finish();
                return;
            case 11:
                int i6 = ForgetActivity.DEFAULT_STATE;
                ((ForgetActivity) this.target).finish();
                return;
            case 12:
                KProperty[] loginProperties = LoginActivity.delegatedProperties;
                ((LoginActivity) this.target).finish();
                return;
            case 13:
                int i8 = LoginCodeActivity.DEFAULT_STATE;
                ((LoginCodeActivity) this.target).finish();
                return;
            case 14:
                int i9 = ModPwdActivity.DEFAULT_STATE;
                ((ModPwdActivity) this.target).finish();
                return;
            case 15:
                int i10 = ModPwdEmailActivity.DEFAULT_STATE;
                ((ModPwdEmailActivity) this.target).finish();
                return;
            case 16:
                int i11 = ModPwdPhoneActivity.DEFAULT_STATE;
                ((ModPwdPhoneActivity) this.target).finish();
                return;
            case 17:
                int i12 = ModUserPwdActivity.DEFAULT_STATE;
                ((ModUserPwdActivity) this.target).finish();
                return;
            case 18:
                int i13 = MsgActivity.DEFAULT_POSITION;
                ((MsgActivity) this.target).finish();
                return;
            case 19:
                ((ReloadablePage) this.target).reload(true);
                return;
            case 20:
                ((ReloadableSection) this.target).reload(true);
                return;
            case 21:
                int i14 = NicknameActivity.DEFAULT_STATE;
                ((NicknameActivity) this.target).finish();
                return;
            case 22:
                int i15 = RedeemCodeActivity.DEFAULT_STATE;
                ((RedeemCodeActivity) this.target).finish();
                return;
            case 23:
                int i16 = RegActivity.DEFAULT_STATE;
                ((RegActivity) this.target).finish();
                return;
            case 24:
                int i17 = ScanLoginActivity.DEFAULT_STATE;
                ((ScanLoginActivity) this.target).finish();
                return;
            case 25:
                int i18 = TgActivity.DEFAULT_STATE;
                ((TgActivity) this.target).finish();
                return;
            case 26:
                int i19 = UserInfoActivity.DEFAULT_STATE;
                ((UserInfoActivity) this.target).finish();
                return;
            case 27:
                int i20 = DefaultLoadMoreView.DEFAULT_STATE;
                // This branch requires the view's grandparent to be a RecyclerView whose adapter
                // is a LoadMoreAdapter: the casts throw ClassCastException otherwise, while a
                // missing parent, grandparent or adapter makes the click do nothing.
                ViewParent parent = ((DefaultLoadMoreView) this.target).getParent();
                RecyclerView recyclerView = (RecyclerView) (parent == null ? null : parent.getParent());
                LoadMoreAdapter adapter7 = (LoadMoreAdapter) (recyclerView != null ? recyclerView.getAdapter() : null);
                if (adapter7 != null) {
                    LoadMoreState loadMoreState3 = adapter7.loadMoreState;
                    if (!loadMoreState3.loading) {
                        adapter7.setStatus(0, true);
                        loadMoreState3.loading = true;
                        loadMoreState3.callback.onLoadMore();
                        return;
                    }
                    return;
                }
                return;
            case 28:
                KProperty[] settingsProperties = SettingsPresenter.delegatedProperties;
                SettingsPresenter settingsPresenter = (SettingsPresenter) this.target;
                // Shows the loading state before calling reload; the default branch follows the
                // same order for VodSubHomeFragment.
                settingsPresenter.getPageStateHelper().showLoading();
                settingsPresenter.reload(true);
                return;
            default:
                int i21 = VodSubHomeFragment.DEFAULT_TAB;
                ((VodSubHomeFragment) this.target).getStateHelper().showLoading();
                ((VodSubHomeFragment) this.target).reload(true);
                return;
        }
    }
}
