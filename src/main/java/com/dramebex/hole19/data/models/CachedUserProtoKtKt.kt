/*
 * Top-level entry points for the CachedUserProto DSL. CachedUserProto { } starts from an empty
 * builder and copy { } from this message's toBuilder(). Both apply the block through a Dsl before
 * building a new, separate message.
 */
@file:JvmName("CachedUserProtoKtKt")

package com.dramebex.hole19.data.models

@kotlin.jvm.JvmName("-initializecachedUserProto")
public inline fun CachedUserProto(block: com.dramebex.hole19.data.models.CachedUserProtoKt.Dsl.() -> kotlin.Unit): com.dramebex.hole19.data.models.CachedUserProto =
        com.dramebex.hole19.data.models.CachedUserProtoKt.Dsl._create(com.dramebex.hole19.data.models.CachedUserProto.newBuilder())
            .apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun CachedUserProto.copy(block: com.dramebex.hole19.data.models.CachedUserProtoKt.Dsl.() -> kotlin.Unit):
    com.dramebex.hole19.data.models.CachedUserProto =
      com.dramebex.hole19.data.models.CachedUserProtoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
