/*
 * Serializable singleton subtype of ProtoFloor that is written under the serial name nullValue
 * through an ObjectSerializer bound to the one INSTANCE.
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
@SerialName("nullValue")
@StabilityInferred(parameters = 0)
public final class FloorNullValue extends ProtoFloor {
    @NotNull
    public static final FloorNullValue INSTANCE = new FloorNullValue(0);
    /**
     * The serializer is built on first use in PUBLICATION mode. Racing threads may each run
     * createSerializer, but all callers get the first stored value. INSTANCE is declared above, so
     * it is set before createSerializer reads it.
     */
    public static final Lazy<KSerializer<FloorNullValue>> serializer$delegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, FloorNullValue::createSerializer);

    public FloorNullValue() {
        super(0, 0);
    }

    public FloorNullValue(int i) {
        super(0, 0);
    }

    public static final KSerializer<FloorNullValue> createSerializer() {
        return new ObjectSerializer<>("nullValue", INSTANCE, new Annotation[0]);
    }

    @NotNull
    public final KSerializer<FloorNullValue> serializer() {
        return (KSerializer) serializer$delegate.getValue();
    }
}
