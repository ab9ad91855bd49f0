/*
 * Supplies the single shared StoredApplicationConfigSerializer for StoredApplicationConfig,
 * returning the same instance on each call. Neither constructor stores anything, and the int
 * argument is ignored.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StoredApplicationConfigCompanion {
    public StoredApplicationConfigCompanion() {
    }

    public StoredApplicationConfigCompanion(int i) {
    }

    @NotNull
    public final KSerializer<StoredApplicationConfig> serializer() {
        return StoredApplicationConfigSerializer.INSTANCE;
    }
}
