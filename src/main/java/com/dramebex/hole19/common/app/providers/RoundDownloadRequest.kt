/*
 * Holds a server round id with its course and course-version public ids.
 */
package com.dramebex.hole19.common.app.providers

data class RoundDownloadRequest(
    val serverRoundId: Long,
    val coursePublicId: String,
    val courseVersionPublicId: String,
)
