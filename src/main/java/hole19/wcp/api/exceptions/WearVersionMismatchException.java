/*
 * Checked exception that carries two protocol version codes, origin and destination, and builds
 * its message from them. Equality and hashing look only at those two codes, so instances with the
 * same pair compare equal even when their cause or stack trace differ.
 */
package hole19.wcp.api.exceptions;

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
    @NotNull
    public String getMessage() {
        // Example: origin 30 and destination 41 give "Version mismatch. Destination version is 41
        // while origin version is 30".
        return "Version mismatch. Destination version is " + destinyVersionCode +
                " while origin version is " + originVersionCode;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // instanceof is false for null, so equals(null) returns false; because the class is final,
        // no subclass can break symmetry.
        if (obj instanceof WearVersionMismatchException) {
            WearVersionMismatchException throwable = (WearVersionMismatchException) obj;
            return throwable.destinyVersionCode == destinyVersionCode &&
                    throwable.originVersionCode == originVersionCode;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seeds with 23 and folds in origin first, then destination; since the hash uses only the
        // two codes that equals compares, equal instances hash alike.
        return HashCodeUtils.hash(HashCodeUtils.hash(23, originVersionCode), destinyVersionCode);
    }
}
