package com.evtedex.mobilesdk.internal;

public final class BannerAwaitInView extends BannerAdUIState {
    /**
     * Shared default. Both constructors pass 0 to BannerAdUIState and ignore the int argument.
     */
    public static final BannerAwaitInView DEFAULT = new BannerAwaitInView(0);

    public BannerAwaitInView() {
        super(0);
    }

    public BannerAwaitInView(int i) {
        super(0);
    }
}
