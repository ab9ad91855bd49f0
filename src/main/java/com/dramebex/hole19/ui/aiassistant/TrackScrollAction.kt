/*
 * Action that asks the report view model to track a report scroll.
 */
package com.dramebex.hole19.ui.aiassistant

class TrackScrollAction(
    private val model: OttoReportViewModel
) : () -> Unit {
    override fun invoke() {
        model.trackOnReportScroll()
    }
}
