/*
 * Top-level entry points for the CachedUserListProto DSL. CachedUserListProto { } fills a new
 * empty builder, while copy { } starts from this message's toBuilder(), so untouched entries are
 * kept and the original message is not modified.
 */
@file:JvmName("CachedUserListProtoKtKt")

package com.dramebex.hole19.data.models

@kotlin.jvm.JvmName("-initializecachedUserListProto")
public inline fun CachedUserListProto(block: com.dramebex.hole19.data.models.CachedUserListProtoKt.Dsl.() -> kotlin.Unit): com.dramebex.hole19.data.models.CachedUserListProto =
        com.dramebex.hole19.data.models.CachedUserListProtoKt.Dsl._create(com.dramebex.hole19.data.models.CachedUserListProto.newBuilder())
            .apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun CachedUserListProto.copy(block: com.dramebex.hole19.data.models.CachedUserListProtoKt.Dsl.() -> kotlin.Unit):
    com.dramebex.hole19.data.models.CachedUserListProto =
      com.dramebex.hole19.data.models.CachedUserListProtoKt.Dsl._create(this.toBuilder()).apply {
          block() }._build()
