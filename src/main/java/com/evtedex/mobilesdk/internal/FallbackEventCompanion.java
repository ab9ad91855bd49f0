/*
 * Supplies the serializer for FallbackEvent, returning the shared FallbackEventSerializer.instance
 * on every call instead of creating a new one.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FallbackEventCompanion {
    public FallbackEventCompanion() {

    }

    @NotNull
    public final KSerializer<FallbackEvent> serializer() {
        return FallbackEventSerializer.instance;
    }

    public FallbackEventCompanion(int i) {

    }
}
