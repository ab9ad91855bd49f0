/*
 * Forwards the filters-enabled flag unchanged to the fragment's enableFilters.
 */
package com.dramebex.hole19.ui.home.performance

internal fun handleFilters(fragment: PerformanceFragment, enabled: Boolean) {
    fragment.enableFilters(enabled)
}
