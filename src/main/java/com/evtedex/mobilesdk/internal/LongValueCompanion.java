/*
 * Returns the shared LongValueSerializer instance as the LongValue serializer; the int constructor
 * only delegates to the no-argument one.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LongValueCompanion {
    public LongValueCompanion() {
    }

    public LongValueCompanion(int i) {
        this();
    }

    @NotNull
    public final KSerializer<LongValue> serializer() {
        return LongValueSerializer.serializer;
    }
}
