/*
 * Searches facilities by free text and rejects blank queries with InvalidSearchException before
 * any repository call.
 */
package com.dramebex.hole19.domain.courses.usecases

import com.dramebex.hole19.data.network.errors.exceptions.InvalidSearchException
import com.dramebex.hole19.data.repository.courses.FacilitiesRepository
import com.dramebex.hole19.domain.facilities.models.Facility
import javax.inject.Inject

class GetFacilitiesByQueryUseCase @Inject constructor(
    private val repository: FacilitiesRepository
) {
    suspend operator fun invoke(
        query: String,
        limit: Int? = null,
        exact: Boolean = false
    ): List<Facility> {
        // A whitespace-only query such as three spaces also counts as blank and throws.
        if (query.isBlank()) throw InvalidSearchException()
        // The limit goes into the repository's last parameter, and a null limit is passed through
        // as is.
        return repository.searchByText(
            text = query,
            last = limit,
        )
    }
}
