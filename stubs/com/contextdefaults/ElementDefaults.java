package com.contextdefaults;

import com.soldario.Context2;
import com.soldario.Element;
import com.soldario.EmptyContext;
import com.soldario.InterceptorKey;
import com.soldario.Key;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for kotlin's CoroutineContext.Element.DefaultImpls and its internal CombinedContext,
 * over the project's own copy of the coroutine context types (com.soldario).
 */
public final class ElementDefaults {
    private ElementDefaults() {
    }

    public static Element get(Element element, Key key) {
        return element.getKey() == key ? element : null;
    }

    public static Object fold(Element element, Object initial, Function2 operation) {
        return operation.invoke(initial, element);
    }

    public static Context2 minusKey(Element element, Key key) {
        return element.getKey() == key ? EmptyContext.INSTANCE : element;
    }

    /**
     * base with context's elements added: each replaces base's element of the same key, and an
     * interceptor always ends up outermost.
     */
    public static Context2 plus(Context2 context, Context2 base) {
        if (context == EmptyContext.INSTANCE) {
            return base;
        }
        return (Context2) context.fold(base, (acc, added) -> {
            Element element = (Element) added;
            Context2 removed = ((Context2) acc).minusKey(element.getKey());
            if (removed == EmptyContext.INSTANCE) {
                return element;
            }
            Element interceptor = removed.get(InterceptorKey.instance);
            if (interceptor == null) {
                return new Combined(removed, element);
            }
            Context2 left = removed.minusKey(InterceptorKey.instance);
            return left == EmptyContext.INSTANCE ? new Combined(element, interceptor)
                    : new Combined(new Combined(left, element), interceptor);
        });
    }

    /** A context of left's elements and one more. */
    private static final class Combined implements Context2 {
        /**
         * Combined has no equals or hashCode, so two contexts holding the same elements compare
         * only by identity, unlike kotlin's CombinedContext, whose equals matches them by their
         * elements.
         */
        private final Context2 left;
        private final Element element;

        Combined(Context2 left, Element element) {
            this.left = left;
            this.element = element;
        }

        @Override
        public <E extends Element> E get(Key key) {
            Element found = element.get(key);
            return found != null ? (E) found : left.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2 operation) {
            return (R) operation.invoke(left.fold(initial, operation), element);
        }

        @Override
        public Context2 minusKey(Key key) {
            if (element.get(key) != null) {
                return left;
            }
            Context2 newLeft = left.minusKey(key);
            if (newLeft == left) {
                return this;
            }
            return newLeft == EmptyContext.INSTANCE ? element : new Combined(newLeft, element);
        }

        @Override
        public Context2 plus(Context2 context) {
            return ElementDefaults.plus(context, this);
        }
    }
}
