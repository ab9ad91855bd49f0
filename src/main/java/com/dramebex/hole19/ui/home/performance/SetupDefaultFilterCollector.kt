/*
 * Flow collector that stores the size of each emitted round list on the view model and may then
 * apply a default season filter.
 */
package com.dramebex.hole19.ui.home.performance

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import kotlinx.coroutines.flow.FlowCollector

class SetupDefaultFilterCollector(
    private val model: PerformanceViewModel
) : FlowCollector<List<RoundMetadataRealm>> {

    override suspend fun emit(value: List<RoundMetadataRealm>) {
        with(model) {
            totalNumberOfRounds = value.size
            // An existing valid filter is never overwritten, but the round count is still updated
            // before this check.
            if (!premiumPreferences.isSeasonFilterEnabledByDefault() || model.currentFilter.hasValidFilters()) {
                return@emit
            }
            setSeasonFilter()
        }
    }
}
