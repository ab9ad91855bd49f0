/*
 * Adapts a FacilityProfileViewModel into a Boolean callback that passes the flag straight to
 * followCourse.
 */
package com.dramebex.hole19.uilegacy.courses.profile

import kotlin.jvm.internal.FunctionReferenceImpl

private class FacilityProfileActivityFollowFunction(
    receiver: FacilityProfileViewModel,
) : FunctionReferenceImpl(
    1,
    receiver,
    FacilityProfileViewModel::class.java,
    "followCourse",
    "followCourse(Z)V",
    0
),
    Function1<Boolean, Unit> {
    /**
     * The untyped stored receiver is cast back to the view model on every call.
     */
    override fun invoke(p1: Boolean) = (receiver as FacilityProfileViewModel).followCourse(p1)
}
