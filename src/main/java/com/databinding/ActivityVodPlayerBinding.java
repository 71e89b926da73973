/*
 * Gives the player screen's code direct fields for its sixteen child views, looked up once under
 * the root LinearLayout when bind runs. They cover the player area with its video view and
 * picture-in-picture button, a StateLayout over the content, the name and intro texts, five text
 * buttons, the episode list and the failure layout. Unlike most bindings in this package, the root
 * field is public as well as returned by getRoot.
 */
package com.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.solrenix.film.video.widget.XuAdBannerView;
import com.solrenix.film.video.widget.player.XuExoVideoView;

/** The views of layout activity_vod_player. */
public final class ActivityVodPlayerBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final FrameLayout lytPlayer;
    /**
     * findViewById's generic return is cast on assignment, so a view of another type under
     * video_view throws ClassCastException here in the constructor.
     */
    public final XuExoVideoView videoView;
    public final ImageView btnPip;
    /**
     * The state layout is typed as StateLayout, so a view of another class under lyt_state fails
     * at this assignment.
     */
    public final StateLayout lytState;
    public final LinearLayout lytContent;
    public final XuAdBannerView bannerView;
    public final TextView tvName;
    public final TextView tvIntro;
    /**
     * These five actions are bound as TextViews, not Buttons, so the layout must declare them as
     * TextView or one of its subclasses.
     */
    public final TextView btnDownload;
    public final TextView btnEpisode;
    public final TextView btnShare;
    public final TextView btnEvaluate;
    public final TextView btnDownloadGuide;
    /**
     * The episode list is a RecyclerView; its rows use the episode item binding with its selected
     * state.
     */
    public final RecyclerView rvEpisode;
    public final LinearLayout lytFail;

    /**
     * No lookup is checked, so an id missing from the layout leaves its field null, with no error
     * until a caller uses it.
     */
    private ActivityVodPlayerBinding(LinearLayout root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        lytPlayer = root.findViewById(R.id.lyt_player);
        videoView = root.findViewById(R.id.video_view);
        btnPip = root.findViewById(R.id.btn_pip);
        lytState = root.findViewById(R.id.lyt_state);
        lytContent = root.findViewById(R.id.lyt_content);
        bannerView = root.findViewById(R.id.banner_view);
        tvName = root.findViewById(R.id.tv_name);
        tvIntro = root.findViewById(R.id.tv_intro);
        btnDownload = root.findViewById(R.id.btn_download);
        btnEpisode = root.findViewById(R.id.btn_episode);
        btnShare = root.findViewById(R.id.btn_share);
        btnEvaluate = root.findViewById(R.id.btn_evaluate);
        btnDownloadGuide = root.findViewById(R.id.btn_download_guide);
        rvEpisode = root.findViewById(R.id.rv_episode);
        lytFail = root.findViewById(R.id.lyt_fail);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /** Binds the root view of an inflated activity_vod_player. */
    public static ActivityVodPlayerBinding bind(View root) {
        // Throws ClassCastException when the given root is not a LinearLayout.
        return new ActivityVodPlayerBinding((LinearLayout) root);
    }
}
