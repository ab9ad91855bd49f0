/*
 * Companion whose serializer() returns the shared StringValueSerializer instance for TypedValue;
 * both constructors are empty.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TypedValueCompanion {

    public TypedValueCompanion() {
    }

    @NotNull
    public final KSerializer<TypedValue> serializer() {
        return StringValueSerializer.INSTANCE;
    }

    public TypedValueCompanion(int i) {
    }
}
