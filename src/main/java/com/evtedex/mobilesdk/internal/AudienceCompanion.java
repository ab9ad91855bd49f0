/*
 * Hands out the ProtoAdSizes serializer, which is created lazily on the first call and then
 * shared. The int constructor ignores its argument.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AudienceCompanion {
    public AudienceCompanion() {
    }

    public AudienceCompanion(int i) {
    }

    @NotNull
    public final KSerializer<ProtoAdSizes> serializer() {
        return (KSerializer) ProtoAdSizes.serializerLazy.getValue();
    }
}
