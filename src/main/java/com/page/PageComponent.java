package com.page;

import com.ui.handlers.ServiceFactory;

import kotlin.jvm.functions.Function0;

/**
 * A part of a page that is told when the page shows; its show listener is by default
 * ServiceFactory 10, which does nothing more.
 */
public class PageComponent {
    /** Read before the default listener runs, so this class is initialized. */
    public static int CLASS_INIT;

    private Function0 onShow = new ServiceFactory(10);

    public void setOnShowListener(Function0 listener) {
        onShow = listener;
    }

    public void show() {
        onShow.invoke();
    }
}
