/*
 * Stores the cached user list for a DataStore as protocol buffer bytes: it parses the message on
 * read and writes it straight to the stream on save.
 */
package com.dramebex.hole19.data.protostore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.dramebex.hole19.data.models.CachedUserListProto
import java.io.InputStream
import java.io.OutputStream

object CachedUserStoreSerializer : Serializer<CachedUserListProto> {
    /**
     * DataStore returns this when nothing has been stored yet.
     */
    override val defaultValue: CachedUserListProto = CachedUserListProto.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): CachedUserListProto {
        return try {
            CachedUserListProto.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Rethrown as CorruptionException so DataStore treats the stored data as corrupt
            // instead of failing with a raw parse error.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(
        t: CachedUserListProto,
        output: OutputStream,
    ) = t.writeTo(output)
}
