package com.event;

/** A result: code 0 carries a value, any other code is a failure code. */
public final class ResultEvent {
    public final int code;
    public final Object value;

    public ResultEvent(int code, Object value) {
        this.code = code;
        this.value = value;
    }
}
