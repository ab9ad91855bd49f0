/*
 * Singleton ProtoExperimentList that serializes under the name "nullValue" through an
 * ObjectSerializer, so it carries no fields and decoding always yields INSTANCE.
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
public final class NullExperimentList extends ProtoExperimentList {

    @NotNull
    public static final NullExperimentList INSTANCE = new NullExperimentList(0);

    /**
     * Built on the first serializer() call. PUBLICATION mode may run createSerializer more than
     * once under contention, but every caller receives the same published result.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    public NullExperimentList() {
        super(0, 0);
    }

    public NullExperimentList(int unused) {
        super(0, 0);
    }

    public static final KSerializer createSerializer() {
        // Uses the same serial name as the class's SerialName annotation.
        return new ObjectSerializer<>("nullValue", INSTANCE, new Annotation[0]);
    }

    @NotNull
    public final KSerializer<NullExperimentList> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
