/*
 * Drives the saved-account screen: signs the remembered account in with Google, Facebook or email
 * and password, sends a password reset, or forgets the account. Each action runs in viewModelScope
 * with its own exception handler, and results reach the screen as side effects such as
 * NavigateToHome or ShowError. Sign-ins also publish a LoadingState naming their mode, set to
 * loading at the start and back to not loading on success, cancellation or failure, the failure
 * case through onSignInError.
 */
package com.dramebex.hole19.uilegacy.authentication.savedaccount

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.validations.Validator
import com.dramebex.hole19.data.preferences.SavedAccountPreferences
import com.dramebex.hole19.domain.authentication.usecases.email.EmailLoginUseCase
import com.dramebex.hole19.domain.authentication.usecases.email.ResetPasswordUseCase
import com.dramebex.hole19.domain.authentication.usecases.facebook.FacebookLoginUseCase
import com.dramebex.hole19.domain.authentication.usecases.google.GoogleLoginUseCase
import com.dramebex.hole19.domain.exceptions.UserNotFoundException
import com.dramebex.hole19.domain.user.usecases.ForgetAccountUseCase
import com.dramebex.hole19.uilegacy.authentication.GoogleSignInResult
import com.dramebex.hole19.uilegacy.authentication.facebook.FacebookLoginInteractor
import com.dramebex.hole19.uilegacy.authentication.google.GoogleLoginInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.utils.TextResource
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Signs the remembered account in again the way it signed in before (Google, Facebook or email and
 * password), resets its password, or forgets it.
 */
