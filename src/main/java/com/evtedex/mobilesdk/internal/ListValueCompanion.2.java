/*
 * Returns ValueWrapperSerializer2's shared instance as ListValue's serializer; the int constructor
 * ignores its argument.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ListValueCompanion {
    public ListValueCompanion() {
    }

    @NotNull
    public final KSerializer<ListValue> serializer() {
        return ValueWrapperSerializer2.INSTANCE;
    }

    public ListValueCompanion(int i) {
    }
}
