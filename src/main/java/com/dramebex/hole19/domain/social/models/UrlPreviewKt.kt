/*
 * Turns a stored post's preview fields into a UrlPreview, replacing each missing text field with
 * an empty string while the image may stay null.
 */
@file:JvmName("UrlPreviewKt")

package com.dramebex.hole19.domain.social.models

import com.dramebex.hole19.data.database.realm.social.models.PostRealm

fun PostRealm.toUrlPreview() = UrlPreview(
    this.previewType ?: "",
    this.previewUrl ?: "",
    this.previewTitle ?: "",
    this.previewImage,
    this.previewDescription ?: "",
    this.previewContentId ?: ""
)
