/*
 * Loads the golf clubs of one category taken from saved state, shows them sorted, collects the
 * user's edits and sends only real changes. Screen state lives in _clubsUiState. Loading leads to
 * Success, or to NoClubs on failure. updateClubs then moves it to NothingToUpdate, Updated or
 * Error. originalClubs holds the loaded snapshot keyed by club id, and updatedClubs holds the
 * latest edit per id. updateClubs compares the two, so edits count only after loading has filled
 * originalClubs.
 */
package com.dramebex.hole19.ui.mybag.clubcategory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.common.ads.AdSlot
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegate
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.network.models.requests.club.GolfClubUpdate
import com.dramebex.hole19.data.repository.ClubsRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.clubs.usecases.UpdateUserClubsUseCase
import com.dramebex.hole19.ui.mybag.GolfClubUi
import com.dramebex.hole19.ui.mybag.toUi
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.domain.models.club.GolfClub
import hole19.sharedLegacy.domain.models.club.GolfClubType
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ClubCategoryViewModel @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val updateUserClubsUseCase: UpdateUserClubsUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val roundInteractor: RoundInteractor,
    private val clubsRepository: ClubsRepository,
    stateHandle: SavedStateHandle,
    adsDelegateFactory: ReachCampaignAdsDelegateFactory
) : BaseViewModel() {

    private val _clubsUiState: MutableStateFlow<ClubsUiState> = MutableStateFlow(ClubsUiState.Loading)
    val clubsUiState: StateFlow<ClubsUiState> = _clubsUiState.asStateFlow()

    /**
     * The `!!` throws if the key is absent, so the screen must be opened with a club type under
     * this key.
     */
    private val golfClubType = stateHandle.get<GolfClubType>("extra_club_type")!!
    val adSlot: AdSlot? = ClubCategoryViewModelKt.toAdSlot(golfClubType)
    val adsDelegate: ReachCampaignAdsDelegate = adsDelegateFactory.create(viewModelScope)

    /**
     * Stays empty until loading finishes, so edits made before then are dropped as unknown ids.
     */
    private var originalClubs: Map<Int, GolfClubUi> = mutableMapOf()
    /**
     * Keyed by id, so a second edit of the same club replaces the first. Entries are never
     * removed, even after a successful update.
     */
    private val updatedClubs: MutableMap<Int, GolfClubUi> = mutableMapOf()

    init {
        // A failure anywhere in loading, including the account lookup, ends in NoClubs rather than
        // an error state.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
            viewModelScope.launch { _clubsUiState.value = ClubsUiState.NoClubs }
        }

        viewModelScope.launch(errorHandler) {
            _clubsUiState.value = ClubsUiState.Loading
            val clubs = clubsRepository.findByCategory(golfClubType)
            val userDistanceUnit = userAccountRepository.getUserAccount().distanceUnit

            // Longest clubs first, ties ordered by name
            originalClubs = clubs.sortedWith(compareByDescending<GolfClub> { it.maxDistanceMeters }.thenBy { it.name })
                .associate { it.id to it.toUi(userDistanceUnit) }

            // The list keeps the sorted order because associate builds an insertion-ordered map. A
            // repeated id keeps its first position but takes the later club.
            _clubsUiState.value = ClubsUiState.Success(originalClubs.values.toList())
        }
    }

    fun saveUpdatedClub(club: GolfClubUi) {
        updatedClubs[club.id] = club
    }

    fun trackBagUpdates() {
        analyticsTracker.track(AnalyticsEvent.MoreBagUpdate)
    }

    fun updateClubs() {
        if (updatedClubs.isEmpty()) {
            _clubsUiState.value = ClubsUiState.NothingToUpdate
            return
        }

        val updates = updatedClubs.values.toList()
            .mapNotNull { club ->
                val originalClub = originalClubs[club.id]
                // Example: a club edited and then set back to its loaded distance and active flag
                // yields null, so it is not sent.
                when {
                    originalClub == null -> null
                    // The distance is compared in display units, but the request carries meters.
                    club.maxDistance != originalClub.maxDistance || club.active != originalClub.active -> GolfClubUpdate(
                        club.id,
                        club.maxDistanceInMeters(),
                        club.active
                    )
                    else -> null
                }
            }

        // When every edit matches the loaded values, the state becomes Updated without any network
        // call.
        if (updates.isEmpty()) {
            _clubsUiState.value = ClubsUiState.Updated
            return
        }

        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
            viewModelScope.launch { _clubsUiState.value = ClubsUiState.Error(throwable.asH19Exception()) }
        }

        // The steps run in order: the active clubs are pushed to the round only after the server
        // update. A throw at any step skips the rest and shows Error.
        viewModelScope.launch(errorHandler) {
            updateUserClubsUseCase(updates)
            roundInteractor.sendGolfClubsUpdate(clubsRepository.getActiveGolfClubs(true))
            trackBagUpdates()
            _clubsUiState.value = ClubsUiState.Updated
        }
    }
}
