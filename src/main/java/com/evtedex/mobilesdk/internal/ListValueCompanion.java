/*
 * Companion whose serializer() returns the shared TokenResponseSerializer instance, typed for
 * TokenResponse; both constructors are empty.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ListValueCompanion {

    public ListValueCompanion() {
    }

    @NotNull
    public final KSerializer<TokenResponse> serializer() {
        return TokenResponseSerializer.INSTANCE;
    }

    public ListValueCompanion(int i) {
    }
}
