package com.evtedex.mobilesdk.internal;

public final class DefaultBaseModel extends BannerAdUIState {
    /**
     * Shared default. Both constructors pass 0 to BannerAdUIState and ignore the int argument.
     */
    public static final DefaultBaseModel DEFAULT = new DefaultBaseModel(0);

    public DefaultBaseModel() {
        super(0);
    }

    public DefaultBaseModel(int i) {
        super(0);
    }
}
