/*
 * Checked exception that records an origin and a destination version code. Two instances are
 * equal, and hash alike, exactly when both codes match. The message is rebuilt from those codes on
 * each call.
 */
package com.mibebex.wcp.api.exceptions;

import hole19.sharedLegacy.utils.HashCodeUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WearVersionMismatchException extends Exception {
    private final int originVersionCode;
    private final int destinyVersionCode;

    public WearVersionMismatchException(int originVersionCode, int destinyVersionCode) {
        this.originVersionCode = originVersionCode;
        this.destinyVersionCode = destinyVersionCode;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The class is final, so this instanceof test accepts only this exact type.
        if (other instanceof WearVersionMismatchException) {
            WearVersionMismatchException casted = (WearVersionMismatchException) other;
            return casted.destinyVersionCode == destinyVersionCode &&
                    casted.originVersionCode == originVersionCode;
        }
        return false;
    }

    @NotNull
    @Override
    public String getMessage() {
        return "Version mismatch. Destination version is " + destinyVersionCode + " while origin version is " + originVersionCode;
    }

    @Override
    public int hashCode() {
        // Folds the origin code into seed 23, then folds the destination code into that result, so
        // it covers the same two fields that equals() compares.
        return HashCodeUtils.hash(
                HashCodeUtils.hash(23, originVersionCode),
                destinyVersionCode
        );
    }
}
