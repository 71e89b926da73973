package com.payload;

/**
 * Stands in for the payload type of Google datatransport's Event (its type parameter T, which
 * R8 gave this name): whatever an event carries to the transport backend.
 */
public interface Payload {
}
