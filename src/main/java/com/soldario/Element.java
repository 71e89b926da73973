/*
 * Single entry of a context, identified by the key it returns.
 */
package com.soldario;

public interface Element extends Context2 {
    Key getKey();
}
