package com.list;

/** A screen part that rebuilds its list when a posted runnable asks it to. */
public interface ListHost {
    void update();
}
