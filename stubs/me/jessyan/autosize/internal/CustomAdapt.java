// Stand-in for AndroidAutoSize's CustomAdapt (me.jessyan:autosize, not served): the interface an
// activity implements to give its own design size. Nothing here scales the screen; the library's
// activity-lifecycle hook that reads these values is not part of this build.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** Scale by the design width (true) or height (false). */
    boolean isBaseOnWidth();

    /** The design size in dp along the side chosen by {@link #isBaseOnWidth()}. */
    float getSizeInDp();
}
