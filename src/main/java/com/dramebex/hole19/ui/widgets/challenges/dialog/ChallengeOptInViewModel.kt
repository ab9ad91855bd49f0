/*
 * Holds the view state for the challenge opt-in dialog, built from the bundle that
 * ChallengeOptInDialog reads from the saved state. The state is set once from the bundle's title,
 * comms text, acceptance flag and terms URL, and nothing in this class changes it afterwards.
 */
package com.dramebex.hole19.ui.widgets.challenges.dialog

import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.ui.widgets.challenges.model.ChallengeTermsAndConditionsDialogBundle
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ChallengeOptInViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    private val bundleExtra: ChallengeTermsAndConditionsDialogBundle = ChallengeOptInDialog.getBundleExtra(savedStateHandle)

    /**
     * initialState is a getter that reads bundleExtra, so bundleExtra must stay declared above
     * this line or it would still be null here.
     */
    private val _viewState = MutableStateFlow(initialState)
    val viewState: StateFlow<TermsAndConditionsViewState> = _viewState.asStateFlow()

    private val initialState: TermsAndConditionsViewState
        get() = TermsAndConditionsViewState(
            title = bundleExtra.title,
            commsRequestHtmlText = bundleExtra.commsRequestHtmlText,
            requireCommsRequestAcceptance = bundleExtra.requireCommsRequestAcceptance,
            termsAndConditionsUrl = bundleExtra.termsAndConditionsUrl
        )
}
