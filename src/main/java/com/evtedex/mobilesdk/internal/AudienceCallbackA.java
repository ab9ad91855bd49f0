/*
 * Stateless singleton DebugMenuEvent; both constructors pass 0 to the parent and ignore their own
 * argument.
 */
package com.evtedex.mobilesdk.internal;

public final class AudienceCallbackA extends DebugMenuEvent {
    public static final AudienceCallbackA INSTANCE = new AudienceCallbackA(0);

    public AudienceCallbackA() {
        super(0);
    }

    public AudienceCallbackA(int i) {
        super(0);
    }
}
