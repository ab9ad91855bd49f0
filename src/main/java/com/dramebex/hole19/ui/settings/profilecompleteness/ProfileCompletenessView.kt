/*
 * Renders profile-completeness progress into an inflated layout: a step counter, a title, a
 * subtitle naming the next field, and a progress bar. setupProfileCompletenessView feeds all four
 * update methods from one ProfileCompletenessUi. The hideOnComplete attribute, read once at
 * construction, decides whether a complete profile hides the whole view.
 */
package com.dramebex.hole19.ui.settings.profilecompleteness

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.LayoutProfileCompletenessBinding
import com.dramebex.hole19.domain.account.preferences.ProfileCompletenessStatus
import com.dramebex.hole19.domain.account.preferences.ProfileCompletenessStatus.AVATAR
import com.dramebex.hole19.domain.account.preferences.ProfileCompletenessStatus.BIO
import com.dramebex.hole19.domain.account.preferences.ProfileCompletenessStatus.COUNTRY
import com.dramebex.hole19.domain.account.preferences.ProfileCompletenessStatus.DATE_OF_BIRTH
import com.dramebex.hole19.domain.account.preferences.ProfileCompletenessStatus.DEXTERITY
import com.dramebex.hole19.domain.account.preferences.ProfileCompletenessStatus.EMAIL_CONFIRMED
import com.dramebex.hole19.domain.account.preferences.ProfileCompletenessStatus.GENDER
import com.dramebex.hole19.domain.account.preferences.ProfileCompletenessStatus.HANDICAP
import com.dramebex.hole19.domain.account.preferences.ProfileCompletenessStatus.HOME_COURSE_ID
import com.dramebex.hole19.domain.account.preferences.ProfileCompletenessStatus.NATIONALITY
import hole19.ui.extensions.toGone
import hole19.ui.extensions.withTypedArray

class ProfileCompletenessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

	val binding = LayoutProfileCompletenessBinding.inflate(LayoutInflater.from(context), this, true)
	/**
	 * Set from the layout attribute in init and false by default, so a complete profile stays
	 * visible unless the XML asks otherwise.
	 */
	private var hideOnComplete: Boolean = false

	init {
		withTypedArray(attrs, R.styleable.ProfileCompletenessView) { ta ->
			hideOnComplete =
				ta.getBoolean(R.styleable.ProfileCompletenessView_hideOnComplete, false)
		}
	}

	/**
	 * The counts are passed straight to updateProgress, so the bundle's totalCount must be
	 * non-zero.
	 */
	fun setupProfileCompletenessView(bundle: ProfileCompletenessUi) {
		updateSteps(bundle.completedCount, bundle.totalCount)
		updateTitle(
			bundle.isComplete,
			bundle.completedCount,
			bundle.totalCount
		)
		updateSubtitle(bundle.nextField, bundle.isComplete)
		updateProgress(bundle.completedCount, bundle.totalCount)
		// Visibility is only set for a complete bundle, so an incomplete bundle keeps whatever
		// visibility the view already had, including GONE left by an earlier complete bundle.
		if (bundle.isComplete) {
			visibility = if (hideOnComplete) GONE else VISIBLE
		}
	}

	fun hideArrow() {
		binding.arrow.toGone()
	}

	fun updateProgress(completedCount: Int, totalCount: Int) {
		// Integer math truncates: 2 of 3 gives 200 / 3 = 66. totalCount must be non-zero, since
		// integer division by zero throws.
		binding.progressView.setProgress(100 * completedCount / totalCount)
	}

	fun updateSteps(completedCount: Int, totalCount: Int) {
		binding.sequenceText.text = "$completedCount/$totalCount"
	}

	fun updateSubtitle(nextField: ProfileCompletenessStatus?, isComplete: Boolean) {

		// A complete profile shows the confirmation string whatever nextField holds.
		if (isComplete) {
			binding.subtitle.text = context.getString(R.string.premium_welcomeConfirmationTitle)
			return
		}

		// A null nextField, or any value not listed below, leaves the subtitle empty.
		binding.subtitle.text = when (nextField) {
			AVATAR -> context.getString(R.string.settings_addAvatar)
			DATE_OF_BIRTH -> context.getString(R.string.settings_addBirthday)
			COUNTRY -> context.getString(R.string.settings_addCountryOfResidence)
			NATIONALITY -> context.getString(R.string.settings_addNationality)
			BIO -> context.getString(R.string.settings_addBio)
			HOME_COURSE_ID -> context.getString(R.string.golf_homeCourse)
			HANDICAP -> context.getString(R.string.settings_addHandicap)
			EMAIL_CONFIRMED -> context.getString(R.string.settings_verifyEmail)
			GENDER -> context.getString(R.string.settings_gender)
			DEXTERITY -> context.getString(R.string.settings_dexterity)
			else -> ""
		}

	}

	fun updateTitle(isComplete: Boolean, completedCount: Int, totalCount: Int) {
		if (isComplete) {
			binding.title.text = context.getString(R.string.userProfile_profileIsComplete)
		} else {
			// Example: 3 of 8 done gives 5. That number is passed both as the plural quantity and
			// as the format argument.
			val incompleteCount = totalCount - completedCount
			binding.title.text =
				resources.getQuantityString(R.plurals.incomplete_profile, incompleteCount, incompleteCount)
		}
	}
}
