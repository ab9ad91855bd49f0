/*
 * A ProtoInt subtype with one shared instance, serialized as a field-less object named nullValue.
 * serializer() returns a lazily created ObjectSerializer built around INSTANCE.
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

@SerialName("nullValue")
@Serializable
@StabilityInferred(parameters = 0)
public final class NullValue3 extends ProtoInt {

    @NotNull
    public static final NullValue3 INSTANCE = new NullValue3(0);
    /**
     * Declared after INSTANCE and evaluated only on the first serializer() call, so
     * createSerializer sees a non-null INSTANCE.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    public NullValue3() {
        super(0, 0);
    }

    public static final KSerializer createSerializer() {
        return new ObjectSerializer<>("nullValue", INSTANCE, new Annotation[0]);
    }

    @NotNull
    public final KSerializer<NullValue3> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    /**
     * Ignores its argument and behaves like the no-argument constructor.
     */
    public NullValue3(int i) {
        super(0, 0);
    }
}
