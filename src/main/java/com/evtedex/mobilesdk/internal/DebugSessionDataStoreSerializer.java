/*
 * Connects a DataStore to debug session data. readFrom streams the source straight into the
 * decoder, and writeTo streams the encoded value straight into the sink, with no intermediate byte
 * array. Both sides build the same SerializedData serializer around DebugSession's, so those two
 * serializers fix the shape of the stored text. An empty store yields defaultValue, whose payload
 * is null.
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
 * DataStore serializer that stores SerializedData as JSON with default Json settings. The payload
 * goes through DebugSession's serializer.
 */
public final class DebugSessionDataStoreSerializer implements OkioSerializer {
    public static final DebugSessionDataStoreSerializer INSTANCE = new DebugSessionDataStoreSerializer(0);
    public static final SerializedData defaultValue = new SerializedData<>(null);

    public DebugSessionDataStoreSerializer() {
    }

    public DebugSessionDataStoreSerializer(int i) {
    }

    @Override
    public final Object getDefaultValue() {
        return defaultValue;
    }

    @Override
    public final Object readFrom(BufferedSource bufferedSource, Continuation continuation) {
        try {
            try {
                // Lets javac accept the IOException handler below.
                if (false) {
                    throw (IOException) null;
                }
                Json json = Json.Default;
                // Decoding reads from the source until the value ends. Malformed input raises
                // kotlinx.serialization's exception, which is not an IOException, so it passes the
                // inner handler and sneakyThrow rethrows it unchanged.
                return OkioStreamsKt.decodeFromBufferedSource(json, (KSerializer) SerializedData.Companion.serializer(DebugSession.Companion.serializer()), bufferedSource);
            } catch (IOException e) {
                String message = e.getMessage();
                // A null message is replaced with fixed text, so the rethrown Exception always has
                // a message.
                throw new Exception(message == null ? "Serialization error" : message);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object writeTo(Object o, BufferedSink bufferedSink, Continuation continuation) {
        SerializedData serializedData = (SerializedData) o;
        Json json = Json.Default;
        // Unlike readFrom, nothing here wraps errors: encoding and sink failures reach the caller
        // exactly as thrown.
        OkioStreamsKt.encodeToBufferedSink(json, (KSerializer) SerializedData.Companion.serializer(DebugSession.Companion.serializer()), serializedData, bufferedSink);
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions from methods whose signature declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
