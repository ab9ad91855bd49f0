/*
 * Collects flyover hole UI states and hands each one to the activity through a handler.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class FlyoverHolesCollector(
    private val source: Flow<FlyoverBottomSheetHolesUiState>,
    private val activity: CoursePreviewActivity,
) {
    suspend fun collect() {
        val handler = FlyoverHolesStateHandler(activity)

        // collectLatest cancels work for an older state once a newer one arrives, but handle never
        // suspends, so each call runs to completion.
        source.collectLatest(handler::handle)
    }
}
