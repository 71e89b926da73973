/*
 * Contract for anything with a shown or hidden state that callers can query and switch.
 */
package com.belrolin.bridge;

// 可显隐的抽象。
public interface SkeletonVisibility {
    boolean isShowing();

    void show();

    void hide();
}
