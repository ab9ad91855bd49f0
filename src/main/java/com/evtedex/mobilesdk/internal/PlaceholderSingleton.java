/*
 * Stateless class with one shared EMPTY instance; the int constructor ignores its argument.
 */
package com.evtedex.mobilesdk.internal;

public final class PlaceholderSingleton {
    public static final PlaceholderSingleton EMPTY = new PlaceholderSingleton(0);

    public PlaceholderSingleton() {
    }

    public PlaceholderSingleton(int i) {
    }
}
