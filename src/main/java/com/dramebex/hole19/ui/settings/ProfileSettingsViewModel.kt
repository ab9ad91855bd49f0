/*
 * Exposes the edit-profile screen as flows: a cold account flow, a loading flag, the
 * email-verification state and per-field validation results, with one-off navigation sent as side
 * effects. Each operation runs in viewModelScope with its own exception handler. It sets loading,
 * calls the repository or a use case, clears loading and then publishes the result; the handler's
 * lambda clears loading and publishes an error instead. Saving checks all three fields before
 * anything is sent. Account deletion leads to logout, which ends with a restart side effect.
 */
package com.dramebex.hole19.ui.settings

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.data.preferences.PremiumPreferences
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.account.preferences.ProfileSettingsFormData
import com.dramebex.hole19.domain.account.preferences.exceptions.EmailAlreadyConfirmedException
import com.dramebex.hole19.domain.authentication.usecases.LogoutUseCase
import com.dramebex.hole19.domain.social.FriendSuggestionsManager
import com.dramebex.hole19.domain.user.usecases.settings.ChangeEmailUseCase
import com.dramebex.hole19.domain.user.usecases.settings.CheckProfileCompletenessUseCase
import com.dramebex.hole19.domain.user.usecases.settings.SaveAccountPreferencesUseCase
import com.dramebex.hole19.domain.user.usecases.settings.SaveUserAvatarLocallyUseCase
import com.dramebex.hole19.domain.user.usecases.settings.VerifyEmailUseCase
import com.dramebex.hole19.ui.widgets.forms.EmailField
import com.dramebex.hole19.ui.widgets.forms.FirstNameField
import com.dramebex.hole19.ui.widgets.forms.LastNameField
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.utils.TextResource
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Drives the edit-profile screen: shows the account, checks the form fields, saves the changes,
 * verifies the email and deletes the account.
 */
