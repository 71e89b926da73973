package com.handler;

/** Handles a request failure that the request's own error callback doesn't take. */
public interface RequestHandler {
    void onError(Throwable error);
}
