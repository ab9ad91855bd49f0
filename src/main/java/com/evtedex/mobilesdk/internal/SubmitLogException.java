/*
 * Throwable carrying an int error code in its message and field; equality and hash depend only on
 * that code, so two instances built with 500 are equal.
 */
package com.evtedex.mobilesdk.internal;

import ads_mobile_sdk.dg$$ExternalSyntheticOutline4;
import ads_mobile_sdk.f01$$ExternalSyntheticOutline0;

public final class SubmitLogException extends Throwable {
    public final int errorCode;

    public SubmitLogException(int errorCode) {
        super(f01$$ExternalSyntheticOutline0.m("Failed to submit log: ", errorCode));
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SubmitLogException) && this.errorCode == ((SubmitLogException) obj).errorCode;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.errorCode);
    }

    @Override
    public final String toString() {
        // toString builds its own text from the code and does not use the message set in the
        // constructor.
        return dg$$ExternalSyntheticOutline4.m("Failed(errorCode=", this.errorCode, ")");
    }

}
