/*
 * Converts the stored application config between its in-memory SerializedData form and bytes for a
 * DataStore. readFrom drains the whole source into one byte array before decoding it, and writeTo
 * encodes into one array before writing it to the sink. Both build the same wrapper serializer, so
 * anything written here reads back with the same structure. Failures are turned into a checked
 * Exception carrying a message, and sneakyThrow rethrows it past the signature.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import androidx.datastore.core.okio.OkioSerializer;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.serialization.protobuf.ProtoBuf;

import okio.BufferedSink;
import okio.BufferedSource;

/**
 * DataStore serializer that stores SerializedData as ProtoBuf bytes. The payload goes through
 * ProtoStoredApplicationConfig's serializer.
 */
public final class ApplicationConfigDataStoreSerializer implements OkioSerializer {
    public static final ApplicationConfigDataStoreSerializer INSTANCE = new ApplicationConfigDataStoreSerializer(0);
    /**
     * Returned when the store holds no data; its payload is null.
     */
    public static final SerializedData defaultValue = new SerializedData<>(null);

    public ApplicationConfigDataStoreSerializer() {
    }

    public ApplicationConfigDataStoreSerializer(int i) {
    }

    @Override
    public final Object getDefaultValue() {
        return defaultValue;
    }

    @Override
    public final Object readFrom(BufferedSource bufferedSource, Continuation continuation) {
        try {
            try {
                ProtoBuf protoBuf = ProtoBuf.Default;
                // Reads the source to its end, so the whole file is treated as one message; a read
                // failure reaches the IOException handler.
                byte[] readByteArray = bufferedSource.readByteArray();
                return protoBuf.decodeFromByteArray((KSerializer) SerializedData.Companion.serializer(ProtoStoredApplicationConfig.Companion.serializer()), readByteArray);
            } catch (IOException e) {
                String message = e.getMessage();
                // A null message is replaced with fixed text, so the rethrown Exception always
                // carries a message.
                throw new Exception(message == null ? "readFrom decodeFromByteArray error" : message);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object writeTo(Object o, BufferedSink bufferedSink, Continuation continuation) {
        try {
            SerializedData serializedData = (SerializedData) o;
            try {
                ProtoBuf protoBuf = ProtoBuf.Default;
                // Encoding errors from kotlinx.serialization are IllegalArgumentException
                // subclasses and are caught below; failures from bufferedSink.write skip that
                // handler and reach the outer one.
                bufferedSink.write(protoBuf.encodeToByteArray((KSerializer) SerializedData.Companion.serializer(ProtoStoredApplicationConfig.Companion.serializer()), serializedData));
            } catch (IllegalArgumentException e) {
                String message = e.getMessage();
                throw new Exception(message == null ? "writeTo encodeToByteArray error" : message);
            }
            // A suspending DataStore write returns Unit as its result.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from methods whose signature declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
