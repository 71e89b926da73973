/*
 * Empty final class that declares no members.
 */
package com.soldario;

public final class ContextHelpers {
}
