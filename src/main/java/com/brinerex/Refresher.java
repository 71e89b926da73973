package com.brinerex;

/** A screen part that reloads its content when a posted runnable asks it to. */
public interface Refresher {
    void refresh();
}
