/*
 * Streams the stored recent searches, narrowed to course entries.
 */
package com.dramebex.hole19.domain.courses.usecases.search

import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.domain.courses.models.RecentSearchElement
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetRecentCourseSearchesUseCase @Inject constructor(
    private val userGeneralPreferences: UserGeneralPreferences
) {

    operator fun invoke(): Flow<List<RecentSearchElement>> =
        userGeneralPreferences.observeRecentSearches().map {
            // Each list the preferences emit is filtered in its existing order to entries whose
            // type is a recent course; others are dropped.
            it.filter { element ->
                element.type.isRecentCourse()
            }
        }

}
