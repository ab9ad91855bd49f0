/*
 * Hilt view model for the round play screen, built from injected repositories, preferences, use
 * cases, trackers and location and fitness helpers, and it publishes one-off events of type
 * RoundPlaySideEffect through its base class. Hole changes, edit mode, shot suggestion mode and
 * round invitation state are kept in coroutine flows that the view model owns. Automatic hole
 * changing is driven by a settings flow: each new value restarts the listener for next-hole
 * signals, and the listener runs only while the setting is on.
 */
package com.dramebex.hole19.ui.rounds.play

import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.data.database.realm.challenges.datasource.PromotedChallengeDataSource
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager
import com.dramebex.hole19.data.preferences.AppGeneralPreferences
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.data.preferences.VolatileRoundPreferences
import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.RoundUpdatesRepository
import com.dramebex.hole19.data.repository.ShotTrackerRepository
import com.dramebex.hole19.data.repository.SmartTrailRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase
import com.dramebex.hole19.domain.analytics.round.TrackInvitationRejectUseCase
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.rounds.usecases.AcceptInvitationAndDeleteRoundUseCase
import com.dramebex.hole19.domain.rounds.usecases.AcceptRoundInvitationUseCase
import com.dramebex.hole19.domain.rounds.usecases.notes.SyncHoleNotesFromServerUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.ShouldShowClubRecommendationSnackbarUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundFromUserInputUseCase
import com.dramebex.hole19.domain.wcp.RoundWearToPhoneWCPChannel
import com.dramebex.hole19.ui.rounds.play.common.HoleChange
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.play.health.FitnessDelegate
import com.dramebex.hole19.ui.rounds.play.location.HoleAreaCalculator
import com.dramebex.hole19.ui.rounds.play.location.RoundUserLocationProvider
import com.dramebex.hole19.ui.rounds.play.tooltips.AdvancedInputTutorialManager
import com.dramebex.hole19.ui.whatsnew.TooltipManager
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.wcp.usecases.SendDataMessageUseCase
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest

@HiltViewModel
class RoundPlayViewModel @Inject internal constructor(
    private val roundServicesManager: RoundServicesManager,
    private val roundInteractor: RoundInteractor,
    private val userAccountRepository: UserAccountRepository,

    private val autoAutoChangeHoleDetector: AutoChangeHoleDetector,
    private val autoChangeHoleSettings: AutoChangeHoleSettings,

    private val shouldShowClubRecommendationSnackbarUseCase: ShouldShowClubRecommendationSnackbarUseCase,

    private val analyticsTracker: AnalyticsTracker,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,

    private val sendDataMessageUseCase : SendDataMessageUseCase,
    private val syncHoleNotesFromServerUseCase: SyncHoleNotesFromServerUseCase,

    private val roundPreferences: PhoneRoundPreferences,
    private val volatileRoundPreferences: VolatileRoundPreferences,
    private val promotedChallengeDataSource: PromotedChallengeDataSource,

    private val networkConnectivityManager: NetworkConnectivityManager,

    private val getRoundAnalyticsInfoUseCase: GetRoundAnalyticsInfoUseCase,
    private val roundWearToPhoneWCPChannel: RoundWearToPhoneWCPChannel,
    private val roundRepository: RoundRepository,

    private val acceptRoundInvitationUseCase: AcceptRoundInvitationUseCase,
    private val acceptInvitationAndDeleteRoundUseCase: AcceptInvitationAndDeleteRoundUseCase,

    private val appGeneralPreferences: AppGeneralPreferences,
    private val trackInvitationRejectUseCase: TrackInvitationRejectUseCase,

    private val roundMetadataRepository: RoundMetadataRepository,

    private val tooltipManager: TooltipManager,

    private val fitnessDelegate: FitnessDelegate,
    private val roundUserLocationProvider: RoundUserLocationProvider,

    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,

    private val advancedInputTutorialManager: AdvancedInputTutorialManager,

    private val holeAreaCalculator: HoleAreaCalculator,
    private val smartTrailRepository: SmartTrailRepository,
    private val shotTrackerRepository: ShotTrackerRepository,
    private val roundUpdatesRepository: RoundUpdatesRepository,

    private val updateRoundFromUserInputUseCase: UpdateRoundFromUserInputUseCase,
) : SideEffectViewModel<RoundPlaySideEffect>() {

    // Held only in memory, so it starts false again whenever a new instance of this view model is
    // created.
    private var hasSeenClubRecommendationSnackbar = false
    // AtomicBoolean lets the flag be checked and set as one step even when coroutines on different
    // threads reach it at once.
    private var isSyncingRound: AtomicBoolean
    private val localRoundId: Long
    private val isReviewRound: Boolean
    // A SharedFlow keeps no current value, so each hole change reaches only the collectors that
    // are active when it is emitted.
    private val _holeChange: MutableSharedFlow<HoleChange>
    // A StateFlow always holds its latest value and hands it straight to each new collector, so
    // the UI can read the current mode when it resubscribes.
    private val _editMode: MutableStateFlow<Boolean>
    private val _shotSuggestionMode: MutableStateFlow<Boolean>
    private val _roundInvitations: MutableStateFlow<RoundInvitationState>

    // Restarts the next-hole signal collection each time the auto change hole setting changes,
    // collecting only while it is enabled.
    private fun observeAutoChangeHole() {
        // mapLatest cancels the previous block when a new setting value arrives. Turning the
        // setting off therefore stops the running inner collection, and the block for false then
        // does nothing. The mapped values are Unit and go unused, so only the side effect inside
        // the block matters.
        launch(
            autoChangeHoleSettings.observeAutoChangeHoleEnabled().mapLatest { enabled ->
                if (enabled) {
                    // collectLatest does not return while signals keep coming, so this block only
                    // ends when mapLatest cancels it. If autoChangeHoleCollector suspends, a new
                    // signal cancels the call that has not yet finished.
                    autoAutoChangeHoleDetector.nextHoleSignal().collectLatest {
                        // The signal's value is ignored, so only the fact that a signal arrived
                        // triggers the hole change handling.
                        autoChangeHoleCollector()
                    }
                }
            }
        )
    }
}
