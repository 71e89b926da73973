package com.prinolix;

/** The type of PipManager's pipHelper field, which nothing sets or reads. */
public final class PipStateLogger {
}
