/*
 * Holds a TranslationView coroutine's state while it is suspended: the spilled locals, the resume
 * label and the incoming result. On resume, invokeSuspend stores the result, sets the label's sign
 * bit, and hands this same object back to continueTranslation so that method can carry on from the
 * saved label.
 */
package com.belriza;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TranslationContinuation extends ContinuationImpl {
    // values kept across suspension points
    Object spill0;
    Object spill1;
    int label;
    Object result;
    final TranslationView this$0;

    public TranslationContinuation(TranslationView view, Continuation<? super TranslationContinuation> $completion) {
        super((Continuation) $completion);
        this.this$0 = view;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.continueTranslation(this);
    }
}
