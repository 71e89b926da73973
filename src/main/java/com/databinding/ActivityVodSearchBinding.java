package com.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.video.R;

/**
 * View binding of layout/activity_vod_search.xml, with the screen's two bound values: whether the
 * search button is enabled, and which state the result area shows.
 */
public final class ActivityVodSearchBinding {
    /** Result area states: the results, the input tip, no results, loading, failed. */
    public static final int STATE_RESULTS = 0;
    public static final int STATE_TIP = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_LOADING = 3;
    public static final int STATE_FAILED = 4;

    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final EditText inputView;
    public final TextView searchButton;
    public final RecyclerView recyclerView;
    public final TextView stateView;
    public final TextView btnTop;
    /** Whether each edit of the input searches again (on once a search has run). */
    public boolean searchOnType;

    private ActivityVodSearchBinding(LinearLayout rootView, Toolbar toolbar, EditText inputView,
            TextView searchButton, RecyclerView recyclerView, TextView stateView, TextView btnTop) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.inputView = inputView;
        this.searchButton = searchButton;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.btnTop = btnTop;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Enables the search button, or disables and dims it. */
    public void setSearchEnabled(boolean enabled) {
        searchButton.setEnabled(enabled);
        searchButton.setAlpha(enabled ? 1.0f : 0.5f);
    }

    /** Shows the results list for STATE_RESULTS, else the state line with that state's text. */
    public void showState(int state) {
        recyclerView.setVisibility(state == STATE_RESULTS ? View.VISIBLE : View.GONE);
        stateView.setVisibility(state == STATE_RESULTS ? View.GONE : View.VISIBLE);
        switch (state) {
            case STATE_TIP:
                stateView.setText(R.string.vod_search_tip);
                break;
            case STATE_EMPTY:
                stateView.setText(R.string.vod_search_empty);
                break;
            case STATE_LOADING:
                stateView.setText(R.string.vod_search_loading);
                break;
            case STATE_FAILED:
                stateView.setText(R.string.vod_search_failed);
                break;
            default:
                break;
        }
        if (state != STATE_RESULTS) {
            btnTop.setVisibility(View.GONE);
        }
    }

    public static ActivityVodSearchBinding bind(View rootView) {
        return new ActivityVodSearchBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.et_keyword),
                rootView.findViewById(R.id.btn_search),
                rootView.findViewById(R.id.recycler_view),
                rootView.findViewById(R.id.tv_state),
                rootView.findViewById(R.id.btn_top));
    }
}
