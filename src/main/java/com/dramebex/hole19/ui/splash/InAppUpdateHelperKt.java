/*
 * Holds shared integer constants: one update request code and two update-mode values.
 */
package com.dramebex.hole19.ui.splash;

public final class InAppUpdateHelperKt
{
    public static final int UPDATE_REQUEST_CODE = 10011001;
    public static final int FLEXIBLE = 1;
    public static final int IMMEDIATE = 5;
}
