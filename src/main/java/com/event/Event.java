/*
 * Immutable value object holding an optional code, an optional payload and a required priority.
 * equals, hashCode and toString all use these three fields.
 */
package com.event;

import com.payload.Payload;
import java.util.Objects;

public final class Event {
    public final Integer code;
    public final Payload payload;
    public final Priority priority;

    public Event(Integer code, Payload payload, Priority priority) {
        this.code = code;
        this.payload = payload;
        // Only priority is checked; a null code or payload is accepted.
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
                // Objects.equals treats two nulls as equal, so events with no code or no payload
                // can still match.
                if (Objects.equals(this.code, event.code) &&
                        Objects.equals(this.payload, event.payload) &&
                        this.priority.equals(event.priority)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the three field hashes with the multiplier 1000003; a null code or payload
        // contributes 0 through Objects.hashCode.
        return (((((Objects.hashCode(this.code) ^ 1000003) * 1000003) ^ Objects.hashCode(this.payload)) * 1000003) ^ this.priority.hashCode());
    }

    public final String toString() {
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
