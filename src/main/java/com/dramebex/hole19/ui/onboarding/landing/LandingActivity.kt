/*
 * Runs the onboarding landing screen, which offers Google sign-up, email sign-up and a login link,
 * then sends the user onward. onCreate starts three collectors. The first turns the view model's
 * loading state into the Google button's loader and the enabled state of the buttons. The second
 * turns LandingViewModel side effects into a toast, account creation, home routing or an install
 * referrer check. The third turns RoutingViewModel's routing state into an activity launch. The
 * launch intent's data URI is passed on to the sign-up and login screens, and a RESULT_OK from
 * either of them finishes this screen.
 */
package com.dramebex.hole19.ui.onboarding.landing

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.util.PlayServicesManager
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.databinding.ActivityLandingBinding
import com.dramebex.hole19.system.deeplink.RoutingState
import com.dramebex.hole19.system.deeplink.RoutingViewModel
import com.dramebex.hole19.system.deeplink.routes.InviteAppLink
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.onboarding.signin.LoginActivity
import com.dramebex.hole19.ui.onboarding.signup.CreateAccountActivity
import com.dramebex.hole19.ui.onboarding.signup.InvitationPermissionActivity
import com.dramebex.hole19.ui.premium.preemptiveprompt.PreemptivePromptFromScreen
import com.dramebex.hole19.uilegacy.authentication.GoogleAccount

import dagger.hilt.android.AndroidEntryPoint

