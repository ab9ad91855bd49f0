package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ViewPortCompanion {
    public ViewPortCompanion() {

    }

    @NotNull
    public final KSerializer<ViewPort> serializer() {
        // Each call returns the same ViewPortSerializer.INSTANCE for ViewPort values.
        return ViewPortSerializer.INSTANCE;
    }

    public ViewPortCompanion(int i) {

    }
}
