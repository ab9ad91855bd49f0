/*
 * Unchecked exception that carries a Play services ConnectionResult with its message, so a catcher
 * can read the result back or ask whether it offers a resolution. The result may be null.
 */
package com.dramebex.hole19.data.network.errors.exceptions;

import com.google.android.gms.common.ConnectionResult;

public class GoogleAPIConnectionException extends RuntimeException {
    private final ConnectionResult connectionResult;

    public GoogleAPIConnectionException(String message, ConnectionResult connectionResult) {
        super(message);
        this.connectionResult = connectionResult;
    }

    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    /**
     * Returns true only when a result was supplied and its hasResolution reports one. A null
     * result gives false instead of throwing.
     */
    public boolean wasResolutionUnsuccessful() {
        if (connectionResult != null) {
            return connectionResult.hasResolution();
        }
        return false;
    }
}
