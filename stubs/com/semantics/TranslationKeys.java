package com.semantics;

/**
 * Stands in for Compose ui's SemanticsActions.SetTextSubstitution: the action that puts a
 * translated text in place of the node's text.
 */
public abstract class TranslationKeys {
    public static final PropertyKey replaceText = new PropertyKey("SetTextSubstitution");
}
