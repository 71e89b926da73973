package com.request;

/** Target set on a render request's options. */
public interface RequestTarget {
}
