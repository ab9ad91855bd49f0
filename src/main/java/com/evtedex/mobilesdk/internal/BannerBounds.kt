package com.evtedex.mobilesdk.internal

/**
 * Where a banner sits on screen: its offset from the visible frame's top-left corner (left, top), its own width and
 * height (right, bottom) and the visible frame's size (width, height), all in pixels.
 */
internal data class BannerBounds(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val width: Int,
    val height: Int,
)
