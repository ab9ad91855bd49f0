/*
 * Stateless singleton OptionBase; both constructors pass zero to the superclass constructor.
 */
package com.evtedex.mobilesdk.internal;

public final class DefaultOption extends OptionBase {

    public static final DefaultOption INSTANCE = new DefaultOption(0);

    public DefaultOption() {
        super(0);
    }

    public DefaultOption(int unused) {
        super(0);
    }
}
