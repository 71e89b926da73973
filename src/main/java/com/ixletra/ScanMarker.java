/*
 * Empty interface with no methods; implementing it adds no behaviour.
 */
package com.ixletra;

public interface ScanMarker {
}
