/*
 * Immutable pair of a rotation rate and a timestamp, with value equality over both.
 */
package com.evtedex.mobilesdk.internal;

public final class RotationEvent {
    public final long timestamp;
    public final int rotationRate;

    /**
     * Arguments come rate first and timestamp second, the reverse of the field and toString order,
     * so passing them swapped still compiles.
     */
    public RotationEvent(int rotationRate, long timestamp) {
        this.timestamp = timestamp;
        this.rotationRate = rotationRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RotationEvent)) {
            return false;
        }
        RotationEvent rotationEvent = (RotationEvent) obj;
        return this.timestamp == rotationEvent.timestamp && this.rotationRate == rotationEvent.rotationRate;
    }

    @Override
    public final int hashCode() {
        // Example: timestamp 2 and rate 3 hash to 2*31+3 = 65.
        return (Long.hashCode(this.timestamp) * 31) + Integer.hashCode(this.rotationRate);
    }

    @Override
    public final String toString() {
        return "RotationEvent(timestamp=" + this.timestamp + ", rotationRate=" + this.rotationRate + ")";
    }
}
