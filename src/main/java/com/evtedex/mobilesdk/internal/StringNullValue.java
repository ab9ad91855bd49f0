/*
 * Serializable singleton subtype of ProtoString that is written under the serial name nullValue
 * through an ObjectSerializer bound to the one INSTANCE, with that serializer created lazily.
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
public final class StringNullValue extends ProtoString {
    @NotNull
    public static final StringNullValue INSTANCE;
    public static final Lazy<KSerializer<StringNullValue>> serializer$delegate;

    public StringNullValue() {
        super(0, 0);
    }

    public StringNullValue(int i) {
        super(0, 0);
    }

    public static final KSerializer<StringNullValue> createSerializer() {
        return new ObjectSerializer<>("nullValue", INSTANCE, new Annotation[0]);
    }

    @NotNull
    public final KSerializer<StringNullValue> serializer() {
        return (KSerializer) serializer$delegate.getValue();
    }

    static {
        // INSTANCE is assigned before the lazy is set up, and createSerializer reads INSTANCE.
        // PUBLICATION mode lets racing threads each build a serializer, but every caller gets the
        // first stored one.
        StringNullValue stringNullValue = new StringNullValue(0);
        INSTANCE = stringNullValue;
        serializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, StringNullValue::createSerializer);
    }
}
