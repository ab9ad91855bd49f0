/*
 * Drives the sign-in screen. It keeps the typed email and password in one state flow, and runs
 * email, Facebook and Google sign-in and password reset in viewModelScope coroutines. Each sign-in
 * sets a LoggingIn state on loggingInUiState, then calls its use case and, on success, emits a
 * NavigateToHome side effect. Password reset follows the same pattern on resetPasswordUiState. An
 * uncaught error in one of these coroutines goes to that method's exception handler, which logs it
 * and, except for Google, sets an error state. Google sign-in catches its own use-case failures
 * instead.
 */
package com.dramebex.hole19.ui.onboarding.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager
import com.dramebex.hole19.domain.authentication.usecases.email.EmailLoginUseCase
import com.dramebex.hole19.domain.authentication.usecases.email.ResetPasswordUseCase
import com.dramebex.hole19.domain.authentication.usecases.facebook.FacebookLoginUseCase
import com.dramebex.hole19.domain.authentication.usecases.google.GoogleLoginUseCase
import com.dramebex.hole19.domain.exceptions.NoConnectionException
import com.dramebex.hole19.ui.widgets.forms.EmailField
import com.dramebex.hole19.ui.widgets.forms.PasswordField
import com.dramebex.hole19.uilegacy.authentication.GoogleSignInResult
import com.dramebex.hole19.uilegacy.authentication.facebook.FacebookLoginInteractor
import com.dramebex.hole19.uilegacy.authentication.google.GoogleLoginInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val facebookLoginInteractor: FacebookLoginInteractor,
    private val facebookLoginUseCase: FacebookLoginUseCase,
    private val googleLoginInteractor: GoogleLoginInteractor,
    private val googleLoginUseCase: GoogleLoginUseCase,
    private val emailLoginUseCase: EmailLoginUseCase,
    private val networkConnectivityManager: NetworkConnectivityManager,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val savedStateHandle: SavedStateHandle,
) : SideEffectViewModel<LoginSideEffect>() {
    /**
     * Holds the current form fields. Each keystroke replaces the whole value through copy, and
     * nothing mutates it in place.
     */
    private val _logInScreenState = MutableStateFlow(LogInScreenUi())
    val logInScreenState = _logInScreenState.asStateFlow()

    /**
     * Starts as null, and filterNotNull drops that value from the public flow. Collectors
     * therefore see nothing until the first sign-in attempt sets a state.
     */
    private val _loggingInUiState = MutableStateFlow<LogInUiState?>(null)
    val loggingInUiState =
        _loggingInUiState
            .asStateFlow()
            .filterNotNull()

    /**
     * Starts null in the same way, so no dialog state reaches collectors until onResetPassword or
     * resetPassword sets one.
     */
    private val _resetPasswordUiState = MutableStateFlow<ResetPasswordUiState?>(null)
    val resetPasswordUiState =
        _resetPasswordUiState
            .asStateFlow()
            .filterNotNull()

    /**
     * Read once from the saved state at construction and reused for both analytics events.
     */
    private val isFromCreateAccount =
        LoginActivity.getLoginEntryPoint(savedStateHandle).isFromCreateAccount()

    init {
        analyticsTracker.track(
            AnalyticsEvent.SignInScreenShown(isFromCreateAccount = isFromCreateAccount),
        )
    }

    /**
     * Checks the latest form value, so the result reflects the last onEmailChanged or
     * onPasswordChanged call.
     */
    fun areAllFieldsValid() = logInScreenState.value.areAllFieldsValid()

    fun handleFacebookApiResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent,
    ) {
        // Forwards the host's activity result to the same interactor that signInWithFacebook uses
        // to start its login flow.
        facebookLoginInteractor.setOnActivityResult(requestCode, resultCode, data)
    }

    fun onEmailChanged(email: String) {
        val emailField: EmailField = EmailField(email)
        // The first positional copy argument takes the email field's identifier. The new email
        // field replaces the old one, and the password field is carried over unchanged.
        _logInScreenState.value =
            _logInScreenState.value.copy(
                emailField.identifier(),
                email = emailField,
            )
    }

    fun onPasswordChanged(password: String) {
        val passwordField: PasswordField = PasswordField(password)
        // The first positional copy argument takes the password field's identifier. The email
        // field is carried over unchanged.
        _logInScreenState.value =
            _logInScreenState.value.copy(
                passwordField.identifier(),
                password = passwordField,
            )
    }

    fun onResetPassword() {
        // Opens the dialog prefilled with whatever email the form currently holds, which may be
        // empty.
        _resetPasswordUiState.value =
            ResetPasswordUiState.ShowResetPasswordDialog(
                email = logInScreenState.value.email.email,
            )
    }

    fun resetPassword(email: String) {
        // If the use case throws, the Success update is skipped and the handler's callback sets an
        // Error state in a separate coroutine.
        viewModelScope.launch(
            LoginViewModelResetPasswordHandler({ throwable ->
                _resetPasswordUiState.update {
                    ResetPasswordUiState.Error(exception = throwable.asH19Exception())
                }
            }, this@LoginViewModel),
        ) {
            _resetPasswordUiState.update {
                ResetPasswordUiState.ResettingPassword
            }

            // Suspends until the request finishes. If it throws, the state stays at
            // ResettingPassword until the handler's callback replaces it.
            resetPasswordUseCase(email)

            _resetPasswordUiState.update {
                ResetPasswordUiState.Success
            }
        }
    }

    fun signInWithEmail() {
        viewModelScope.launch(
            LoginViewModelSignInWithEmailHandler({ throwable ->
                _loggingInUiState.update {
                    LogInUiState.LogInError(exception = throwable.asH19Exception())
                }
            }, this@LoginViewModel),
        ) {
            _loggingInUiState.update {
                LogInUiState.LoggingIn(loginType = LoginType.EMAIL)
            }

            analyticsTracker.track(
                AnalyticsEvent.SignInButtonTapped(isFromCreateAccount = isFromCreateAccount),
            )

            // Email and password are read inside the coroutine, after LoggingIn is set, so they
            // are the field values at that moment.
            val email = logInScreenState.value.email.email
            val password = logInScreenState.value.password.value()

            // If this throws, navigation is skipped and the handler sets LogInError.
            emailLoginUseCase(email, password)

            emitSideEffect(LoginSideEffect.NavigateToHome.INSTANCE)
        }
    }

    fun signInWithFacebook(activity: Activity) {
        // With no connection, no coroutine starts: the error is set directly and the LoggingIn
        // state never appears.
        if (!networkConnectivityManager.isConnected) {
            _loggingInUiState.update {
                LogInUiState.LogInError(exception = NoConnectionException())
            }
            return
        }

        viewModelScope.launch(
            LoginViewModelSignInWithFacebookHandler({ throwable ->
                _loggingInUiState.update {
                    LogInUiState.LogInError(exception = throwable.asH19Exception())
                }
            }, this@LoginViewModel),
        ) {
            _loggingInUiState.update {
                LogInUiState.LoggingIn(loginType = LoginType.FACEBOOK)
            }

            // A throw from the flow or from the use case below skips navigation and ends in
            // LogInError through the handler.
            val loginResult = facebookLoginInteractor.startLoginFlow(activity)

            facebookLoginUseCase(loginResult.accessToken.token)

            emitSideEffect(LoginSideEffect.NavigateToHome.INSTANCE)
        }
    }

    fun signInWithGoogle(context: Context) {
        if (!networkConnectivityManager.isConnected) {
            _loggingInUiState.value =
                LogInUiState.LogInError(exception = NoConnectionException())
            return
        }

        // The handler gets a null callback here, so it only logs. The Success branch catches
        // use-case errors itself so it can sign out of Google before reporting them.
        viewModelScope.launch(
            LoginViewModelSignInWithGoogleHandler(null, this@LoginViewModel),
        ) {
            _loggingInUiState.update {
                LogInUiState.LoggingIn(loginType = LoginType.GOOGLE)
            }

            val signInResult = googleLoginInteractor.signIn(context)

            when (signInResult) {
                is GoogleSignInResult.Success -> {
                    val loginResult =
                        try {
                            // Wraps the use-case call in a Result so that both outcomes are
                            // handled in the onSuccess and onFailure chain below.
                            Result.success(googleLoginUseCase(signInResult.googleAccount.idToken))
                        } catch (e: CancellationException) {
                            // Rethrows cancellation so the coroutine still ends as cancelled.
                            // Treating it as a failure would sign out and show an error for a
                            // cancelled job.
                            throw e
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    loginResult
                        .onSuccess { emitSideEffect(LoginSideEffect.NavigateToHome.INSTANCE) }
                        .onFailure { e ->
                            // Sign out of Google so the next attempt starts a fresh account selection
                            googleLoginInteractor.signOut(context)
                            _loggingInUiState.update {
                                LogInUiState.LogInError(exception = e.asH19Exception())
                            }
                        }
                }
                is GoogleSignInResult.Failure -> {
                    // A failed account selection needs no sign-out, so this branch only reports
                    // the error.
                    _loggingInUiState.update {
                        LogInUiState.LogInError(exception = signInResult.error.asH19Exception())
                    }
                }

                is GoogleSignInResult.Cancelled -> {
                    // Cancelled is kept separate from errors as GoogleSignInCancelled.
                    _loggingInUiState.update { LogInUiState.GoogleSignInCancelled }
                }
            }
        }
    }
}
