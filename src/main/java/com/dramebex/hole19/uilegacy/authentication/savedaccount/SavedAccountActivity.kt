/*
 * Shows a sign-in screen for an account remembered on the device and sends the user onward once
 * authentication succeeds. The activity only renders state and forwards clicks.
 * SavedAccountViewModel supplies the saved account, a loading state and one-shot side effects, and
 * four coroutines started in onCreate collect these along with RoutingViewModel's routing state.
 * The saved account's authentication mode decides which of the Google, Facebook or email controls
 * is shown. A NavigateToHome side effect passes through validateRouting, which either hands a
 * deep-link intent to RoutingViewModel or opens HomeActivity directly, and activity results come
 * back through onActivityResult.
 */
package com.dramebex.hole19.uilegacy.authentication.savedaccount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.common.util.StringUtils
import com.dramebex.hole19.data.preferences.SavedAccountPreferences
import com.dramebex.hole19.databinding.ActivitySavedAccountBinding
import com.dramebex.hole19.system.deeplink.RoutingState
import com.dramebex.hole19.system.deeplink.RoutingViewModel
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.onboarding.landing.LandingActivity
import com.dramebex.hole19.ui.onboarding.signup.CreateAccountActivity
import com.dramebex.hole19.ui.premium.preemptiveprompt.PreemptivePromptFromScreen
import com.dramebex.hole19.ui.widgets.H19LoadingDialog
import com.dramebex.hole19.uilegacy.authentication.AuthenticationMode
import com.dramebex.hole19.uilegacy.authentication.email.ResetPasswordDialogDelegate
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.dimen
import hole19.core.extensions.routeTo
import hole19.core.extensions.setSystemBarsTheme
import hole19.core.utils.TextResource
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.extensions.updateMargins
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SavedAccountActivity: Hilt_SavedAccountActivity<ActivitySavedAccountBinding>() {

    val viewModel by viewModels<SavedAccountViewModel>()
    private val routingViewModel by viewModels<RoutingViewModel>()

    /**
     * Built lazily, so the delegate is created only when a reset dialog or reset alert is first
     * needed.
     */
    private val resetPasswordDialogManager by lazy {
        ResetPasswordDialogDelegate(this)
    }

    companion object {
        /**
         * Matched in onActivityResult, where a RESULT_OK from the create-account screen closes
         * this screen.
         */
        const val RC_CREATE_ACCOUNT = 7001
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivitySavedAccountBinding =
        ActivitySavedAccountBinding.inflate(inflater, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSystemBarsTheme(isLightStatusBar = false, isLightNavigationBar = false)
        // The logo's top margin becomes the base spacing plus the status-bar inset, so it sits
        // below the system bar.
        onSystemBarsInsets { insets ->
            binding.hole19Logo.updateMargins(
                top = dimen(R.dimen.spacing_20) + insets.top
            )

            // Only the bottom padding is replaced, with the navigation-bar inset, so the buttons
            // stay above it. The existing left, top and right padding is kept.
            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                insets.bottom
            )
        }

        binding.savedAccountCreateAccountText.setOnClickListener {
            // Started for a result so that onActivityResult can close this screen when account
            // creation succeeds.
            startActivityForResult(
                Intent(this, CreateAccountActivity::class.java)
                    .putExtras(bundleOf()),
                RC_CREATE_ACCOUNT
            )
        }

        binding.savedAccountForgetAccountButton.setOnClickListener {
            viewModel.forgetAccount()
        }

        lifecycleScope.launch {
            // Collecting from CREATED keeps this running while the activity is stopped in the
            // background. The same holds for the three collectors below. Each collection is
            // cancelled when the activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // filterNotNull skips emissions until an account is present. Each emission refills
                // the profile and reselects the login controls. Any mode other than GOOGLE or
                // FACEBOOK falls back to the email layout.
                viewModel.savedAccount.filterNotNull().collectLatest { savedAccount ->
                    setupUserInfo(savedAccount)

                    when (savedAccount.authenticationMode) {
                        AuthenticationMode.GOOGLE -> setupGoogleView()
                        AuthenticationMode.FACEBOOK -> setupFacebookView()
                        else -> setupEmailView()
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // This uses the view model's own AuthenticationMode, not the saved account's. For
                // example, mode GOOGLE with loading true puts a loader on the Google button and
                // disables all three login buttons, so a second sign-in cannot start while one is
                // running.
                viewModel.loadingState.collectLatest { state ->
                    when (state.mode) {
                        SavedAccountViewModel.AuthenticationMode.GOOGLE -> toggleGoogleLoader(state.loading)
                        SavedAccountViewModel.AuthenticationMode.FACEBOOK -> toggleFacebookLoader(state.loading)
                        SavedAccountViewModel.AuthenticationMode.EMAIL -> toggleEmailLoader(state.loading)
                    }

                    setButtonsState(isEnabled = !state.loading)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // One-shot events from the view model. Each one is mapped to navigation, an error
                // display or a password-reset alert.
                viewModel.sideEffects.collectLatest { sideEffect ->
                    when (sideEffect) {
                        is SavedAccountSideEffect.NavigateToHome -> validateRouting()
                        is SavedAccountSideEffect.NavigateToLanding -> navigateToLanding()
                        is SavedAccountSideEffect.ShowError -> showError(sideEffect.message.asString(resources))
                        is SavedAccountSideEffect.ShowErrorAndForgetAccount -> showErrorAndForgetAccount(sideEffect.messageId)
                        is SavedAccountSideEffect.ShowPasswordError -> showPasswordError(sideEffect.messageId)
                        is SavedAccountSideEffect.AlertFailedReset -> alertFailedReset(sideEffect.message)
                        is SavedAccountSideEffect.AlertSuccessfulReset -> alertSuccessfulReset()
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // RouteAvailable starts the resolved intent through routeTo. RouteUnavailable
                // falls back to the normal home screen.
                routingViewModel.routingState.collectLatest { routingState ->
                    when (routingState) {
                        is RoutingState.RouteAvailable -> {
                            routeTo(routingState.intent)
                        }
                        is RoutingState.RouteUnavailable -> navigateToHome()
                    }
                }
            }
        }
    }

    /**
     * Only an intent that carries data goes through routing. Its outcome arrives asynchronously
     * through the routingState collector. A plain launch goes straight to home.
     */
    fun validateRouting() {
        if (intent.data != null) {
            routingViewModel.handleIntent(intent, this)
        } else {
            navigateToHome()
        }
    }

    private fun navigateToHome() {
        // Tags the home screen with SAVED_ACCOUNT as the screen the user came from.
        startActivity(
            HomeActivity.buildStartIntent(
                this,
                fromScreen = PreemptivePromptFromScreen.SAVED_ACCOUNT
            )
        )
    }

    /** Facebook Login */

    fun setupFacebookView() = with(binding) {
        savedAccountGoogleLoginButton.toGone()
        savedAccountEmailLoginLayout.toGone()

        savedAccountFacebookLoginButton.toVisible()
        // This runs on every saved-account emission. setOnClickListener replaces the previous
        // listener, so listeners do not pile up.
        savedAccountFacebookLoginButton.setOnClickListener {
            viewModel.signInWithFacebook(this@SavedAccountActivity)
        }

        // The label is built by inserting the service name into the shared "continue with" format
        // string, using the default locale.
        savedAccountFacebookLoginButton.setText(String.format(
            Locale.getDefault(),
            getString(R.string.auth_continueWithService),
            getString(R.string.auth_facebook)
        ))
    }

    fun toggleFacebookLoader(loading: Boolean) {
        with(binding.savedAccountFacebookLoginButton) {
            if (loading) startLoader()
            else endLoader()
        }
    }

    /** Google Login */

    fun setupGoogleView() = with(binding) {
        savedAccountFacebookLoginButton.toGone()
        savedAccountEmailLoginLayout.toGone()

        savedAccountGoogleLoginButton.setText(String.format(
            Locale.getDefault(),
            getString(R.string.auth_continueWithService),
            getString(R.string.auth_google)
        ))
        // Like the Facebook listener, this is reassigned on each emission and replaces the
        // previous one.
        savedAccountGoogleLoginButton.setOnClickListener {
            viewModel.signInWithGoogle(this@SavedAccountActivity)
        }
        savedAccountGoogleLoginButton.toVisible()
    }

    fun toggleGoogleLoader(loading: Boolean) {
        with(binding.savedAccountGoogleLoginButton) {
            if (loading) startLoader()
            else endLoader()
        }
    }

    /** Email Login */

    fun setupEmailView() = with(binding) {
        savedAccountFacebookLoginButton.toGone()
        // The email layout holds the password field, its login button and the forgot-password
        // button.
        savedAccountEmailLoginLayout.toVisible()
        savedAccountGoogleLoginButton.toGone()

        savedAccountEmailLoginButton.setOnClickListener {
            // Only the password cell's text is passed here. The email address comes from the view
            // model's side.
            viewModel.signInWithEmail(emailPasswordEditCell.text)
        }

        forgotPasswordButton.setOnClickListener {
            showResetPasswordDialog()
        }
    }

    /**
     * Email sign-in has no loader inside the button. Instead a loading dialog is shown or hidden
     * according to the flag.
     */
    fun toggleEmailLoader(loading: Boolean) {
        H19LoadingDialog.showDialog(this, loading)
    }

    /** Common functions */

    fun setupUserInfo(savedAccount: SavedAccountPreferences.SavedAccount) = with(binding) {
        // The display name is built from the first and last name by StringUtils.formatName.
        savedAccountProfileNameTextView.setText(
            StringUtils.formatName(
                this@SavedAccountActivity,
                savedAccount.firstName,
                savedAccount.lastName
            )
        )
        savedAccountProfileEmailTextView.setText(savedAccount.email)

        // Falls back to the default avatar drawable as the placeholder image.
        savedAccountAvatar.loadUrl(savedAccount.avatarUrl, R.drawable.avatar_default)
    }

    /**
     * Generic alert whose OK button only dismisses it.
     */
    private fun showError(message: String) {
        val builder = H19AlertDialog.Builder()
        builder.title(R.string.general_error)
        builder.message(message)
        builder.neutralButton(R.string.general_ok)
        builder.show(supportFragmentManager)
    }

    fun showErrorAndForgetAccount(messageId: Int) {
        val builder = H19AlertDialog.Builder()
        builder.title(R.string.general_error)
        builder.message(messageId)
        // Pressing OK also calls forgetAccount, the same action as the forget-account button.
        builder.neutralButton(R.string.general_ok) { viewModel.forgetAccount() }
        builder.show(supportFragmentManager)
    }

    /**
     * Marks the password cell and shows the message below it. Nothing in this class hides the
     * error again.
     */
    fun showPasswordError(messageId: Int) {
        binding.emailPasswordEditCell.showError()
        binding.emailPasswordErrorText.text = getString(messageId)
        binding.emailPasswordErrorText.toVisible()
    }

    fun showResetPasswordDialog() {
        // The email is read from the profile text view that setupUserInfo filled from the saved
        // account. The value the user confirms is passed to the view model.
        resetPasswordDialogManager.show(binding.savedAccountProfileEmailTextView.text.toString()) {
            viewModel.onResetPasswordConfirmation(it)
        }
    }

    fun alertSuccessfulReset() {
        resetPasswordDialogManager.alertSuccess()
    }

    /**
     * A null message is passed to alertFailure unchanged as null.
     */
    fun alertFailedReset(message: TextResource?) {
        resetPasswordDialogManager.alertFailure(
            message?.asString(resources)
        )
    }

    fun navigateToLanding() {
        startActivity(
            Intent(this, LandingActivity::class.java)
        )
        // Finishing removes this screen from the back stack, so Back from the landing screen does
        // not return here.
        finish()
    }

    /**
     * Only the three login buttons are toggled. The forgot-password and forget-account buttons
     * stay enabled while loading.
     */
    private fun setButtonsState(isEnabled: Boolean) = with(binding) {
        savedAccountGoogleLoginButton.isEnabled = isEnabled
        savedAccountFacebookLoginButton.isEnabled = isEnabled
        savedAccountEmailLoginButton.isEnabled = isEnabled
    }

    /** Activity Results */

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // RC_CREATE_ACCOUNT is handled first. Every other request code falls to the else branch.
        when (requestCode) {
            RC_CREATE_ACCOUNT -> {
                // A cancelled or failed account creation leaves this screen open.
                if (resultCode == Activity.RESULT_OK) finish()
            }
            else -> {
                // Without result data nothing can be forwarded, so a generic error is shown
                // instead.
                if (data == null) {
                    val message = getString(R.string.general_genericError)
                    showError(message)
                } else {
                    // Any other result with data goes to the view model's Facebook handler,
                    // together with its request and result codes.
                    viewModel.handleFacebookApiResult(requestCode, resultCode, data)
                }
            }
        }
    }
}
