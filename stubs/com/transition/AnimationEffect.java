// Stand-in for the fragment library's internal DefaultSpecialEffectsController animation effect:
// the operation it runs for, whose listener hears when the effect finishes.
package com.transition;

public final class AnimationEffect {
    public final Operation operation;

    public AnimationEffect(Operation operation) {
        this.operation = operation;
    }

    /** The fragment state operation an effect belongs to. */
    public static final class Operation {
        public final EffectListener listener;

        public Operation(EffectListener listener) {
            this.listener = listener;
        }
    }
}
