package com.scene;

/** What a TransitionHost binds into its container; each host knows its own kind. */
public interface TransitionArgs {
}
