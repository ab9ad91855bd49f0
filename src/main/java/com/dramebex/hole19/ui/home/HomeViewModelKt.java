/*
 * Holds one compile-time constant, NEXT_MIN_SDK_VERSION, which evaluates to 28 + 1 = 29.
 */
package com.dramebex.hole19.ui.home;

public final class HomeViewModelKt {
    public static final int NEXT_MIN_SDK_VERSION = 28 + 1;
}
