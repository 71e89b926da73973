// Stand-in for Play services' CastDevice (play-services-cast is not served): the receiver device
// a cast session talks to.
package com.google.android.gms.cast;

public final class CastDevice {
}
