package com.solrenix.film.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The retry actions of a paged list: after a refresh whose reply was no success it loads the first
 * page again; after a load that failed with an error it repeats the load that failed.
 */
public final class PageAction implements Function0<Unit> {
    public final PageListViewModel viewModel;
    public final int kind;

    public PageAction(PageListViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 3:
                viewModel.load(true);
                break;
            default:
                viewModel.load(viewModel.refreshing);
                break;
        }
        return Unit.INSTANCE;
    }
}
