/*
 * Reports, as a lazily built Single, whether a locally stored course version is marked as synced.
 */
package com.dramebex.hole19.domain.rounds.usecases

import com.dramebex.hole19.data.database.greenDAO.datasources.CourseVersionDataSource
import io.reactivex.Single
import javax.inject.Inject

class HasLocalCourseImagesUseCase @Inject constructor(
    private val courseVersionDataSource: CourseVersionDataSource
) {
    operator fun invoke(courseVersionPublicId: String): Single<Boolean> =
        Single.defer {
            // The data source is queried anew on every subscription, because defer rebuilds the
            // Single each time.
            val courseVersionEntity =
                courseVersionDataSource.findByPublicId(courseVersionPublicId)
            courseVersionEntity?.let {
                Single.just(courseVersionEntity.isSynced)
            } ?: Single.just(false)
        }
}
