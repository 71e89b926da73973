/*
 * Marker interface with no methods; FetchDependencies implements it.
 */
package com.drasator.fetch;

public interface FetchSource {
}
