/*
 * Wraps the suspending CourseVersionRepository lookup by server id in an RxJava Single for callers
 * that do not use coroutines.
 */
package com.dramebex.hole19.domain.courses.usecases

import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

@Deprecated("Use CourseVersionRepository directly")
class GetCourseVersionByServerIdUseCase @Inject constructor(
    private val courseVersionRepository: CourseVersionRepository
) {
    operator fun invoke(serverId: String): Single<CourseVersion> {
        // The block runs on Dispatchers.Main only once the Single is subscribed, and each
        // subscription repeats the lookup. A thrown exception reaches the subscriber as onError.
        return rxSingle(Dispatchers.Main) {
            courseVersionRepository.findByServerId(serverId)
        }
    }
}
