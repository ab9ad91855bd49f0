/*
 * One-off events the synced facilities list screen can emit, such as opening a course preview by
 * its public id.
 */
package com.dramebex.hole19.ui.playgolf.syncedfacilities.list

sealed interface SyncedFacilitiesSideEffect {

    data class OpenCoursePreview(val coursePublicId: String) : SyncedFacilitiesSideEffect
}
