/*
 * Wraps the hole data source's lookup for one course version in an RxJava Single, so callers can
 * subscribe to the hole list like any other Rx stream.
 */
package com.dramebex.hole19.uilegacy.courses.common.usecases

import com.dramebex.hole19.data.database.greenDAO.datasources.HoleDataSource
import com.dramebex.hole19.data.database.greenDAO.models.HoleEntity
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

class GetOrderedCourseHolesLocally @Inject constructor(private val holeDataSource: HoleDataSource) {
    fun build(courseVersionId: Long): Single<List<HoleEntity>> {
        // The lookup runs on the main dispatcher, and the Single emits its list once when
        // subscribed.
        return rxSingle(Dispatchers.Main) {
            holeDataSource.findByCourseVersionIdOrdered(courseVersionId)
        }
    }
}
