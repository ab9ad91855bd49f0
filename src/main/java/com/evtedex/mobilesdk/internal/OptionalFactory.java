/*
 * Maps a null input to a shared null-object singleton and wraps any non-null input in a new value
 * object.
 */
package com.evtedex.mobilesdk.internal;

public abstract class OptionalFactory {
    public static final ProtoString optionalString(String optionalString) {
        return optionalString == null ? ProtoString.Null.INSTANCE : new ValueWrapper(optionalString);
    }

    public static final ProtoStringFilter optionalConfig(StringFilter filter) {
        return filter == null ? ProtoStringFilter.NullValue.INSTANCE : new ValueConfig(filter);
    }
}
