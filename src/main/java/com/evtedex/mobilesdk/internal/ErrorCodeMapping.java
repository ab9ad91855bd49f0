/*
 * Maps eleven LoadAdError.ErrorCode constants to case numbers 1 through 11, filled once in the
 * static block; slots for any other constant stay 0.
 */
package com.evtedex.mobilesdk.internal;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

/**
 * Ordinal lookup table used when switching on {@link LoadAdError.ErrorCode}.
 */
public abstract class ErrorCodeMapping {
    /**
     * Read as table[code.ordinal()]; for example NO_FILL yields 4 and TIMEOUT yields 5, while 0
     * means the code has no case.
     */
    public static final int[] $SwitchMap$com$google$android$libraries$ads$mobile$sdk$common$LoadAdError$ErrorCode;

    static {
        // Sized from values() at run time, so every ordinal of the loaded enum is a valid index.
        int[] mapping = new int[LoadAdError.ErrorCode.values().length];
        // Each store has its own try: a constant missing from the run-time LoadAdError class
        // throws NoSuchFieldError, leaving only that slot at 0.
        try {
            mapping[LoadAdError.ErrorCode.INTERNAL_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadAdError.ErrorCode.INVALID_REQUEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadAdError.ErrorCode.NETWORK_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadAdError.ErrorCode.NO_FILL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadAdError.ErrorCode.TIMEOUT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadAdError.ErrorCode.AD_RESPONSE_ALREADY_USED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadAdError.ErrorCode.CANCELLED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadAdError.ErrorCode.NOT_FOUND.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadAdError.ErrorCode.APP_ID_MISSING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadAdError.ErrorCode.REQUEST_ID_MISMATCH.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadAdError.ErrorCode.INVALID_AD_RESPONSE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$google$android$libraries$ads$mobile$sdk$common$LoadAdError$ErrorCode = mapping;
    }
}