@HiltViewModel
class SavedAccountViewModel @Inject constructor(
    private val savedAccountPreferences: SavedAccountPreferences,
    private val googleLoginUseCase: GoogleLoginUseCase,
    private val googleLoginInteractor: GoogleLoginInteractor,
    private val facebookLoginUseCase: FacebookLoginUseCase,
    private val facebookLoginInteractor: FacebookLoginInteractor,
    private val emailLoginUseCase: EmailLoginUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val forgetAccountUseCase: ForgetAccountUseCase,
) : SideEffectViewModel<SavedAccountSideEffect>() {

    /** The sign-in that is loading, which picks the loader the screen shows. */
    enum class AuthenticationMode {
        GOOGLE,
        FACEBOOK,
        EMAIL,
    }

    /**
     * mode says which loader the change is for; loading false ends that loader.
     */
    data class LoadingState(val mode: AuthenticationMode, val loading: Boolean)

    /** The remembered account; fails (and is logged) when none is stored. */
    val savedAccount = flow {
        emit(savedAccountPreferences.getSavedAccount()!!)
    }

    private val _loadingState = MutableStateFlow<LoadingState?>(null)
    /**
     * The null start value is dropped, so collectors get nothing until the first sign-in begins.
     */
    val loadingState = _loadingState.asStateFlow().filterNotNull()

    fun handleFacebookApiResult(requestCode: Int, resultCode: Int, data: Intent) {
        facebookLoginInteractor.setOnActivityResult(requestCode, resultCode, data)
    }

    fun signInWithGoogle(context: Context) {
        // The handler is given a callback that routes failures to onSignInError with GOOGLE, which
        // also clears the loader.
        viewModelScope.launch(
            SignInWithGoogleErrorHandler(CoroutineExceptionHandler, { onSignInError(AuthenticationMode.GOOGLE, it) }, this)
        ) {
            _loadingState.value = LoadingState(AuthenticationMode.GOOGLE, true)
            when (val signInResult = googleLoginInteractor.signIn(context)) {
                is GoogleSignInResult.Success -> {
                    // Exchanges the account's ID token for a session; if this throws, navigation
                    // and the reset below are skipped.
                    googleLoginUseCase(signInResult.googleAccount.idToken)
                    emitSideEffect(SavedAccountSideEffect.NavigateToHome)
                }
                is GoogleSignInResult.Failure -> throw signInResult.error
                // A cancelled account choice is no error: the screen just stops loading.
                is GoogleSignInResult.Cancelled -> Unit
            }
            // Reached after Success and Cancelled only; a Failure throws past it and onSignInError
            // resets the loading state instead.
            _loadingState.value = LoadingState(AuthenticationMode.GOOGLE, false)
        }
    }

    fun signInWithFacebook(activity: Activity) {
        viewModelScope.launch(
            SignInWithFacebookErrorHandler(CoroutineExceptionHandler, { onSignInError(AuthenticationMode.FACEBOOK, it) }, this)
        ) {
            _loadingState.value = LoadingState(AuthenticationMode.FACEBOOK, true)
            try {
                // Suspends until the Facebook login flow returns its result.
                val loginResult = facebookLoginInteractor.startLoginFlow(activity)
                // The access token's string is what the Facebook sign-in use case takes.
                facebookLoginUseCase(loginResult.accessToken.token)
                emitSideEffect(SavedAccountSideEffect.NavigateToHome)
            } finally {
                // Also when the user cancels the Facebook dialog, which cancels this coroutine.
                _loadingState.value = LoadingState(AuthenticationMode.FACEBOOK, false)
            }
        }
    }

    fun signInWithEmail(password: String) {
        // A password that fails the validator never reaches the network and sets no loading state;
        // the screen only shows the too-short error.
        if (!Validator.isPasswordValid(password)) {
            emitSideEffect(SavedAccountSideEffect.ShowPasswordError(R.string.auth_passwordTooShortError))
            return
        }
        viewModelScope.launch(
            SignInWithEmailErrorHandler(CoroutineExceptionHandler, { onSignInError(AuthenticationMode.EMAIL, it) }, this)
        ) {
            _loadingState.value = LoadingState(AuthenticationMode.EMAIL, true)
            // The email comes from the stored account at call time, so the screen supplies only
            // the password.
            val email = savedAccountPreferences.getSavedAccount()?.email.orEmpty()
            emailLoginUseCase(email, password)
            // Loading ends before navigation; a thrown login error skips both and goes to
            // onSignInError.
            _loadingState.value = LoadingState(AuthenticationMode.EMAIL, false)
            emitSideEffect(SavedAccountSideEffect.NavigateToHome)
        }
    }

    fun onResetPasswordConfirmation(email: String) {
        // A reset sets no loading state; a failure becomes AlertFailedReset, carrying the server's
        // display message as text when there is one.
        viewModelScope.launch(
            ResetPasswordConfirmationErrorHandler(CoroutineExceptionHandler, { throwable ->
                // Without a message from the server the screen shows its own failure text.
                emitSideEffect(SavedAccountSideEffect.AlertFailedReset(throwable.asH19Exception().serverDisplayMessage?.let {
                    TextResource.fromText(it)
                }))
            }, this)
        ) {
            resetPasswordUseCase(email)
            emitSideEffect(SavedAccountSideEffect.AlertSuccessfulReset)
        }
    }

    fun forgetAccount() {
        viewModelScope.launch(
            ForgetAccountErrorHandler(CoroutineExceptionHandler, { throwable ->
                emitSideEffect(SavedAccountSideEffect.ShowError(throwable.displayMessage()))
            }, this)
        ) {
            // getOrThrow turns a failed result into an exception, so the handler shows its message
            // and no navigation happens.
            forgetAccountUseCase().getOrThrow()
            emitSideEffect(SavedAccountSideEffect.NavigateToLanding)
        }
    }

    private fun onSignInError(mode: AuthenticationMode, throwable: Throwable) {
        _loadingState.value = LoadingState(mode, false)
        // Normalised first so the UserNotFoundException check and displayMessage both work on one
        // exception type.
        val exception = throwable.asH19Exception()
        // The account no longer exists on the server, so it can't be used again.
        if (exception is UserNotFoundException) {
            // Only a missing user asks the screen to forget the account as well; every other
            // failure shows the exception's own display message.
            emitSideEffect(SavedAccountSideEffect.ShowErrorAndForgetAccount(R.string.auth_signIn_error_noAccount))
        } else {
            emitSideEffect(SavedAccountSideEffect.ShowError(exception.displayMessage()))
        }
    }
}
