/*
 * Shows a screen that offers to use a referral code carried in its launch intent, then passes
 * control to CreateAccountActivity. Callers build the launch intent with buildIntent. onCreate
 * wires three buttons: paste forwards the code, enter-manually clears stored referrals and
 * forwards none, and close acts as back. Both forward paths pass on any GoogleAccount and the
 * launch intent's data URI, then finish this screen.
 */
package com.dramebex.hole19.ui.onboarding.signup

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity
import com.dramebex.hole19.data.preferences.AppGeneralPreferences
import com.dramebex.hole19.databinding.ActivityInvitationPermissionBinding
import com.dramebex.hole19.uilegacy.authentication.GoogleAccount
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.dimen
import hole19.core.extensions.setSystemBarsTheme
import hole19.ui.extensions.updateMargins
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InvitationPermissionActivity : Hilt_InvitationPermissionActivity<ActivityInvitationPermissionBinding>() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var appGeneralPreferences: AppGeneralPreferences

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityInvitationPermissionBinding {
        return ActivityInvitationPermissionBinding.inflate(inflater, null, false)
    }

    private fun navigateToCreateAccount(referralCode: String? = null) {
        // API 33 and up use the typed getter; older versions use the deprecated call with a safe
        // cast, so an extra of another type gives null rather than an exception.
        val account: GoogleAccount? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_GOOGLE_ACCOUNT, GoogleAccount::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_GOOGLE_ACCOUNT) as? GoogleAccount
        }

        val intent = CreateAccountActivity.buildIntent(
            context = this,
            googleAccount = account,
            referralCode = referralCode
        )
        // Forward the original deep link URI
        intent.data = getIntent().data
        startActivity(intent)
        // Finishing removes this screen from the back stack, so going back from the form does not
        // return here.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSystemBarsTheme(false, false)
        // Top margin becomes spacing_5 plus the top bar inset, and bottom margin spacing_5 plus
        // the bottom inset.
        onSystemBarsInsets { insets ->
            val basePadding = dimen(R.dimen.spacing_5)
            binding.container.updateMargins(
                top = basePadding + insets.top,
                bottom = basePadding + insets.bottom
            )
        }

        // Tracked in every onCreate, so a recreated activity logs the event again.
        analyticsTracker.track(AnalyticsEvent.ClipboardContentDetected)

        binding.pasteCode.setOnClickListener {
            // The code comes from the launch intent, not from the clipboard. If it is null,
            // analytics gets an empty string and the form gets null.
            val code = intent.getStringExtra(EXTRA_REFERRAL_CODE)
            analyticsTracker.track(AnalyticsEvent.ClipboardContentPasted(code = code.orEmpty(), autoLoaded = true))
            navigateToCreateAccount(referralCode = code)
        }

        binding.enterManually.setOnClickListener {
            lifecycleScope.launch {
                // Drops stored referrals; the form then opens with no referral code.
                appGeneralPreferences.clearReferrals()
            }
            navigateToCreateAccount()
        }

        binding.close.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object {

        const val EXTRA_PRE_FILLED_EMAIL_TEXT = "extra_preFilledEmailText"
        const val EXTRA_GOOGLE_ACCOUNT = "extra_googleAccount"
        const val EXTRA_REFERRAL_CODE = "extra_referralCode"

        /**
         * Each extra is added only when its argument is non-null, so a missing value shows up as
         * an absent key, not a null entry.
         */
        fun buildIntent(
            context: Context,
            email: String? = null,
            account: GoogleAccount? = null,
            referralCode: String? = null,
        ): Intent {
            val intent = Intent(context, InvitationPermissionActivity::class.java)
                .putExtras(bundleOf())
            if (email != null) {
                intent.putExtra(EXTRA_PRE_FILLED_EMAIL_TEXT, email)
            }
            if (account != null) {
                intent.putExtra(EXTRA_GOOGLE_ACCOUNT, account)
            }
            referralCode?.let {
                intent.putExtra(EXTRA_REFERRAL_CODE, referralCode)
            }
            return intent
        }
    }
}
