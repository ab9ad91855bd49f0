/*
 * Declares the only view effect here: a facility-deletion event that carries a list of facilities.
 */
package com.dramebex.hole19.ui.playgolf.syncedfacilities

import com.dramebex.hole19.ui.facilities.models.FacilityUi

sealed interface SyncedCourseViewEffect {
    class OnFacilityDeleted(val facilities: List<FacilityUi>) : SyncedCourseViewEffect
}
