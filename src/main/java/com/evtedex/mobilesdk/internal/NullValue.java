/*
 * A singleton ProtoStringFilter variant named nullValue. It is serialized as an object with no
 * fields, and its serializer is built lazily the first time it is requested.
 */
package com.evtedex.mobilesdk.internal;

import androidx.compose.runtime.internal.StabilityInferred;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

@Serializable
@SerialName("nullValue")
@StabilityInferred(parameters = 0)
public final class NullValue extends ProtoStringFilter {
    @NotNull
    public static final NullValue INSTANCE = new NullValue();
    /**
     * In PUBLICATION mode, racing threads may each run the initializer, but all of them then read
     * the first stored result. The ObjectSerializer always decodes to INSTANCE.
     */
    public static final Lazy<KSerializer<NullValue>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0<KSerializer<NullValue>>(){
        @NotNull
        @Override
        public final KSerializer<NullValue> invoke() {
            return new ObjectSerializer<>("nullValue", INSTANCE, new Annotation[0]);
        }
    });

    public NullValue() {
        super();
    }

    @NotNull
    public final KSerializer<NullValue> serializer() {
        // Returns the cached serializer, and the first call triggers its creation.
        return (KSerializer<NullValue>) NullValue.lazySerializer.getValue();
    }
}
