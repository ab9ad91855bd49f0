/*
 * Sets the play-golf screen state from nearby facilities: it can first show a loader, asks the use
 * case for facilities, maps them to UI models, then picks a list or an error state from the
 * result, connectivity and pending round invitations.
 */
package com.dramebex.hole19.ui.playgolf

import com.dramebex.hole19.domain.getOrEmpty
import com.dramebex.hole19.ui.facilities.mappers.toUi
import hole19.shared.domain.models.Distance
import kotlinx.coroutines.flow.update

internal suspend fun PlayGolfViewModel.fetchNearbyFacilities(
    showLoader: Boolean,
    isRefreshing: Boolean
) {
    if (showLoader) _playGolfUiState.update { PlayGolfUiState.Loading(isRefreshing) }

    // Only favorites are requested unless location is both enabled and granted permission.
    val loadFavoritesOnly =
        !(locationUiState.value.isLocationEnabled && locationUiState.value.locationPermissionStatus.isGranted)

    val facilities = getNearbyFacilitiesUseCase(loadFavoritesOnly)
        .getOrEmpty()
        .map { it.toUi() }

    _playGolfUiState.update {
        val isConnected = networkConnectivityManager.isConnected
        val distance = Distance(100000, userAccountRepository.getUserAccount().distanceUnit)
        // An empty online result still shows an empty list when invitations exist; the offline
        // error carries no distance.
        if (facilities.isEmpty()) {
            if (isConnected) {
                if (roundInvitationsUiState.value.isNotEmpty) {
                    PlayGolfUiState.NearbyFacilityItems(emptyList(), distance)
                } else {
                    PlayGolfUiState.Error(distance)
                }
            } else {
                PlayGolfUiState.Error()
            }
        } else {
            PlayGolfUiState.NearbyFacilityItems(facilities, distance)
        }
    }
}
