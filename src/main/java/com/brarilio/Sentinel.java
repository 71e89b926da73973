/*
 * Empty final class with no members, state or behaviour.
 */
package com.brarilio;

public final class Sentinel {
}
