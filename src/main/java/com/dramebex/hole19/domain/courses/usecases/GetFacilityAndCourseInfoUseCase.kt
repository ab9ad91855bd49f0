/*
 * Exposes the repository's suspending facility and course lookup for a course version public id as
 * an RxJava Single.
 */
package com.dramebex.hole19.domain.courses.usecases

import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.courses.models.FacilityAndCourseInfo
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

class GetFacilityAndCourseInfoUseCase @Inject constructor(
    private val courseVersionRepository: CourseVersionRepository
) {
    operator fun invoke(courseVersionPublicId: String): Single<FacilityAndCourseInfo> {
        // rxSingle starts a coroutine on the main dispatcher for each subscription, and disposing
        // the Single cancels it. Repository exceptions become onError.
        return rxSingle(Dispatchers.Main) {
            courseVersionRepository.getFacilityAndCourseInfo(courseVersionPublicId)
        }
    }
}
