package com.evtedex.mobilesdk.internal;

/**
 * Exception thrown when log submission fails.
 * This exception is used to represent failures in the log submission process.
 */
public final class LogSubmitException extends Throwable {

    /**
     * The message is fixed, with no cause or failure detail attached.
     */
    public LogSubmitException() {
        super("Failed to submit log");
    }
}
