package com.event;

import com.payload.Payload;

public final class Event {
    public final Integer code;
    public final Payload payload;
    public final Priority priority;

    /**
     * Only priority is rejected when null.
     */
    public Event(Integer code, Payload payload, Priority priority) {
        this.code = code;
        this.payload = payload;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        } else {
            this.priority = priority;
        }
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof Event) {
                Event event = (Event) obj;
                if (this.code.equals(event.code) &&
                        this.payload.equals(event.payload) &&
                        this.priority.equals(event.priority)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Mixes the same three fields that equals compares, so equal events hash equally. Each step
     * multiplies by 1000003 before XORing in the next field.
     */
    public final int hashCode() {
        return (((((this.code.hashCode() ^ 1000003) * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode());
    }

    public final String toString() {
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