import hole19.core.extensions.dimen
import hole19.core.extensions.routeTo
import hole19.core.extensions.setSystemBarsTheme
import hole19.sharedLegacy.logging.Log
import hole19.ui.extensions.updateMargins

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class LandingActivity : Hilt_LandingActivity<ActivityLandingBinding>() {

    /**
     * Set only when Play Services was found out of date, so it stays null otherwise and dismissing
     * it is then a no-op.
     */
    private var playServicesDialog: Dialog? = null

    val viewModel by viewModels<LandingViewModel>()
    val routingViewModel by viewModels<RoutingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSystemBarsTheme(isLightStatusBar = false, isLightNavigationBar = false)
        // The insets are added to the layout margins so the logo clears the status bar and the
        // login link clears the navigation bar. The logo keeps its base vertical margin on top of
        // the inset.
        onSystemBarsInsets {
            binding.logoImage.updateMargins(top = dimen(R.dimen.activity_vertical_margin) + it.top)
            binding.loginLayout.updateMargins(bottom = it.bottom)
        }

        setupViews()

        ensurePlayServices()

        lifecycleScope.launch {
            // With CREATED as the bound, collection runs from creation until destruction, so state
            // and events are still handled while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.isLoading.collectLatest { isLoading ->

                    if (isLoading) binding.googleSignUpButton.startLoader()
                    else binding.googleSignUpButton.endLoader()

                    // Both sign-up buttons stay disabled while loading so a second sign-up cannot
                    // start. The login link is left clickable.
                    enableButtons(enabled = !isLoading)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sideEffects.collectLatest { sideEffect ->
                    when (sideEffect) {
                        is LandingSideEffect.ShowError -> ToastUtils.showLongToast(
                            sideEffect.error.displayMessage(this@LandingActivity)
                        )
                        is LandingSideEffect.NavigateToCreateAccount -> navigateToCreateAccount(
                            sideEffect.googleAccount,
                            sideEffect.referralCode
                        )
                        is LandingSideEffect.NavigateToHome -> routingViewModel.handleIntent(intent, this@LandingActivity)
                        // The check is requested by the view model, and the referrer string it
                        // finds is handed back through handleInstallReferrer.
                        LandingSideEffect.CheckInstallReferrer -> checkInstallReferrer()
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                routingViewModel.routingState.collectLatest { routingState ->
                    when (routingState) {
                        is RoutingState.RouteAvailable -> routeTo(routingState.intent)
                        is RoutingState.RouteUnavailable -> startActivity(
                            HomeActivity.buildStartIntent(
                                context = this@LandingActivity,
                                fromScreen = PreemptivePromptFromScreen.LOGIN
                            )
                        )
                    }
                }
            }
        }
    }

    private fun setupViews() = binding.run {

        // Fills the auth_signUp_with format string with the Google label.
        googleSignUpButton.setText(String.format(
            getString(R.string.auth_signUp_with),
            getString(R.string.auth_google)
        ))
        googleSignUpButton.setOnClickListener { viewModel.signUpWithGoogle(this@LandingActivity) }

        signupButton.setOnClickListener { viewModel.signUpWithEmail() }

        loginLayout.setOnClickListener { navigateToLogin() }

    }


    /**
     * Connects to the install referrer service. An OK response sends the referrer string to the
     * view model, and every other code is logged as an InstallReferrerException.
     */
    fun checkInstallReferrer() {
        val referrerClient = InstallReferrerClient.newBuilder(this)
            .build()

        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerResponse.OK -> {
                        val response = referrerClient.installReferrer
                        viewModel.handleInstallReferrer(response.installReferrer)
                    }
                    InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        Log.e(InstallReferrerException.FeatureNotSupported, true)
                    }
                    InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        Log.e(InstallReferrerException.ServiceUnavailable, true)
                    }
                    else -> {
                        Log.e(InstallReferrerException.Unknown(responseCode), true)
                    }
                }

                // Runs after any setup result, so the connection is closed once its single
                // response has been handled.
                referrerClient.endConnection()
            }

            override fun onInstallReferrerServiceDisconnected() {
                Log.w("Install Referrer service disconnected")
                // A dropped connection hands control back to the view model instead of retrying
                // here.
                viewModel.checkInstallReferrer()
            }
        })
    }

    fun dismissPlayServicesDialog() {
        playServicesDialog?.dismiss()
    }

    fun enableButtons(enabled: Boolean) = binding.run {

        googleSignUpButton.isEnabled = enabled
        signupButton.isEnabled = enabled

    }

    fun ensurePlayServices() {
        // The Play Services check and the creation of the dialog both run on the UI thread.
        runOnUiThread {
            if (!PlayServicesManager.hasPlayServicesUpToDate()) {
                playServicesDialog = PlayServicesManager.launchPlayServicesDialog(this)
            }
        }
    }

    /**
     * Gives a referrer user id only for an invite link. A null URI or any other deep link yields
     * null, and an invite URI yields InviteAppLink.getReferrerUserId(uri).
     */
    fun extractReferralCodeFromUri(deepLink: Uri?): String? =
        deepLink?.takeIf { InviteAppLink.isInviteLink(it) }?.let(InviteAppLink::getReferrerUserId)

    fun navigateToCreateAccount(googleAccount: GoogleAccount?, referralCode: String?) {

        val uri = intent.data

        val referrerUserId = extractReferralCodeFromUri(uri)

        // A referrer id taken from an invite link in the launch intent wins over the side effect's
        // referralCode. That code is passed on only when no invite link is present, and then as
        // the referral code.
        val intent = if (referrerUserId != null) {

            InvitationPermissionActivity.buildIntent(
                context = this,
                account = googleAccount,
                referralCode = referrerUserId
            )

        } else {

            CreateAccountActivity.buildIntent(
                context = this,
                googleAccount = googleAccount,
                referralCode = referralCode
            )

        }.apply {

            // The launch URI is forwarded to whichever screen opens, so the deep link is still
            // available after sign-up.
            data = uri

        }

        // The RC_SIGN_UP request code lets onActivityResult close this screen once sign-up
        // succeeds.
        startActivityForResult(intent, RC_SIGN_UP)
    }

    fun navigateToLogin() {

        val intent = LoginActivity.buildIntent(this).apply {

            // Forwards the launch deep link to login the same way sign-up does.
            data = getIntent().data

        }

        startActivityForResult(intent, RC_SIGN_IN)
    }

    override fun inflateViewBinding(inflater: LayoutInflater) =
        ActivityLandingBinding.inflate(layoutInflater, null, false)

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from one of the two screens launched here finishes the landing screen. A
        // cancelled or other result leaves it open so the user can choose again.
        if (requestCode in listOf(RC_SIGN_UP, RC_SIGN_IN) && resultCode == Activity.RESULT_OK)
            finish()
    }

    override fun onPause() {
        super.onPause()
        // The dialog is dismissed on every pause and is not shown again on resume, because
        // ensurePlayServices runs only from onCreate.
        dismissPlayServicesDialog()
    }

    companion object {

        /**
         * The two codes have distinct values, so each flow's result can be told apart, even though
         * onActivityResult handles both the same way.
         */
        const val RC_SIGN_UP = 8001
        const val RC_SIGN_IN = 8002

    }

}
