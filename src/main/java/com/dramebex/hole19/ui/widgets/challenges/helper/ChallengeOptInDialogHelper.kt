package com.dramebex.hole19.ui.widgets.challenges.helper

import android.content.Context
import android.content.res.ColorStateList
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.checkbox.MaterialCheckBox
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.widgets.challenges.dialog.ChallengeOptInDialog
import com.dramebex.hole19.ui.widgets.challenges.model.ChallengeTermsAndConditionsDialogBundle

class ChallengeOptInDialogHelper(
    private val lifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager,
) {
    /**
     * Helper function for creating and launching the [ChallengeOptInDialog].
     * The [onDialogAccepted] function allows the caller to receive the value of the
     * 'newsletter opt in' flag if the dialog is accepted.
     */
    fun showDialogAndHandleResult(
        optionsBundle: ChallengeTermsAndConditionsDialogBundle,
        onDialogDismissed: (() -> Unit)? = null,
        onDialogAccepted: (newsletterOptIn: Boolean) -> Unit,
    ) {
        // Return if fragment is currently being presented in the fragment manager
        if (fragmentManager.findFragmentByTag("ChallengeOptInDialog") != null) return

        // Registered before the dialog launches so no result is missed. A later call with the same
        // key replaces this listener, and it is bound to lifecycleOwner, so results arrive only
        // while that owner is at least STARTED.
        fragmentManager.setFragmentResultListener(
            "request_terms_and_conditions_opt_in",
            lifecycleOwner,
        ) { requestKey, result ->
            when (requestKey) {
                "request_terms_and_conditions_opt_in" -> {
                    // Bundle.getBoolean returns false when the key is absent, so a result without
                    // "dismissed_result" is handled as an acceptance.
                    val dialogWasDismissed = result.getBoolean("dismissed_result")
                    val newsletterOptIn = result.getBoolean("newsletter_opt_in_result")
                    // If the dialog was dismissed then process function handler passed,
                    // otherwise just return the newsletter opt in value
                    when (dialogWasDismissed) {
                        true -> onDialogDismissed?.invoke()
                        false -> onDialogAccepted.invoke(newsletterOptIn)
                    }
                }
            }
        }
        // This tag must match the one checked at the top, or repeated calls can stack dialogs.
        ChallengeOptInDialog
            .newInstance(optionsBundle)
            .launch(fragmentManager, "ChallengeOptInDialog")
    }

    companion object {
        /**
         * Grows the checkbox to 105% of its size.
         */
        const val ERROR_SCALE_ANIMATION_PERCENTAGE = 1.05f

        fun showSubmitError(checkBox: MaterialCheckBox, context: Context) {
            checkBox.buttonTintList = ColorStateList.valueOf(
                context.getColor(R.color.ui_danger)
            )
            val animationDuration = context.resources.getInteger(
                android.R.integer.config_shortAnimTime
            ).toLong()
            // Scales up, then back to 1f, each over config_shortAnimTime, so the pulse takes twice
            // that duration. The red tint remains after the animation.
            checkBox.animate()
                .scaleX(ERROR_SCALE_ANIMATION_PERCENTAGE)
                .scaleY(ERROR_SCALE_ANIMATION_PERCENTAGE)
                .setDuration(animationDuration)
                .withEndAction {
                    checkBox.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(animationDuration)
                        .start()
                }.start()
        }
    }
}
