package com.evtedex.mobilesdk.internal;

/**
 * Exception representing a floors API request for which access was denied.
 */
public final class FloorsApiAccessDeniedException extends Throwable {

    /**
     * Singleton exception instance
     */
    public static final FloorsApiAccessDeniedException INSTANCE = new FloorsApiAccessDeniedException();

    /**
     * The message is fixed. INSTANCE's stack trace is recorded once, when the class initializes.
     */
    public FloorsApiAccessDeniedException() {
        super("FloorsApiError: Access denied");
    }
}
