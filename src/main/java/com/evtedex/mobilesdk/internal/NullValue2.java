/*
 * Singleton config value serialized under the name nullValue, whose serializer treats it as an
 * object with no fields and decodes back to INSTANCE.
 */
package com.evtedex.mobilesdk.internal;

import androidx.compose.runtime.internal.StabilityInferred;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred(parameters = 0)
@SerialName("nullValue")
public final class NullValue2 extends ProtoConfigList {
    @NotNull
    public static final NullValue2 INSTANCE = new NullValue2(0);
    /**
     * PUBLICATION lets concurrent first calls each build a serializer, but only one is kept;
     * INSTANCE comes earlier in static order, so it is already set when serializer6 first runs.
     */
    public static final Lazy serializerLazy3 = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, NullValue2::serializer6);

    public NullValue2() {
        super(0, 0);
    }

    public NullValue2(final int i) {
        super(0, 0);
    }

    public static final KSerializer serializer6() {
        return new ObjectSerializer<>("nullValue", INSTANCE, new Annotation[0]);
    }

    @NotNull
    public final KSerializer<NullValue2> serializer() {
        return (KSerializer) serializerLazy3.getValue();
    }
}
