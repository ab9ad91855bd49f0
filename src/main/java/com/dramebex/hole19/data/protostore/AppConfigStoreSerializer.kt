/*
 * Converts AppConfigProto to and from the DataStore file's bytes with protobuf's own parse and
 * write calls.
 */
package com.dramebex.hole19.data.protostore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.dramebex.hole19.data.models.AppConfigProto
import java.io.InputStream
import java.io.OutputStream

object AppConfigStoreSerializer : Serializer<AppConfigProto> {

    override suspend fun readFrom(input: InputStream): AppConfigProto {
        try {
            return AppConfigProto.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Wrapping the parse error in CorruptionException lets DataStore treat the file as
            // corrupt rather than as a plain read failure.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    /**
     * DataStore returns this when no file exists yet, so first reads see an empty config.
     */
    override val defaultValue: AppConfigProto
        get() = AppConfigProto.getDefaultInstance()

    override suspend fun writeTo(t: AppConfigProto, output: OutputStream) {
        t.writeTo(output)
    }
}
