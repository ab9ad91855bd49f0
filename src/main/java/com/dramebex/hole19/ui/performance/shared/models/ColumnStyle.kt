package com.dramebex.hole19.ui.performance.shared.models

/**
 * How the columns of a column chart are drawn: on a filled background track, or as plain bars.
 */
enum class ColumnStyle {
    FilledBackground,
    Bar,
}
