package com.transform;

/** Transform set on a render request's options. */
public interface Transform {
}
