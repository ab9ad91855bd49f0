/*
 * Class with no fields or behaviour; both constructors are empty.
 */
package com.evtedex.mobilesdk.internal;

public final class PlaceholderHolder {

    public PlaceholderHolder() {
    }

    public PlaceholderHolder(int i) {
    }
}
