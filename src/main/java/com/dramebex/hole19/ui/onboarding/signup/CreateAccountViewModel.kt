/*
 * Backs the sign-up screen. Per-field handlers rebuild one form object into a state flow, and
 * createAccount reads that form. createAccount saves the referral code, then registers by email
 * with a reCAPTCHA token, or by Google ID token when the saved state carries a Google account.
 * handleCreateAccount turns the outcome into analytics events and a success or error state on a
 * second flow. A separate sign-in handler emits a navigation side effect chosen by whether an
 * account is already saved.
 */
package com.dramebex.hole19.ui.onboarding.signup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.recaptcha.RecaptchaAction
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.common.app.RecaptchaClientProvider
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.preferences.AppGeneralPreferences
import com.dramebex.hole19.data.preferences.SavedAccountPreferences
import com.dramebex.hole19.domain.authentication.usecases.email.EmailRegisterUseCase
import com.dramebex.hole19.domain.authentication.usecases.google.GoogleRegisterUseCase
import com.dramebex.hole19.ui.whatsnew.WhatsNewManager
import com.dramebex.hole19.ui.widgets.forms.EmailField
import com.dramebex.hole19.ui.widgets.forms.FirstNameField
import com.dramebex.hole19.ui.widgets.forms.LastNameField
import com.dramebex.hole19.ui.widgets.forms.PasswordField
import com.dramebex.hole19.ui.widgets.forms.ReferralCodeField
import com.dramebex.hole19.uilegacy.authentication.GoogleAccount
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

