/*
 * Returns the serializer used for Item, which is the shared ServerSerializer instance.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ItemCompanion {
    @NotNull
    public final KSerializer<Item> serializer() {
        return ServerSerializer.INSTANCE;
    }
}
