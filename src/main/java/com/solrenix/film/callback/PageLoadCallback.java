/*
 * Handles one paged load for a PageListViewModel: kind 0 takes the page result and any other kind
 * takes the load error. The showLoading flag marks a refresh, and only a refresh updates the
 * full-screen state and the shared RetryState.failures counter.
 */
package com.solrenix.film.callback;

import com.c.data.XuSimplePage;
import com.common.RetryState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.file.export.AppLog;
import com.loadmore.LoadMoreAdapter;
import com.c.ui.state.StateHelper;

public final class PageLoadCallback
  implements Function1
{
  public final int kind;
  public final boolean showLoading;
  public final PageListViewModel viewModel;
  
  public PageLoadCallback(boolean showLoading, PageListViewModel viewModel, int index)
  {
    this.kind = index;
    this.showLoading = showLoading;
    this.viewModel = viewModel;
  }
  
  @Override
  public final Object invoke(Object it)
  {
    switch (this.kind)
    {
    case 0: 
    {
      XuSimplePage page = (XuSimplePage)it;
      boolean refresh = this.showLoading;
      PageListViewModel viewModel = this.viewModel;
      boolean noMore = false;
      if (refresh)
      {
        RetryState.failures = 0;
        if (page.isSuccess())
        {
          ((StateHelper)viewModel.stateController.getValue()).showContent();
        }
        else
        {
          ((StateHelper)viewModel.stateController.getValue()).showError();
          // A failed refresh shows the error state and offers retry through PageAction kind 3; a
          // failed later page changes nothing here.
          viewModel.showRetry(new PageAction(viewModel, 3));
        }
      }
      if (page.isSuccess())
      {
        viewModel.adapter.setLoadMoreEnabled(true);
        String next = page.getData().getNext();
        LoadMoreAdapter adapter = viewModel.adapter;
        adapter.setNextKey(next);
        // hasMore is true only when the page gives a non-empty next key, e.g. next "p2" keeps
        // paging on and the empty string ends it; a null next would throw.
        boolean hasMore = noMore;
        if (page.getData().getNext().length() > 0) {
          hasMore = true;
        }
        adapter.submitItems(page.getData().getItems(), hasMore, refresh);
      }
      return Unit.INSTANCE;
    }
    default: 
    {
      Throwable error = (Throwable)it;
      boolean refresh = this.showLoading;
      PageListViewModel viewModel = this.viewModel;
      // Only a refresh logs the error, counts it and shows the error state, but every error offers
      // a retry through PageAction kind 0.
      if (refresh)
      {
        AppLog.log("catch " + error);
        RetryState.failures += 1;
        ((StateHelper)viewModel.stateController.getValue()).showError();
      }
      viewModel.showRetry(new PageAction(viewModel, 0));
      return Unit.INSTANCE;
    }
    }
  }
}
