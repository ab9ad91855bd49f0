/*
 * Reads and writes SdkSettings for DataStore as JSON through Okio buffers, using
 * SdkSettingsSerializer with Json.Default. The shared default value is built with false.
 */
package com.evtedex.mobilesdk.internal;

import androidx.datastore.core.okio.OkioSerializer;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.okio.OkioStreamsKt;

import okio.BufferedSink;
import okio.BufferedSource;

public final class SdkSettingsDataStoreSerializer implements OkioSerializer {

    public static final SdkSettingsDataStoreSerializer serializer = new SdkSettingsDataStoreSerializer(0);

    /**
     * Returned as the same object on every getDefaultValue call.
     */
    public static final SdkSettings defaultValue = new SdkSettings(false);

    public static final SdkSettingsDataStoreSerializer INSTANCE = new SdkSettingsDataStoreSerializer();

    public SdkSettingsDataStoreSerializer() {
    }

    public SdkSettingsDataStoreSerializer(int i) {}

    @Override
    public final Object getDefaultValue() {
        return defaultValue;
    }

    @Override
    public final Object readFrom(BufferedSource bufferedSource, Continuation continuation) {
        try {
            Json json = Json.Default;
            return OkioStreamsKt.decodeFromBufferedSource(
                    json, SdkSettingsSerializer.INSTANCE, bufferedSource);
        } catch (Exception e) {
            // The Kotlin callee does not declare IOException, so it is caught as Exception here
            if (!(e instanceof IOException)) {
                // Decoding errors that are not IOException, such as malformed JSON, propagate
                // unchanged.
                throw e;
            }
            String message = e.getMessage();
            // An IOException is replaced by a plain Exception carrying only its message, or
            // "Serialization error" when that is null, and thrown without declaration.
            throw rethrowUnchecked(new Exception(message != null ? message : "Serialization error"));
        }
    }

    @Override
    public final Object writeTo(Object t, BufferedSink bufferedSink, Continuation continuation) {
        SdkSettings sdkSettings = (SdkSettings) t;
        Json json = Json.Default;
        OkioStreamsKt.encodeToBufferedSink(json, SdkSettingsSerializer.INSTANCE, sdkSettings, bufferedSink);
        // The suspend signature expects a result, so Unit signals completion.
        return Unit.INSTANCE;
    }

    // Throws a checked exception from a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased cast lets a checked exception escape; the return type only exists so callers
        // can write throw.
        throw (T) thrown;
    }
}
