package com.evtedex.mobilesdk.internal;

public final class SecondaryBaseModel extends BaseModel {
    /**
     * Shared default. Both constructors pass 0 to BaseModel and ignore the int argument.
     */
    public static final SecondaryBaseModel DEFAULT = new SecondaryBaseModel(0);

    public SecondaryBaseModel() {
        super(0);
    }

    public SecondaryBaseModel(int i) {
        super(0);
    }
}
