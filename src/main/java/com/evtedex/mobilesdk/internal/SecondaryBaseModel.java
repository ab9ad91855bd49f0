package com.evtedex.mobilesdk.internal;

public final class SecondaryBaseModel extends BannerAdUIState {
    /**
     * Shared default. Both constructors pass 0 to BannerAdUIState and ignore the int argument.
     */
    public static final SecondaryBaseModel DEFAULT = new SecondaryBaseModel(0);

    public SecondaryBaseModel() {
        super(0);
    }

    public SecondaryBaseModel(int i) {
        super(0);
    }
}
