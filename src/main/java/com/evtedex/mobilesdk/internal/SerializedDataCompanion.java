/*
 * Companion that builds a new SerializedDataSerializer around the given element serializer on
 * every call, so SerializedData can be serialized for any T; a null argument throws.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializedDataCompanion {

    public SerializedDataCompanion() {
    }

    @NotNull
    public final <T> KSerializer<SerializedData<T>> serializer(@NotNull KSerializer<T> typeSerial0) {
        typeSerial0.getClass();
        return new SerializedDataSerializer(typeSerial0);
    }

    public SerializedDataCompanion(int i) {
    }
}
