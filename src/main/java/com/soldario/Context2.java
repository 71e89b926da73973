/*
 * Context of keyed elements supporting lookup, folding, removal by key and combining.
 */
package com.soldario;

import kotlin.jvm.functions.Function2;

public interface Context2 {
    <E extends Element> E get(Key key);

    <R> R fold(R r, Function2 function2);

    Context2 minusKey(Key key);

    Context2 plus(Context2 context2);
}
