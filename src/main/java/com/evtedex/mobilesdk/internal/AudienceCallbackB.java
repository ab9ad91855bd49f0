/*
 * Stateless singleton DebugMenuEvent; each constructor ignores its argument and passes 0 to the
 * parent.
 */
package com.evtedex.mobilesdk.internal;

public final class AudienceCallbackB extends DebugMenuEvent {
    public static final AudienceCallbackB INSTANCE = new AudienceCallbackB(0);

    public AudienceCallbackB() {
        super(0);
    }

    public AudienceCallbackB(int i) {
        super(0);
    }
}
