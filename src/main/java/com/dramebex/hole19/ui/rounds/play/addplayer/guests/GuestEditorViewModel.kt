/*
 * Backs the guest editor screen. The args decide whether a save creates a new guest or edits the
 * one passed in. Each write runs in viewModelScope, goes through GuestPlayerRepository, records an
 * analytics event and then reports the outcome as a CreateGuestSideEffect. Avatars become stored
 * paths through CreateImagePathUseCase before they reach the repository, and the remaining methods
 * only track analytics.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.guests

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.PhotoFromScreen
import com.dramebex.hole19.analytics.RoundSetupScreen
import com.dramebex.hole19.analytics.mappers.toAnalytics
import com.dramebex.hole19.data.repository.GuestPlayerRepository
import com.dramebex.hole19.domain.social.usecases.posts.CreateImagePathUseCase
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.play.addplayer.NewPlayer
import com.dramebex.hole19.ui.rounds.play.addplayer.toGuest
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.extensions.BackPressedEvent
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Maps the setup screen to the photo analytics screen, folding both schedule entries into SETUP
 * and scheduled round details into ROUND_DETAILS; the when is exhaustive, so a new
 * RoundSetupScreen entry needs a branch here.
 */
fun RoundSetupScreen.toPhotoFromScreen(): PhotoFromScreen = when(this) {
    RoundSetupScreen.SETUP -> PhotoFromScreen.SETUP
    RoundSetupScreen.ROUND_DETAILS -> PhotoFromScreen.ROUND_DETAILS
    RoundSetupScreen.IN_ROUND -> PhotoFromScreen.IN_ROUND
    RoundSetupScreen.SCHEDULE, RoundSetupScreen.SCHEDULE_CALLOUT -> PhotoFromScreen.SETUP
    RoundSetupScreen.SCHEDULED_ROUND_DETAILS -> PhotoFromScreen.ROUND_DETAILS
}

@HiltViewModel
class GuestEditorViewModel @Inject constructor(
    private val guestPlayerRepository: GuestPlayerRepository,
    private val createImagePathUseCase: CreateImagePathUseCase,
    private val analyticsTracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : SideEffectViewModel<CreateGuestSideEffect>() {

    /**
     * Read once, when the view model is built, from the saved state that
     * GuestEditorActivity.getArgs unpacks.
     */
    private val args: GuestEditorArgs = GuestEditorActivity.getArgs(savedStateHandle)

    /**
     * Null puts the editor in create mode; otherwise saves update this guest and deletes remove
     * it, both by its id.
     */
    private val existingGuest: NewPlayer.Guest? = args.guest
    /**
     * Exposed in its photo form for callers, while the analytics events here take the unmapped
     * args.fromScreen.
     */
    val fromScreen: PhotoFromScreen = args.fromScreen.toPhotoFromScreen()

    fun createOrUpdateGuest(guestUserInputData: GuestUserInputData) {
        // An exception in the launched block goes to the handler, which emits ShowError, so no
        // success effect follows a failed repository call.
        viewModelScope.launch(
            CreateOrUpdateGuestExceptionHandler(
                onError = { emitSideEffect(CreateGuestSideEffect.ShowError) },
                viewModel = this
            )
        ) {
            if (existingGuest == null) {
                // With no avatar the path is null and createImagePathUseCase is not called.
                val newGuestAvatarPathPath = guestUserInputData.avatar?.let {
                    createImagePathUseCase(it)
                }
                val newGuest = guestPlayerRepository.create(
                    guestUserInputData.playerName,
                    guestUserInputData.handicap,
                    guestUserInputData.email,
                    newGuestAvatarPathPath
                )
                analyticsTracker.track(
                    AnalyticsEvent.CreateNewGuest(
                        screen = args.fromScreen,
                        guestName = guestUserInputData.playerName,
                        email = guestUserInputData.email,
                        handicap = guestUserInputData.handicap
                    )
                )
                // The created record is handed back as a guest with isAdded = false.
                emitSideEffect(CreateGuestSideEffect.GuestCreated(newGuest.toGuest(isAdded = false)))
            } else { // We need to update the existing guest
                // Only a differing avatar creates a new image path; an unchanged one keeps the
                // stored path, and one cleared to null stores a null path.
                val changedAvatar = existingGuest.avatar != guestUserInputData.avatar
                guestPlayerRepository.update(id = existingGuest.id) {
                    val updatedAvatarPath = if (!changedAvatar) {
                        it.avatarPath // Keep the existing avatar
                    } else {
                        guestUserInputData.avatar?.let { newAvatar ->
                            createImagePathUseCase(newAvatar)
                        } // Use the new avatar or nullify it
                    }
                    it.copy(
                        name = guestUserInputData.playerName,
                        handicap = guestUserInputData.handicap,
                        email = guestUserInputData.email,
                        avatarPath = updatedAvatarPath
                    )
                }
                // Carries both old and new name, email and handicap; the old handicap is converted
                // with GolfUtils.handicapFromString, while the new one is the input's Float? as
                // is.
                analyticsTracker.track(
                    AnalyticsEvent.SaveGuest(
                        screen = args.fromScreen,
                        previousName = existingGuest.name,
                        updatedName = guestUserInputData.playerName,
                        previousEmail = existingGuest.email,
                        updatedEmail = guestUserInputData.email,
                        previousHandicap = GolfUtils.handicapFromString(existingGuest.handicap),
                        updatedHandicap = guestUserInputData.handicap
                    )
                )
                emitSideEffect(CreateGuestSideEffect.GuestUpdated)
            }
        }
    }

    fun deleteGuest() {
        viewModelScope.launch(
            DeleteGuestExceptionHandler(viewModel = this)
        ) {
            // With no existing guest nothing is deleted, yet the event is still tracked and
            // GuestUpdated still emitted.
            existingGuest?.let {
                guestPlayerRepository.delete(existingGuest.id)
            }
            analyticsTracker.track(AnalyticsEvent.DeleteGuest(args.fromScreen))
            emitSideEffect(CreateGuestSideEffect.GuestUpdated)
        }
    }

    /**
     * These last methods only send analytics tagged with the unmapped screen from the args.
     */
    fun onAddPhotoClicked() {
        analyticsTracker.track(AnalyticsEvent.TapGuestPhoto(args.fromScreen))
    }

    fun trackCancel(type: BackPressedEvent) {
        analyticsTracker.track(AnalyticsEvent.CancelGuest(args.fromScreen, type.toAnalytics()))
    }

    fun trackEditTextTapped() {
        analyticsTracker.track(AnalyticsEvent.TapGuestName(args.fromScreen))
    }
}
