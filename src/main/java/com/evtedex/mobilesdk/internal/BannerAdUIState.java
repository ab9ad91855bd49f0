/*
 * Abstract base for banner UI states; both constructors do nothing.
 */
package com.evtedex.mobilesdk.internal;

public abstract class BannerAdUIState {

    public BannerAdUIState() {
    }

    public BannerAdUIState(int i) {
    }
}
