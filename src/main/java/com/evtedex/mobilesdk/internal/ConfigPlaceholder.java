/*
 * Stateless class with two constructors that do nothing; the int argument is ignored.
 */
package com.evtedex.mobilesdk.internal;

public final class ConfigPlaceholder {
    public ConfigPlaceholder() {
    }

    public ConfigPlaceholder(int i) {
    }
}
