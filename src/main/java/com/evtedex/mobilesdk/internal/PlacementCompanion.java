/*
 * Returns the single shared PlacementSerializer.INSTANCE whenever a serializer for Placement
 * values is requested, never building a new one.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PlacementCompanion {
    public PlacementCompanion() {

    }

    @NotNull
    public final KSerializer<Placement> serializer() {
        return PlacementSerializer.INSTANCE;
    }

    public PlacementCompanion(int i) {

    }
}
