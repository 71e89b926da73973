package com.listener;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** A click listener that hands the clicked view to a function; kind tells the caller's use. */
public final class FunctionClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1 function;

    public FunctionClickListener(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onClick(View view) {
        function.invoke(view);
    }
}
