/*
 * Clears the saved recent searches of the given facility search type, running the preference write
 * on the IO dispatcher instead of the caller's context.
 */
package com.dramebex.hole19.domain.courses.usecases.search

import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.uilegacy.courses.search.global.FacilitySearchType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ClearRecentSearchesUseCase @Inject constructor(
    private val userGeneralPreferences: UserGeneralPreferences
) {
    suspend operator fun invoke(type: FacilitySearchType) {
        withContext(Dispatchers.IO) {
            userGeneralPreferences.clearRecentSearches(type)
        }
    }
}
