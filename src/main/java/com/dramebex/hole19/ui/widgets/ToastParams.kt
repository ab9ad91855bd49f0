package com.dramebex.hole19.ui.widgets

import androidx.annotation.ColorInt
import androidx.annotation.Px

/**
 * Display options for a toast; every field has a default, so callers pass only what they need,
 * with positions in pixels.
 */
data class ToastParams(
    val title: String? = null,
    val subtitle: String? = null,
    @ColorInt val backgroundColor: Int? = null,
    val showWithDuration: Boolean = false,
    @Px val top: Int = 0,
    @Px val bottom: Int = 0,
    val onClickAction: (() -> Unit)? = null,
    val onDismissAction: (() -> Unit)? = null
)
