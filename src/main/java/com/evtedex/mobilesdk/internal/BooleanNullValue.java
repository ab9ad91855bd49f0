/*
 * Serializable singleton subtype of ProtoBoolean that is written under the serial name nullValue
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
public final class BooleanNullValue extends ProtoBoolean {
    @NotNull
    public static final BooleanNullValue INSTANCE = new BooleanNullValue(0);
    /**
     * The serializer is built on first use in PUBLICATION mode. Racing threads may each call
     * createSerializer, but every caller gets the first stored value. INSTANCE is declared above,
     * so it is set before createSerializer reads it.
     */
    public static final Lazy<KSerializer<BooleanNullValue>> serializer$delegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, BooleanNullValue::createSerializer);

    public BooleanNullValue() {
        super(0, 0);
    }

    public BooleanNullValue(int i) {
        super(0, 0);
    }

    public static final KSerializer<BooleanNullValue> createSerializer() {
        return new ObjectSerializer<>("nullValue", INSTANCE, new Annotation[0]);
    }

    @NotNull
    public final KSerializer<BooleanNullValue> serializer() {
        return (KSerializer) serializer$delegate.getValue();
    }
}
