/*
 * Supplies a FacilityProfileUi on each call by delegating to
 * FacilityProfileActivity.createEmptyValue.
 */
package com.dramebex.hole19.uilegacy.courses.profile

import com.dramebex.hole19.ui.facilities.models.FacilityProfileUi

private class FacilityProfileActivityEmptyValueLambda : Function0<FacilityProfileUi> {
    override fun invoke() = FacilityProfileActivity.createEmptyValue()
}
