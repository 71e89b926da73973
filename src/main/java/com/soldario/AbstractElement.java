/*
 * Base for context elements that holds the element's key and sends get, fold, plus and minusKey to
 * ElementDefaults, so a subclass only supplies the key.
 */
package com.soldario;

import com.contextdefaults.ElementDefaults;
import kotlin.jvm.functions.Function2;

public abstract class AbstractElement implements Element {
    public final Key key;

    public AbstractElement(Key key) {
        this.key = key;
    }

    /**
     * get and minusKey can be overridden, while fold, plus and getKey are final.
     */
    @Override
    public Element get(Key key) {
        return ElementDefaults.get(this, key);
    }

    @Override
    public final Object fold(Object r, Function2 function2) {
        return ElementDefaults.fold(this, r, function2);
    }

    @Override
    public final Context2 plus(Context2 context2) {
        return ElementDefaults.plus(context2, this);
    }

    @Override
    public Context2 minusKey(Key key) {
        return ElementDefaults.minusKey(this, key);
    }

    @Override
    public final Key getKey() {
        return key;
    }
}
