/*
 * Pairs a detected URL with the start and end offsets of its text.
 */
package com.dramebex.hole19.common.util.web

data class UrlSpec(
    val url: String,
    val start: Int,
    val end: Int
)
