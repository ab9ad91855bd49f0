/*
 * Returns the shared ViewPortFilterSerializer instance as ViewPortFilter's serializer; the int
 * constructor ignores its argument.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ViewPortFilterCompanion {
    public ViewPortFilterCompanion() {
    }

    @NotNull
    public final KSerializer<ViewPortFilter> serializer() {
        return ViewPortFilterSerializer.INSTANCE;
    }

    public ViewPortFilterCompanion(int i) {
    }
}
