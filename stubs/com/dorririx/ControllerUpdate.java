// Stand-in for the media-status update Play services' cast framework hands to its expanded
// controller (play-services-cast-framework is not served).
package com.dorririx;

public final class ControllerUpdate {
    public final CharSequence title;

    public ControllerUpdate(CharSequence title) {
        this.title = title;
    }
}