@HiltViewModel
class ProfileSettingsViewModel @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val logoutUseCase: LogoutUseCase,
    val saveAvatarUseCase: SaveUserAvatarLocallyUseCase,
    private val verifyEmailUseCase: VerifyEmailUseCase,
    private val saveAccountPreferencesUseCase: SaveAccountPreferencesUseCase,
    private val changeEmailUseCase: ChangeEmailUseCase,
    private val premiumPreferences: PremiumPreferences,
    private val friendSuggestionsManager: FriendSuggestionsManager,
    private val checkProfileCompletenessUseCase: CheckProfileCompletenessUseCase,
) : SideEffectViewModel<ProfileSettingsSideEffect>() {

    /** The form fields that are checked before saving. */
    enum class Field {
        FIRST_NAME,
        LAST_NAME,
        EMAIL,
    }

    /**
     * Every call here sets only loading; message keeps its null default.
     */
    data class LoadingState(val loading: Boolean = false, val message: TextResource? = null)

    /**
     * verifyEmailConfirmation, verifyEmail and handleEmailConfirmationToken move the state between
     * these values.
     */
    sealed interface EmailVerificationState {
        /** message is shown once, when the email has just been verified. */
        data class Verified(val message: TextResource? = null) : EmailVerificationState
        data object Pending : EmailVerificationState
        data object NotVerified : EmailVerificationState
        data class Error(val errorMessage: TextResource) : EmailVerificationState
    }

    sealed interface FieldState {
        val field: Field

        data class Valid(override val field: Field) : FieldState
        data class Error(override val field: Field) : FieldState
    }

    /** Null until the account is loaded. */
    var isUserPremium: Boolean? = null
        /**
         * Written by profileSettingsState while it loads, so it stays null until that flow has
         * been collected once.
         */
        private set

    /**
     * A cold flow. Each collector reloads the account and its premium status, recomputes
     * completeness, emits once and completes.
     */
    val profileSettingsState = flow {
        val account = userAccountRepository.getUserAccount()
        isUserPremium = userAccountRepository.isUserPremium()
        emit(account.toProfileSettingsUi(checkProfileCompletenessUseCase()))
    }

    /**
     * Also cold: the preference is read again for each collector.
     */
    val isUserEligibleForFreeTrial = flow {
        emit(premiumPreferences.isEligibleForFreeTrial())
    }

    private val _loadingState = MutableStateFlow(LoadingState())
    val loadingState = _loadingState.asStateFlow()

    private val _emailVerificationState = MutableStateFlow<EmailVerificationState?>(null)
    /**
     * The null start is filtered out, so collectors receive nothing until one of the email calls
     * sets a state.
     */
    val emailVerificationState = _emailVerificationState.asStateFlow().filterNotNull()

    /**
     * No replay, so results emitted while nothing collects are lost. The buffer of one slot per
     * field lets tryEmit succeed while up to three results wait for a slow collector.
     */
    private val _formErrorsState = MutableSharedFlow<FieldState>(extraBufferCapacity = Field.entries.size)
    val formErrorsState = _formErrorsState.asSharedFlow()

    /**
     * A null value is checked as an empty string; whether empty passes is up to each field class.
     */
    private fun isValid(field: Field, value: String?): Boolean = when (field) {
        Field.FIRST_NAME -> FirstNameField(value.orEmpty()).isValid()
        Field.LAST_NAME -> LastNameField(value.orEmpty()).isValid()
        Field.EMAIL -> EmailField(value.orEmpty()).isValid()
    }

    fun validateField(field: Field, value: String) {
        _formErrorsState.tryEmit(if (isValid(field, value)) FieldState.Valid(field) else FieldState.Error(field))
    }

    fun verifyEmailConfirmation(emailConfirmed: Boolean) {
        // A confirmation email already sent stays pending until the account says it is confirmed, and an
        // address this screen has just confirmed stays confirmed when an account read before that arrives.
        if (emailConfirmed) {
            // Verified() carries no message, so a confirmed account replaces an earlier
            // Verified(message) and drops its message.
            _emailVerificationState.value = EmailVerificationState.Verified()
        } else if (_emailVerificationState.value != EmailVerificationState.Pending &&
            _emailVerificationState.value !is EmailVerificationState.Verified
        ) {
            _emailVerificationState.value = EmailVerificationState.NotVerified
        }
    }

    /** Sends the confirmation email. */
    fun verifyEmail() {
        viewModelScope.launch(
            VerifyEmailExceptionHandler(CoroutineExceptionHandler, { throwable ->
                _loadingState.value = LoadingState()
                _emailVerificationState.value = EmailVerificationState.Error(throwable.displayMessage())
            }, this)
        ) {
            // Pending is set only after sendEmailConfirmation returns, so a failed send ends in
            // Error and not in Pending.
            _loadingState.value = LoadingState(loading = true)
            userAccountRepository.sendEmailConfirmation()
            _loadingState.value = LoadingState()
            _emailVerificationState.value = EmailVerificationState.Pending
        }
    }

    /** Confirms the email with the token of the verification link, if the screen was opened by one. */
    fun handleEmailConfirmationToken(token: String?) {
        // With no token nothing is launched and the state stays as it was.
        if (token == null) return
        viewModelScope.launch(
            HandleEmailConfirmationTokenExceptionHandler(CoroutineExceptionHandler, { throwable ->
                _loadingState.value = LoadingState()
                // An address that is already confirmed counts as verified, only without the
                // success message.
                _emailVerificationState.value = if (throwable is EmailAlreadyConfirmedException) {
                    EmailVerificationState.Verified()
                } else {
                    EmailVerificationState.Error(throwable.displayMessage())
                }
            }, this)
        ) {
            _loadingState.value = LoadingState(loading = true)
            verifyEmailUseCase(token)
            // The stored account is marked confirmed only after the server accepts the token, so a
            // rejected token leaves the stored flag unchanged.
            userAccountRepository.update { it.emailConfirmed = true }
            _loadingState.value = LoadingState()
            _emailVerificationState.value =
                EmailVerificationState.Verified(TextResource.fromStringId(R.string.settings_emailVerified))
        }
    }

    /** Saves the form when its fields are valid, then calls onSaved. */
    fun onFormSubmission(formData: ProfileSettingsFormData, onSaved: () -> Unit) {
        // Checks first name, then last name, then email, and reports only the first invalid field.
        // For example, an invalid last name and an invalid email open LAST_NAME.
        val invalidField = listOf(
            Field.FIRST_NAME to formData.firstName,
            Field.LAST_NAME to formData.lastName,
            Field.EMAIL to formData.email,
        ).firstOrNull { (field, value) -> !isValid(field, value) }?.first
        if (invalidField != null) {
            emitSideEffect(ProfileSettingsSideEffect.OpenInvalidField(invalidField))
            return
        }
        viewModelScope.launch(
            SaveAccountPreferencesExceptionHandler(CoroutineExceptionHandler, { throwable ->
                _loadingState.value = LoadingState()
                emitSideEffect(ProfileSettingsSideEffect.OpenSimpleAlert(throwable.displayMessage()))
            }, this)
        ) {
            _loadingState.value = LoadingState(loading = true)
            // getOrThrow turns a failed Result into a throw, so the handler shows the alert and
            // the email change is not tried.
            saveAccountPreferencesUseCase(formData).getOrThrow()
            // Runs only when the form has an email, and after the preferences are saved. If it
            // throws, the preferences stay saved and onSaved is not called.
            formData.email?.let { changeEmailUseCase(it) }
            _loadingState.value = LoadingState()
            // viewModelScope runs on the main dispatcher, so onSaved can touch the UI.
            onSaved()
        }
    }

    /** Asks the server to delete the account; it confirms by email. */
    fun deleteAccount() {
        viewModelScope.launch(
            DeleteAccountExceptionHandler(CoroutineExceptionHandler, { throwable ->
                _loadingState.value = LoadingState()
                emitSideEffect(ProfileSettingsSideEffect.OpenAccountError(throwable.asH19Exception()))
            }, this)
        ) {
            _loadingState.value = LoadingState(loading = true)
            // OpenAccountDeleted is emitted only after the server call returns. A failure is
            // mapped with asH19Exception and sent as OpenAccountError.
            userAccountRepository.deleteUserAccount()
            _loadingState.value = LoadingState()
            emitSideEffect(ProfileSettingsSideEffect.OpenAccountDeleted)
        }
    }

    /** The account is on its way out, so the user is signed out. */
    fun onAccountDeletionDialogClosed() {
        logout()
    }

    fun logout() {
        // No error lambda is passed here. RestartApp follows only when logoutUseCase returns.
        viewModelScope.launch(LogoutExceptionHandler(CoroutineExceptionHandler, null, this)) {
            logoutUseCase()
            emitSideEffect(ProfileSettingsSideEffect.RestartApp)
        }
    }
}
