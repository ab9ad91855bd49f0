/*
 * Records a recent search entry by passing it unchanged to the injected user general preferences
 * store.
 */
package com.dramebex.hole19.domain.courses.usecases.search

import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.domain.courses.models.RecentSearchElement
import javax.inject.Inject

class SaveRecentSearchUseCase @Inject constructor(
    private val userGeneralPreferences: UserGeneralPreferences,
) {

    /**
     * Suspends while the preferences store adds the element.
     */
    suspend operator fun invoke(element: RecentSearchElement) {
        userGeneralPreferences.addRecentSearchElement(element)
    }

}
