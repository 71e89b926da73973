package com.model;

/** The sink an element model is written to. */
public interface Output {
}
