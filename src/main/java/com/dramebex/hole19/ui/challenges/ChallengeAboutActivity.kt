/*
 * Shows a challenge's goal, description and duration from an Input carried in the launching
 * intent, with up to two terms-and-conditions links. newInstance stores the Input under
 * EXTRA_ABOUT_INPUT, onCreate reads it back through the lazy input property, and each visible link
 * opens its URL in H19WebViewActivity with a matching title.
 */
package com.dramebex.hole19.ui.challenges

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ActivityChallengeAboutBinding
import com.dramebex.hole19.ui.webview.H19WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
internal class ChallengeAboutActivity :
    Hilt_ChallengeAboutActivity<ActivityChallengeAboutBinding>() {

    companion object {
        /**
         * Both newInstance and the input property use this key, so the extra is only found if they
         * agree on it.
         */
        const val EXTRA_ABOUT_INPUT = "extra_aboutInput"

        fun newInstance(context: Context, input: Input): Intent {
            return Intent(context, ChallengeAboutActivity::class.java).putExtras(
                bundleOf(EXTRA_ABOUT_INPUT to input)
            )
        }
    }

    /**
     * Read once, on first access. The non-null assertion throws if the activity was started
     * without this extra, so launch it only through newInstance.
     */
    val input: Input by lazy {
        intent.getParcelableExtra<Input>(EXTRA_ABOUT_INPUT)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            setToolbarLayout(toolbarLayout)

            goal.setCellSubtitle(input.goal)
            description.setCellSubtitle(input.description)
            duration.setCellSubtitle(input.duration)

            // A link is hidden when its URL is null or empty, so a user can only tap it when the
            // URL is non-empty.
            termsAndConditions.isVisible = !input.termsAndConditionsUrl.isNullOrEmpty()
            termsAndConditions.setOnClickListener {
                navigateToTermsAndConditions(
                    input.termsAndConditionsUrl,
                    R.string.general_termsAndConditions
                )
            }

            partnerTermsAndConditions.isVisible =
                !input.partnerTermsAndConditionsUrl.isNullOrEmpty()
            partnerTermsAndConditions.setOnClickListener {
                navigateToTermsAndConditions(
                    input.partnerTermsAndConditionsUrl,
                    R.string.general_partnerTermsAndConditions
                )
            }
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityChallengeAboutBinding {
        return ActivityChallengeAboutBinding.inflate(layoutInflater, null, false)
    }

    /**
     * let skips the launch when url is null; the string resource id is passed along as the web
     * view's title.
     */
    fun navigateToTermsAndConditions(url: String?, @StringRes title: Int) {
        url?.let { startActivity(H19WebViewActivity.newIntent(this, it, title)) }
    }

    /**
     * Parcelize generates the Parcelable code that lets Input travel as an intent extra. Only
     * description and the two URLs may be null.
     */
    @Parcelize
    internal data class Input(
        val duration: String,
        val goal: String,
        val description: String?,
        val termsAndConditionsUrl: String?,
        val partnerTermsAndConditionsUrl: String?
    ) : Parcelable
}
