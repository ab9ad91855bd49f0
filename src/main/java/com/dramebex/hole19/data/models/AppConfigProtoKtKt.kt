/*
 * Top-level entry points for the AppConfigProto DSL. The factory starts from an empty builder and
 * copy starts from the receiver's toBuilder(). Both run the block on a Dsl and build a new
 * message, leaving the receiver unchanged.
 */
@file:JvmName("AppConfigProtoKtKt")

package com.dramebex.hole19.data.models

@kotlin.jvm.JvmName("-initializeappConfigProto")
public inline fun AppConfigProto(block: com.dramebex.hole19.data.models.AppConfigProtoKt.Dsl.() -> kotlin.Unit): com.dramebex.hole19.data.models.AppConfigProto =
        com.dramebex.hole19.data.models.AppConfigProtoKt.Dsl._create(com.dramebex.hole19.data.models.AppConfigProto.newBuilder())
            .apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun AppConfigProto.copy(block: com.dramebex.hole19.data.models.AppConfigProtoKt.Dsl.() -> kotlin.Unit):
    com.dramebex.hole19.data.models.AppConfigProto =
      com.dramebex.hole19.data.models.AppConfigProtoKt.Dsl._create(this.toBuilder()).apply { block()
          }._build()
