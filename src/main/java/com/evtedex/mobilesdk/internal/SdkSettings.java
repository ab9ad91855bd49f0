/*
 * Serializable settings holder with one required boolean, testAdsEnabled, which alone decides
 * equality and the hash code.
 */
package com.evtedex.mobilesdk.internal;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred(parameters = 1)
public final class SdkSettings {
    @NotNull
    public static final SdkSettingsCompanion Companion = new SdkSettingsCompanion(0);
    public final boolean testAdsEnabled;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SdkSettings)) {
            return false;
        }
        return this.testAdsEnabled == ((SdkSettings) obj).testAdsEnabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.testAdsEnabled);
    }

    @Override
    public String toString() {
        return "SDKSettings(testAdsEnabled=" + this.testAdsEnabled + ")";
    }

    /**
     * Decoding path: bit 0 of mask i must be set. Mask 0 reports a missing field against the
     * serializer's descriptor, and that call throws. Mask 1 stores z.
     */
    public SdkSettings(int i, boolean z) {
        if (1 != (i & 1)) {
            SdkSettingsSerializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(i, 1, SdkSettingsSerializer.descriptor);
            throw null;
        }
        this.testAdsEnabled = z;
    }

    /**
     * Direct constructor for code, with no presence check.
     */
    public SdkSettings(boolean z) {
        this.testAdsEnabled = z;
    }
}
