package com.dramebex.hole19.ui.widgets.tooltip

/**
 * Why a tooltip went away: the user closed it, or the app did (its anchor scrolled away or its
 * screen was hidden).
 */
enum class TooltipDismissReason {
    USER,
    AUTO,
}
