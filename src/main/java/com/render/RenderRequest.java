package com.render;

import com.request.RequestListener;
import com.request.RequestTarget;
import com.transform.Transform;

/** A render request; its options carry the listener, transform, timestamp and target set on it. */
public final class RenderRequest {
    public final Options options = new Options();

    public static final class Options {
        public RequestListener listener;
        public Transform transform;
        public long timestamp;
        public RequestTarget target;
    }
}
