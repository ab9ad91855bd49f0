/*
 * Supplies the serializer for ErrorBody, which is the shared ProtoConfigSerializer instance.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ErrorBodyCompanion {
    @NotNull
    public final KSerializer<ErrorBody> serializer() {
        return ProtoConfigSerializer.INSTANCE;
    }
}
