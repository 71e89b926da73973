/*
 * Empty interface with no members, so implementing it adds no behavior.
 */
package com.almevia;

public interface ParticleOwner {
}
