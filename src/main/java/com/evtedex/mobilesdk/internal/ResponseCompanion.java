/*
 * Supplies the serializer for Response, which is the shared StringValueSerializer3 instance.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ResponseCompanion {
    @NotNull
    public final KSerializer<Response> serializer() {
        return StringValueSerializer3.INSTANCE;
    }
}
