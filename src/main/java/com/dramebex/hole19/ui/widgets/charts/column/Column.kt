/*
 * Wraps a column's value, label, colour and optional integer as a ChartElement, passing 0f second.
 */
package com.dramebex.hole19.ui.widgets.charts.column

import com.dramebex.hole19.ui.widgets.charts.ChartElement

class Column(value: Float, label: String, color: Int, integer: Int? = null) : ChartElement(value, 0f, label, color, integer)
