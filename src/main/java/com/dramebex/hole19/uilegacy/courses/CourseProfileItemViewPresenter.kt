/*
 * Loads the user's distance unit for a course card and hands it to the view. The view must be
 * assigned before start is called.
 */
package com.dramebex.hole19.uilegacy.courses

import com.dramebex.hole19.common.app.internals.presenters.BaseViewPresenter
import com.dramebex.hole19.data.repository.UserAccountRepository
import hole19.sharedLegacy.domain.models.DistanceUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

class CourseProfileItemViewPresenter @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
) : BaseViewPresenter<CourseProfileItemViewPresenter.View>() {

    override fun start() {
        // Runs in the base class's scope, so the lookup can suspend without blocking the caller.
        coroutineScope.launch {
            view.setDistanceUnit(userAccountRepository.getDistanceUnit())
        }
    }

    interface View {
        fun setDistanceUnit(distanceUnit: DistanceUnit)
    }
}
