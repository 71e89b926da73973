package com.semantics;

/**
 * Stands in for Compose ui's SemanticsProperties.Text: the node's text, a list of text values.
 */
public abstract class TextKeys {
    public static final PropertyKey text = new PropertyKey("Text");
}
