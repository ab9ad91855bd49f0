package com.evtedex.mobilesdk.internal;

public final class BannerPublisherFallback extends BannerAdUIState {
    /**
     * Shared default. Both constructors pass 0 to BannerAdUIState and ignore the int argument.
     */
    public static final BannerPublisherFallback DEFAULT = new BannerPublisherFallback(0);

    public BannerPublisherFallback() {
        super(0);
    }

    public BannerPublisherFallback(int i) {
        super(0);
    }
}
