/*
 * Returns the shared UserConsentSerializer instance as UserConsent's kotlinx serializer; neither
 * constructor stores any state.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class UserConsentCompanion {
    public UserConsentCompanion() {
    }

    @NotNull
    public final KSerializer<UserConsent> serializer() {
        return UserConsentSerializer.INSTANCE;
    }

    public UserConsentCompanion(int marker) {
    }
}
