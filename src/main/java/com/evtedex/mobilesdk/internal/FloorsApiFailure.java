/*
 * Throwable carrying a numeric error code, equal to another exactly when the codes match, so
 * failures can be compared as values.
 */
package com.evtedex.mobilesdk.internal;

import ads_mobile_sdk.dg$$ExternalSyntheticOutline4;
import ads_mobile_sdk.f01$$ExternalSyntheticOutline0;

public final class FloorsApiFailure extends Throwable {
    public final int errorCode;

    public FloorsApiFailure(int errorCode) {
        // The message is built by a helper from the FloorsApiError prefix and the code.
        super(f01$$ExternalSyntheticOutline0.m("FloorsApiError: ", errorCode));

        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FloorsApiFailure)) {
            return false;
        }
        FloorsApiFailure other = (FloorsApiFailure) o;

        return errorCode == other.errorCode;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the code itself, so errorCode 404 hashes to 404.
        return Integer.hashCode(errorCode);
    }

    @Override
    public final String toString() {
        return dg$$ExternalSyntheticOutline4.m("Failed(errorCode=", errorCode, ")");
    }
}
