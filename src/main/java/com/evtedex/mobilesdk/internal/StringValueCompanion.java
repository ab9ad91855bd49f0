/*
 * Returns the shared StringValueSerializer2 instance as StringValue's kotlinx serializer; neither
 * constructor stores anything.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StringValueCompanion {
    public StringValueCompanion() {
    }

    @NotNull
    public final KSerializer<StringValue> serializer() {
        return StringValueSerializer2.serializerInstance;
    }

    public StringValueCompanion(int marker) {
    }
}
