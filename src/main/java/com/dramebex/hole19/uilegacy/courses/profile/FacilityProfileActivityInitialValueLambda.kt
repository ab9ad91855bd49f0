/*
 * Produces a FacilityProfileViewState on each call via FacilityProfileActivity.createInitialValue.
 */
package com.dramebex.hole19.uilegacy.courses.profile

private class FacilityProfileActivityInitialValueLambda : Function0<FacilityProfileViewState> {
    override fun invoke() = FacilityProfileActivity.createInitialValue()
}
