/*
 * A singleton ProtoViewPortFilter variant that kotlinx.serialization writes under the name
 * nullValue as an object with no fields. Its serializer is created once, lazily, from INSTANCE.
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
public final class NullLiteral extends ProtoViewPortFilter {
    @NotNull
    public static final NullLiteral INSTANCE = new NullLiteral(0);
    /**
     * In PUBLICATION mode, racing first calls may each build a serializer, but every caller gets
     * the first one stored.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    public NullLiteral() {
        // Both constructors pass the same two zeros to the superclass.
        super(0, 0);
    }

    public static final KSerializer createSerializer() {
        return new ObjectSerializer<>("nullValue", INSTANCE, new Annotation[0]);
    }

    @NotNull
    public final KSerializer<NullLiteral> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public NullLiteral(int i) {
        super(0, 0);
    }
}