@HiltViewModel
class CreateAccountViewModel @Inject constructor(
    private val savedAccountPreferences: SavedAccountPreferences,
    private val emailRegisterUseCase: EmailRegisterUseCase,
    private val googleRegisterUseCase: GoogleRegisterUseCase,
    private val appGeneralPreferences: AppGeneralPreferences,
    private val analyticsTracker: AnalyticsTracker,
    private val whatsNewManager: WhatsNewManager,
    private val recaptchaClientProvider: RecaptchaClientProvider,
    savedStateHandle: SavedStateHandle
) : SideEffectViewModel<CreateAccountSideEffect>() {

    /**
     * Holds the whole form. Each change handler replaces it with a copy, and the registration
     * paths read its current value.
     */
    private val _createAccountScreenState = MutableStateFlow(CreateAccountUi())
    val createAccountScreenState: StateFlow<CreateAccountUi> = _createAccountScreenState.asStateFlow()

    private val _creatingAccountUiState = MutableStateFlow<CreatingAccountUiState?>(null)
    /**
     * The backing value starts as null, and filterNotNull hides it, so collectors get nothing
     * until createAccount first sets CreatingAccount.
     */
    val creatingAccountUiState: Flow<CreatingAccountUiState> = _creatingAccountUiState.asStateFlow().filterNotNull()

    /**
     * Read once at construction. Its presence alone decides whether registration uses the Google
     * path or the email path.
     */
    private val googleAccount: GoogleAccount? = savedStateHandle["extra_googleAccount"]
    val referralCode: String? = savedStateHandle["extra_referralCode"]

    init {
        // Runs once for each ViewModel instance, so a screen recreation that keeps the ViewModel
        // does not track the event again.
        analyticsTracker.track(event = AnalyticsEvent.RegistrationScreenShown(preAuthType = null))
    }

    fun createAccount() {
        // Set synchronously before any coroutine starts, so the UI can show progress before the
        // referral save or the network call begins.
        _creatingAccountUiState.value = CreatingAccountUiState.CreatingAccount
        // Runs apart from registration, which waits for it to end (the request reads the saved code),
        // so a failure to save referrals is only logged and never blocks account creation.
        val savingReferrals = viewModelScope.launch(CoroutineExceptionHandler { _, error ->
            Log.e(error)
        }) {
            appGeneralPreferences.saveReferrals(createAccountScreenState.value.referralCode.value())
        }
        analyticsTracker.track(event = AnalyticsEvent.RegistrationCreateButtonTapped)
        viewModelScope.launch(CoroutineExceptionHandler { _, error ->
            Log.e(error)
        }) {
            savingReferrals.join()
            // With no Google account, the email path sends email, names, password and a reCAPTCHA
            // token. Otherwise only the ID token and names are sent.
            when (googleAccount) {
                null -> createAccountWithEmail()
                else -> createAccountWithGoogle(googleAccount.idToken)
            }
        }
    }

    private suspend fun createAccountWithEmail() {
        // Cancellation is rethrown; any other failure is wrapped into the result
        val result = try {
            val state = createAccountScreenState.value
            // A failed reCAPTCHA call returns null and registration still proceeds with a null
            // token. An exception from getClient itself is caught below and becomes a failure
            // result.
            val recaptchaToken = generateRecaptchaToken()
            Result.success(
                emailRegisterUseCase(
                    email = state.email.email,
                    firstName = state.firstName.value(),
                    lastName = state.lastName.value(),
                    password = state.password.value(),
                    recaptchaToken = recaptchaToken
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        handleCreateAccount(result)
    }

    /**
     * Ignores the email and password fields and sends only the Google ID token plus the typed
     * first and last names. Failures are wrapped the same way as on the email path.
     */
    private suspend fun createAccountWithGoogle(googleIdToken: String) {
        val result = try {
            Result.success(
                googleRegisterUseCase(
                    idToken = googleIdToken,
                    firstName = createAccountScreenState.value.firstName.value(),
                    lastName = createAccountScreenState.value.lastName.value()
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        handleCreateAccount(result)
    }

    private suspend fun generateRecaptchaToken(): String? {
        val client = recaptchaClientProvider.getClient()
        // The timeout is given in milliseconds, so 10 seconds converts to 10000.
        val result = client.execute(RecaptchaAction.SIGNUP, 10.toDuration(DurationUnit.SECONDS).inWholeMilliseconds)
        result.exceptionOrNull()?.let {
            Log.e("Error receiving recaptcha token", it, report = true)
        }
        return result.getOrNull()
    }

    /**
     * The Boolean carried by a success is not inspected here. Any successful result takes the
     * success branch.
     */
    private suspend fun handleCreateAccount(result: Result<Boolean>) {
        // Read when the result arrives rather than when the button was tapped, so it reflects the
        // form as it is at this moment.
        val referralCode = createAccountScreenState.value.referralCode
        result.onFailure { original ->
            val error = original.asH19Exception()
            // The failure is converted before being tracked, and a null message is sent as empty
            // text.
            analyticsTracker.track(AnalyticsEvent.RegistrationFailed(error.message.orEmpty()))
            _creatingAccountUiState.value = CreatingAccountUiState.AccountCreationError(
                exception = error
            )
        }.onSuccess {
            analyticsTracker.track(
                event = AnalyticsEvent.Registration(referralCode.value(), null)
            )
            // Marks the user as new before AccountCreated is published, so anything reacting to
            // that state sees the flag already set.
            whatsNewManager.setNewUser(isNew = true)
            _creatingAccountUiState.value = CreatingAccountUiState.AccountCreated(
                referralCode = referralCode.value().takeIf { it.isNotEmpty() }
            )
        }
    }

    /**
     * Each change handler wraps the raw text in a fresh field object and copies the state, keeping
     * every other field as it was.
     */
    fun onEmailChanged(email: String) {
        val field = EmailField(email = email)
        // editingField records which field was edited most recently.
        _createAccountScreenState.value =
            _createAccountScreenState.value.copy(editingField = field.identifier(), email = field)
    }

    fun onFirstNameChanged(firstName: String) {
        val field = FirstNameField(firstName = firstName)
        _createAccountScreenState.value =
            _createAccountScreenState.value.copy(editingField = field.identifier(), firstName = field)
    }

    fun onLastNameChanged(lastName: String) {
        val field = LastNameField(lastName = lastName)
        _createAccountScreenState.value =
            _createAccountScreenState.value.copy(editingField = field.identifier(), lastName = field)
    }

    fun onPasswordChanged(password: String) {
        val field = PasswordField(password = password)
        _createAccountScreenState.value =
            _createAccountScreenState.value.copy(editingField = field.identifier(), password = field)
    }

    fun onReferralCodeChanged(referralCode: String) {
        val field = ReferralCodeField(referralCode = referralCode)
        _createAccountScreenState.value =
            _createAccountScreenState.value.copy(editingField = field.identifier(), referralCode = field)
    }

    /**
     * Chooses the destination from stored data. No saved account leads to the login screen, and an
     * existing one leads to the saved-account screen. Any error is only logged and emits nothing.
     */
    fun onSignInClick() {
        viewModelScope.launch(CoroutineExceptionHandler { _, error ->
            Log.e(error)
        }) {
            val savedAccount = savedAccountPreferences.getSavedAccount()
            val sideEffect = when (savedAccount) {
                null -> CreateAccountSideEffect.NavigateToLogin.INSTANCE
                else -> CreateAccountSideEffect.NavigateToSavedAccount.INSTANCE
            }
            emitSideEffect(sideEffect)
        }
    }
}
