/*
 * A suspending extension that hands a FacilityProfileUi to the activity's displayProfile.
 */
package com.dramebex.hole19.uilegacy.courses.profile

import com.dramebex.hole19.ui.facilities.models.FacilityProfileUi

private suspend fun FacilityProfileActivity.showProfile(ui: FacilityProfileUi) = displayProfile(ui)
