/*
 * Extends Throwable rather than Exception and carries the fixed message Unauthorised.
 */
package com.evtedex.mobilesdk.internal;

public final class UnauthorisedException extends Throwable {
    public UnauthorisedException() {
        super("Unauthorised");
    }
}
