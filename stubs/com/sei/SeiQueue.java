// Stand-in for media3's ReorderingSeiMessageQueue (media3 1.5 and later; 1.4.1, which links
// here, doesn't have it): holds up to maxSize SEI messages and hands them on in presentation
// time order.
package com.sei;

import androidx.media3.common.util.ParsableByteArray;

import java.util.Arrays;
import java.util.PriorityQueue;

public final class SeiQueue {
    private final com.media.MessageConsumer consumer;
    private final PriorityQueue<Object[]> pending = new PriorityQueue<>((a, b) -> Long.compare((Long) a[0], (Long) b[0]));
    private int maxSize;

    public SeiQueue(com.media.MessageConsumer consumer) {
        this.consumer = consumer;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        flushDownTo(maxSize);
    }

    public void add(long presentationTimeUs, ParsableByteArray seiBuffer) {
        if (maxSize == 0) {
            consumer.consume(presentationTimeUs, seiBuffer);
            return;
        }
        byte[] copy = Arrays.copyOfRange(seiBuffer.getData(), seiBuffer.getPosition(), seiBuffer.limit());
        pending.add(new Object[]{presentationTimeUs, copy});
        flushDownTo(maxSize);
    }

    private void flushDownTo(int size) {
        while (pending.size() > size) {
            Object[] entry = pending.poll();
            consumer.consume((Long) entry[0], new ParsableByteArray((byte[]) entry[1]));
        }
    }
}
