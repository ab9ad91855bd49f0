/*
 * Returns the shared FallbackMediaSerializer instance for FallbackMedia; neither constructor does
 * any work.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FallbackMediaCompanion {
    public FallbackMediaCompanion() {}

    public FallbackMediaCompanion(int i) {}

    @NotNull
    public final KSerializer<FallbackMedia> serializer() {
        return FallbackMediaSerializer.serializer;
    }
}
