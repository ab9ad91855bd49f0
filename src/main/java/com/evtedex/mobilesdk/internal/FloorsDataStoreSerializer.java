/*
 * Reads and writes floors data for DataStore as JSON through Okio buffers, with a shared default
 * whose payload is null. An IOException during a read is rethrown as a bare Exception carrying
 * only its message; any other exception propagates unchanged.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import androidx.datastore.core.okio.OkioSerializer;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.okio.OkioStreamsKt;

import okio.BufferedSink;
import okio.BufferedSource;

/**
 * DataStore serializer that stores SerializedData as JSON with Json.Default, using
 * StoredFloors's serializer for its payload.
 */
public final class FloorsDataStoreSerializer implements OkioSerializer {

    /**
     * serializer and INSTANCE are two distinct instances, and neither holds state.
     */
    public static final FloorsDataStoreSerializer serializer = new FloorsDataStoreSerializer(0);

    /**
     * The same shared object is returned on every call, not a fresh one.
     */
    public static final SerializedData defaultValue = new SerializedData<>(null);

    public static final FloorsDataStoreSerializer INSTANCE = new FloorsDataStoreSerializer();

    public FloorsDataStoreSerializer() {

    }

    public FloorsDataStoreSerializer(int i) {}

    @Override
    public final Object getDefaultValue() {
        return defaultValue;
    }

    @Override
    public final Object readFrom(BufferedSource bufferedSource, Continuation continuation) {
        try {
            Json json = Json.Default;
            return OkioStreamsKt.decodeFromBufferedSource(
                    json, (KSerializer) SerializedData.Companion.serializer(StoredFloors.Companion.serializer()), bufferedSource);
        } catch (Exception e) {
            // The Kotlin callee does not declare IOException, so it is caught as Exception here
            if (!(e instanceof IOException)) {
                throw e;
            }
            String message = e.getMessage();
            // The new Exception drops the original cause; a null message becomes the fixed text
            // "Serialization error".
            throw rethrowUnchecked(new Exception(message != null ? message : "Serialization error"));
        }
    }

    @Override
    public final Object writeTo(Object t, BufferedSink sink, Continuation continuation) {
        SerializedData serializedData = (SerializedData) t;
        Json json = Json.Default;
        OkioStreamsKt.encodeToBufferedSink(json, (KSerializer) SerializedData.Companion.serializer(StoredFloors.Companion.serializer()), serializedData, sink);
        // Returns Unit as the completed result of the suspending call.
        return Unit.INSTANCE;
    }

    // Throws a checked exception from a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Type erasure turns the cast into a no-op, so the checked exception escapes undeclared.
        // The RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
