/*
 * Sends follow and unfollow requests for a facility on the presenter's coroutineScope and reports
 * only failures back to the view. Both methods wrap the suspending repository call in a Result.
 * Success needs no view callback. Any other throwable becomes a failure that calls
 * resetButtonState with the exception, so the view must be attached whenever a request can finish.
 */
package com.dramebex.hole19.uilegacy.courses.profile.follow

import com.dramebex.hole19.common.app.internals.presenters.BaseViewPresenter
import com.dramebex.hole19.data.network.models.response.course.CourseFollowResponse
import com.dramebex.hole19.data.repository.courses.FacilitiesRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch

class CourseFollowButtonPresenter @Inject constructor(
    private val facilitiesRepository: FacilitiesRepository,
) : BaseViewPresenter<CourseFollowButtonPresenter.View>() {

    /**
     * Fire-and-forget: returns at once, and the outcome is seen only through the view callback on
     * failure.
     */
    fun followCourse(facilityId: String) {
        coroutineScope.launch {
            // Cancellation is propagated; any other failure resets the button.
            val result: Result<CourseFollowResponse> = try {
                Result.success(facilitiesRepository.follow(facilityId))
            } catch (exception: CancellationException) {
                // Rethrowing keeps cancellation of the scope from being reported to the view as a
                // failed follow.
                throw exception
            } catch (exception: Throwable) {
                Result.failure(exception)
            }
            // On success the CourseFollowResponse is discarded and the view is not called.
            result.onFailure { exception -> view.resetButtonState(exception) }
        }
    }

    /**
     * Same flow as followCourse, with the repository's unfollow call.
     */
    fun unfollowCourse(facilityId: String) {
        coroutineScope.launch {
            // Cancellation is propagated; any other failure resets the button.
            val result: Result<CourseFollowResponse> = try {
                Result.success(facilitiesRepository.unfollow(facilityId))
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Throwable) {
                Result.failure(exception)
            }
            result.onFailure { exception -> view.resetButtonState(exception) }
        }
    }

    /**
     * Implemented by the button view, which gets the failure cause so it can undo its state.
     */
    interface View {
        fun resetButtonState(throwable: Throwable)
    }
}
