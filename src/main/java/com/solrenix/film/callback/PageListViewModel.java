package com.solrenix.film.callback;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.api.RequestLauncher;
import com.c.ui.state.StateHelper;
import com.events.Event;
import com.listener.Listener;
import com.loadmore.LoadMoreAdapter;
import com.network.Requests;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import retrofit2.Call;

/**
 * A paged list: loads the pages of a paged API call into its load-more adapter. A refresh loads
 * the first page in place of the items and shows the whole-screen state; the adapter's load-more
 * footer loads the page of the adapter's next key, until a page without one (the last) arrives.
 */
public final class PageListViewModel implements Listener {
    public final Lazy<StateHelper> stateController;
    public final LoadMoreAdapter adapter;
    private final LifecycleOwner owner;
    /** The call for the page of a key ("" for the first page); its reply is a XuSimplePage. */
    private final Function1<String, Call<?>> pageCall;
    /** Whether the last load started was a refresh. */
    public boolean refreshing;
    /** What the retry button of the error view runs: the retry offered last. */
    private Function0<?> retry;

    public PageListViewModel(LifecycleOwner owner, Lazy<StateHelper> stateController, LoadMoreAdapter adapter,
            Function1<String, Call<?>> pageCall) {
        this.owner = owner;
        this.stateController = stateController;
        this.adapter = adapter;
        this.pageCall = pageCall;
    }

    /** The retry button's listener for the whole-screen error view. */
    public View.OnClickListener retryListener() {
        return view -> {
            if (retry != null) {
                retry.invoke();
            }
        };
    }

    /** Loads the first page (refresh) or the page of the adapter's next key. */
    public void load(boolean refresh) {
        refreshing = refresh;
        if (refresh) {
            stateController.getValue().showLoading();
        }
        RequestLauncher launcher = Requests.INSTANCE.request(pageCall.invoke(refresh ? "" : adapter.getNextKey()), owner,
                new PageLoadCallback(refresh, this, 0));
        launcher.callback = new PageLoadCallback(refresh, this, 1);
        // A load-more whose reply was no success appends nothing: the footer then offers a retry.
        launcher.getCompleteCallbacks().add(() -> {
            if (!refresh && adapter.loadMoreState.loading) {
                adapter.loadMoreError();
            }
            return Unit.INSTANCE;
        });
    }

    /** An event that changes what the list shows (signing in or out) loads its first page again. */
    @Override
    public void onUpdate(Event event) {
        load(true);
    }

    /** Offers [action] as the retry: the error view's button after a refresh, the footer after a load-more. */
    public void showRetry(PageAction action) {
        retry = action;
        if (!refreshing) {
            adapter.loadMoreError();
        }
    }
}
