/*
 * Returns the serializer held in ProtoInt's lazy holder, so callers after the first share one
 * instance.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProtoIntCompanion {
    public ProtoIntCompanion() {

    }

    @NotNull
    public final KSerializer<ProtoInt> serializer() {
        return (KSerializer<ProtoInt>) ProtoInt.serializerLazy.getValue();
    }

    public ProtoIntCompanion(int i) {

    }
}
