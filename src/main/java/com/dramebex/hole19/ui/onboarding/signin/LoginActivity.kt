/*
 * Runs the sign-in screen, which offers email and password sign-in as well as Google and Facebook
 * buttons, all handled by LoginViewModel. Field edits and button taps go to the view model. In
 * onCreate the activity collects the view model's flows for form validity, sign-in progress,
 * password reset and side effects, and updates the views from them. When sign-in succeeds,
 * NavigateToHome either passes a deep-link intent to RoutingViewModel or opens HomeActivity
 * directly. Intent extras set the entry point, and on the first creation that entry point can
 * pre-fill the fields or start a social sign-in.
 */
package com.dramebex.hole19.ui.onboarding.signin

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.R.string
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.databinding.ActivityLoginBinding
import com.dramebex.hole19.domain.exceptions.NoConnectionException
import com.dramebex.hole19.domain.exceptions.UserNotFoundException
import com.dramebex.hole19.system.deeplink.RoutingState
import com.dramebex.hole19.system.deeplink.RoutingViewModel
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.onboarding.signup.CreateAccountActivity
import com.dramebex.hole19.ui.premium.preemptiveprompt.PreemptivePromptFromScreen
import com.dramebex.hole19.ui.widgets.forms.FormField
import com.dramebex.hole19.uilegacy.authentication.email.ResetPasswordDialogDelegate
import com.dramebex.hole19.uilegacy.authentication.facebook.FacebookLoginInteractor
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.hideSoftInput
import hole19.core.extensions.routeTo
import hole19.ui.extensions.afterTextChanged
import hole19.ui.widgets.H19EditCellView
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>() {
    companion object {
        const val EXTRA_LOGIN_PRE_FILLED_EMAIL_TEXT = "extra_login_preFilledEmailText"
        const val EXTRA_LOGIN_PRE_FILLED_PASSWORD_TEXT = "extra_login_preFilledPasswordText"
        const val EXTRA_LOGIN_ENTRY_POINT = "extra_login_entry_point"

        /**
         * The email and password extras are added only when they are non-null, so their getters
         * return null otherwise. The entry point is always added, so the non-null assertions in
         * getLoginEntryPoint hold for any intent built here.
         */
        fun buildIntent(
            context: Context,
            preFilledEmailText: String? = null,
            preFilledPasswordText: String? = null,
            loginEntryPoint: LoginEntryPoint = LoginEntryPoint.DEFAULT
        ) = Intent(context, LoginActivity::class.java)
            .putExtras(bundleOf())
            .apply {
                preFilledEmailText?.let { putExtra(EXTRA_LOGIN_PRE_FILLED_EMAIL_TEXT, it) }
                preFilledPasswordText?.let { putExtra(EXTRA_LOGIN_PRE_FILLED_PASSWORD_TEXT, it) }
                putExtra(EXTRA_LOGIN_ENTRY_POINT, loginEntryPoint)
            }

        /**
         * Throws a NullPointerException if the handle has no entry for the entry-point key.
         */
        fun getLoginEntryPoint(savedStateHandle: SavedStateHandle): LoginEntryPoint {
            return savedStateHandle.get<LoginEntryPoint>(EXTRA_LOGIN_ENTRY_POINT)!!
        }

        /**
         * API 33 and above use the typed getSerializableExtra. Older versions use the untyped call
         * with a safe cast, so an extra of the wrong type becomes null. A missing or null value
         * then fails the non-null assertion and throws.
         */
        fun getLoginEntryPoint(intent: Intent): LoginEntryPoint {
            return when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getSerializableExtra(EXTRA_LOGIN_ENTRY_POINT, LoginEntryPoint::class.java)
                else -> @Suppress("DEPRECATION") intent.getSerializableExtra(EXTRA_LOGIN_ENTRY_POINT) as? LoginEntryPoint
            }!!
        }

        fun getLoginPreFilledEmailText(intent: Intent): String? {
            return intent.getStringExtra(EXTRA_LOGIN_PRE_FILLED_EMAIL_TEXT)
        }

        fun getLoginPreFilledPasswordText(intent: Intent): String? {
            return intent.getStringExtra(EXTRA_LOGIN_PRE_FILLED_PASSWORD_TEXT)
        }
    }

    private val viewModel by viewModels<LoginViewModel>()
    private val routingViewModel by viewModels<RoutingViewModel>()

    /**
     * Created lazily, so the delegate exists only after the first reset dialog or alert needs it.
     */
    private val resetPasswordDialogManager by lazy { ResetPasswordDialogDelegate(this) }

    override fun inflateViewBinding(inflater: LayoutInflater) = ActivityLoginBinding
        .inflate(inflater, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Continue starts disabled. handleLogInUiState and setButtonsState turn it on once the
        // form is valid.
        binding.toolbarLayout.apply {
            setToolbarLayout(this)
            setTextAction(string.general_continue) { signInAndHideKeyboard() }
            enableTextAction(false)
        }
        lifecycleScope.launch {
            // With CREATED, collection continues while the activity is stopped and ends only at
            // destroy. collectLatest cancels a handler that is still running when a newer state
            // arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.logInScreenState.collectLatest { logInUi ->
                    handleLogInUiState(logInUi)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.loggingInUiState.collectLatest { loginInUi ->
                    handleLoggingInUiState(loginInUi)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.resetPasswordUiState.collectLatest { resetPasswordUi ->
                    handleResetPasswordUiState(resetPasswordUi)
                }
            }
        }

        // RouteAvailable opens the resolved deep-link intent. RouteUnavailable falls back to the
        // plain home screen.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                routingViewModel.routingState.collectLatest { routeState ->
                    when (routeState) {
                        is RoutingState.RouteAvailable -> routeTo(routeState.intent)
                        is RoutingState.RouteUnavailable -> navigateToHome()
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // NavigateToHome is the only side effect handled. It goes through
                // navigateToHomeScreen so that a deep link in the launch intent is honoured.
                viewModel.sideEffects.collectLatest { sideEffects ->
                    when (sideEffects) {
                        is LoginSideEffect.NavigateToHome -> navigateToHomeScreen()
                    }
                }
            }
        }

        // The shared "sign in with" template is formatted with each provider's name, so one string
        // serves both buttons.
        binding.googleLoginButton.setText(getString(string.auth_signIn_with).format(getString(string.auth_google)))
        binding.facebookLoginButton.setText(getString(string.auth_signIn_with).format(getString(string.auth_facebook)))
        binding.passwordCellView.asPassword()
        setupListeners()
        if (savedInstanceState == null) handleLoginIntent()
    }

    private fun handleLoginIntent() {
        when (getLoginEntryPoint(intent)) {
            LoginEntryPoint.CREATE_ACCOUNT_EMAIL -> {
                // The pre-filled text is written to the view and also passed straight to the view
                // model, so its form state matches what is shown.
                getLoginPreFilledEmailText(intent)?.let { email ->
                    binding.emailCellView.setText(email)
                    viewModel.onEmailChanged(email)
                }
                getLoginPreFilledPasswordText(intent)?.let { password ->
                    binding.passwordCellView.setText(password)
                    viewModel.onPasswordChanged(password)
                }
            }
            // handleLoginIntent runs only on the first onCreate, so social entry points start
            // sign-in once and not again when the activity is recreated with the same intent.
            LoginEntryPoint.CREATE_ACCOUNT_FACEBOOK -> {
                viewModel.signInWithFacebook(this)
            }
            LoginEntryPoint.CREATE_ACCOUNT_GOOGLE -> {
                viewModel.signInWithGoogle(this)
            }
            else -> Unit
        }
    }

    private fun setupListeners() {
        binding.googleLoginButton.setOnClickListener {
            viewModel.signInWithGoogle(this)
        }
        binding.facebookLoginButton.setOnClickListener {
            viewModel.signInWithFacebook(this)
        }
        binding.forgotPasswordButton.setOnClickListener {
            viewModel.onResetPassword()
        }

        // Each text change is sent to the view model, which re-emits logInScreenState. These
        // collectors are launched in lifecycleScope without repeatOnLifecycle, so they run until
        // the activity is destroyed.
        binding.emailCellView.editText.afterTextChanged().onEach {
            viewModel.onEmailChanged(it)
        }.launchIn(lifecycleScope)
        binding.passwordCellView.editText.afterTextChanged().onEach {
            viewModel.onPasswordChanged(it)
        }.launchIn(lifecycleScope)

        // Pressing Done on the password keyboard follows the same path as the toolbar Continue
        // action. Other IME actions return false and keep their default handling.
        binding.passwordCellView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                signInAndHideKeyboard()
                true
            } else {
                false
            }
        }
    }

    /**
     * The keyboard is always hidden. Email sign-in starts only when every field is valid, and
     * otherwise nothing further happens here.
     */
    private fun signInAndHideKeyboard() {
        hideSoftInput()
        if (viewModel.areAllFieldsValid()) {
            viewModel.signInWithEmail()
        }
    }

    /**
     * Continue needs both the enabled flag and a valid form. For example, after an error resets
     * the buttons with true, Continue stays disabled if the email field is still invalid.
     */
    private fun setButtonsState(areEnabled: Boolean) = with(binding) {
        facebookLoginButton.isEnabled = areEnabled
        googleLoginButton.isEnabled = areEnabled

        toolbarLayout.enableTextAction(areEnabled && viewModel.areAllFieldsValid())
    }

    /**
     * When no data comes back, the Facebook flow is reset here: the buttons are re-enabled and the
     * Facebook loader stops. Otherwise the result goes to the view model, which reports the
     * outcome through loggingInUiState.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            setButtonsState(true)
            binding.facebookLoginButton.endLoader()
        } else {
            viewModel.handleFacebookApiResult(requestCode, resultCode, data)
        }
    }

    private fun showResetPasswordDialog(email: String) {
        resetPasswordDialogManager.show(email) { viewModel.resetPassword(it) }
    }

    /**
     * Shown when Facebook returned no email. The positive action runs Facebook sign-in again so
     * the user can grant the email permission.
     */
    private fun launchFacebookPermissionsDialog() {
        H19AlertDialog.Builder().apply {
            title(string.auth_facebook_requiredEmailTitle)
            message(string.auth_facebook_requiredEmailDescription)
            negativeButton(string.general_cancel)
            positiveButton(string.auth_facebook_reviewEmailAction) {
                viewModel.signInWithFacebook(this@LoginActivity)
            }
            show(supportFragmentManager)
        }
    }

    /**
     * validateField changes only the field named by ui.editingField, so the other field's error
     * display stays as it was.
     */
    private fun handleLogInUiState(ui: LogInScreenUi) = with(binding) {
        emailCellView.validateField(ui.email, ui.editingField)
        passwordCellView.validateField(ui.password, ui.editingField)

        binding.toolbarLayout.enableTextAction(ui.areAllFieldsValid())
    }

    /**
     * LoggingIn disables every button and starts the indicator for the active type. Facebook and
     * Google spin their own button, while EMAIL shows the full progress overlay.
     */
    private fun handleLoggingInUiState(loggingInUi: LogInUiState) {
        when (loggingInUi) {
            is LogInUiState.LoggingIn -> {
                setButtonsState(false)
                when (loggingInUi.loginType) {
                    LoginType.FACEBOOK -> {
                        binding.facebookLoginButton.startLoader()
                    }
                    LoginType.EMAIL -> {
                        binding.progressBarContainer.isVisible = true
                    }
                    LoginType.GOOGLE -> {
                        binding.googleLoginButton.startLoader()
                    }
                }
            }
            is LogInUiState.LogInError -> {
                // On error, every indicator is cleared whatever the login type, because the state
                // does not say which loader was running.
                setButtonsState(true)
                binding.googleLoginButton.endLoader()
                binding.facebookLoginButton.endLoader()
                binding.progressBarContainer.isGone = true
                val errorMessage = loggingInUi.exception.displayMessage(this)
                // The exception's cause is checked first to catch the Facebook cases. A missing
                // email opens the permission dialog, and a user cancel shows nothing. For any
                // other cause, the exception itself decides: no connection shows a toast,
                // user-not-found offers account creation, and everything else gets the generic
                // dialog.
                when (loggingInUi.exception.cause) {
                    is FacebookLoginInteractor.EmailNotGivenException -> {
                        launchFacebookPermissionsDialog()
                    }
                    // In the case of facebook message user canceled, there is no care to text user
                    is FacebookLoginInteractor.CanceledException -> Unit
                    else -> {
                        when (loggingInUi.exception) {
                            is NoConnectionException -> {
                                ToastUtils.showShortToast(R.string.general_connectionOfflineMessage)
                            }
                            is UserNotFoundException -> {
                                showUserNotFoundDialog(errorMessage)
                            }
                            else -> {
                                showErrorDialog(errorMessage)
                            }
                        }
                    }
                }
            }
            // A cancelled Google sign-in resets the buttons and the Google loader but shows no
            // message.
            LogInUiState.GoogleSignInCancelled -> {
                setButtonsState(true)
                binding.googleLoginButton.endLoader()
            }
        }
    }

    private fun handleResetPasswordUiState(resetPasswordUiState: ResetPasswordUiState) {
        // The overlay is visible only in ResettingPassword, so every other reset state hides it.
        binding.progressBarContainer.isVisible = resetPasswordUiState is ResetPasswordUiState.ResettingPassword
        when (resetPasswordUiState) {
            is ResetPasswordUiState.Error -> {
                val errorMessage = resetPasswordUiState.exception.displayMessage(this)
                resetPasswordDialogManager.alertFailure(errorMessage)
            }
            ResetPasswordUiState.Success -> {
                resetPasswordDialogManager.alertSuccess()
            }
            is ResetPasswordUiState.ShowResetPasswordDialog -> {
                // The dialog opens with the email the view model supplies. Confirming it sends the
                // entered value to viewModel.resetPassword.
                showResetPasswordDialog(resetPasswordUiState.email)
            }
            ResetPasswordUiState.ResettingPassword -> Unit
        }
    }

    /**
     * Example: with editingField equal to the email field's identifier, the password cell returns
     * early and only the email cell is toggled with its isValid() result. When editingField
     * matches neither identifier, both cells are left unchanged.
     */
    private fun H19EditCellView.validateField(
        field: FormField,
        editingField: String?
    ) {
        if (field.identifier() != editingField) return
        this.toggleError(field.isValid())
    }

    private fun navigateToHome() {
        startActivity(HomeActivity.buildStartIntent(this, fromScreen = PreemptivePromptFromScreen.LOGIN))
    }

    /**
     * Finishing removes the login screen, so going back from account creation does not return
     * here.
     */
    private fun navigateToCreateAccount(email: String? = null) {
        startActivity(CreateAccountActivity.buildIntent(this, email))
        finish()
    }

    /**
     * A non-null intent.data means a deep link opened this screen. RoutingViewModel resolves it,
     * and the routingState collector then routes there or falls back to navigateToHome.
     */
    private fun navigateToHomeScreen() {
        if (intent.data != null) {
            routingViewModel.handleIntent(intent, this)
        } else {
            navigateToHome()
        }
    }

    private fun showErrorDialog(errorMessage: String) {
        H19AlertDialog.Builder().apply {
            title(string.error_something_went_wrong)
            message(errorMessage)
            neutralButton(string.general_dismiss)
        }.show(supportFragmentManager)
    }

    /**
     * The positive action passes the email field's current text to account creation. The dialog is
     * built with build() and shown through launch instead of Builder.show.
     */
    private fun showUserNotFoundDialog(errorMessage: String) {
        val dialog = H19AlertDialog.Builder().run {
            title(string.error_something_went_wrong)
            message(errorMessage)
            positiveButton(string.auth_createAccount) { navigateToCreateAccount(binding.emailCellView.text) }
            negativeButton(string.general_dismiss)

            build()
        }

        dialog.launch(supportFragmentManager)
    }
}
