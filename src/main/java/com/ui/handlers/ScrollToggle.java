package com.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Turns the scrolling of a view that holds a nested horizontal list off (false) or on (true): the
 * target of a LinearScrollTouchListener, whose hosts are not in the project.
 */
public interface ScrollToggle extends Function1<Object, Object> {
    @Override
    Unit invoke(Object enabled);
}
