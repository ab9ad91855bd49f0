/*
 * Runs the end of a round played without scoring. Depending on the launch extras, it either shows
 * a score-entry fragment first or goes straight to the home screen. All settings come from the
 * intent built by buildIntent and are read lazily. When the score fragment reports back, the
 * activity keeps the rate-prompt data it returns, and a server feature check chooses between going
 * home and showing a share-score fragment, whose result also leads home. Every path home starts
 * the home activity and then closes this task's activity stack.
 */
package com.dramebex.hole19.ui.rounds.play.noscoring

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.CourseReviewSource
import com.dramebex.hole19.databinding.ActivityFragmentContainerBinding
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.rounds.usecases.model.RatePromptData
import com.dramebex.hole19.domain.rounds.usecases.model.shouldShowRatePrompt
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection
import com.dramebex.hole19.ui.home.coursereview.CourseReviewArgs
import com.dramebex.hole19.ui.rounds.play.noscoring.addscore.AddScoreFragment
import com.dramebex.hole19.ui.rounds.play.noscoring.sharescore.ShareRoundScoreFragment
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.TAG
import hole19.core.extensions.setFragmentResultListener
import kotlinx.coroutines.launch
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class NoScoreRoundFinishActivity : Hilt_NoScoreRoundFinishActivity<ActivityFragmentContainerBinding>
    (R.id.fragmentContainer){

    /**
     * Filled by Hilt injection and queried only inside the score-result listener to choose the
     * next screen.
     */
    @Inject
    lateinit var isServerFeatureAvailableUseCase : IsServerFeatureAvailableUseCase


    /**
     * Read on first use, and the !! makes a launch without this extra throw, so callers must build
     * the intent with buildIntent.
     */
    private val askScoreInput: Boolean by lazy {
        intent.serializableExtra<Boolean>(EXTRA_ASK_SCORE)!!
    }

    private val askCourseReview: Boolean by lazy {
        intent.serializableExtra<Boolean>(EXTRA_ASK_COURSE_REVIEW)!!
    }

    /**
     * Supplies the ids for the course review and the share fragment, and the outdated flag used by
     * the back rule.
     */
    private val noScoreRoundFinishData: NoScoreRoundFinishData by lazy {
        intent.parcelableExtra<NoScoreRoundFinishData>(NoScoreRoundFinishActivity.EXTRA_ROUND_FINISH_DATA)!!
    }

    /**
     * Null until AddScoreFragment sends its result; once set, it takes precedence over the prompt
     * data in the intent.
     */
    private var ratePromptData : RatePromptData? = null

    private fun addStartingFragment() {
        // With score entry off, no fragment is ever shown and the hand-off to home happens during
        // onCreate.
        if (askScoreInput)
            addFragment(AddScoreFragment.newInstance(noScoreRoundFinishData), AddScoreFragment.TAG)
        else
            finishAndGoToPerformance()
    }

    private fun finishAndGoToPerformance() {
        val promptData = ratePromptData ?: intent.parcelableExtra<RatePromptData>(EXTRA_RATE_PROMPT_DATA)
        // For example, if the prompt should show, the user lands on PlayGolf with no course review
        // even when askCourseReview is true; otherwise the user lands on Performance and gets
        // review args if requested.
        val shouldShowRatePrompt = promptData.shouldShowRatePrompt()

        val courseToUpdateReview = if(askCourseReview && !shouldShowRatePrompt) CourseReviewArgs(noScoreRoundFinishData.facilityId, noScoreRoundFinishData.localRoundId,
            CourseReviewSource.NO_SCORE_ROUND_FINISH) else null
        startActivity(
            HomeActivity.buildRedirectToSectionIntent(
                this,
                if(shouldShowRatePrompt) HomeSection.PlayGolf else HomeSection.Performance,
                courseReviewArgs = courseToUpdateReview,
                ratePromptData = promptData,
                clearBackStack = false,
            )
        )
        // Closes this activity and those below it in the task, so back from home does not return
        // to the round screens.
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onSystemBarsInsets(autoBottomInsets = true)
        setOnBackPressed()
        addStartingFragment()
        // The listener reads the RatePrompt entry of the score fragment's result before deciding
        // where to go.
        setFragmentResultListener("AddScoreFragment") {
            ratePromptData  = parcelable<RatePromptData>("RatePrompt")
            // The feature check runs in a coroutine tied to this activity's lifecycle, so it is
            // dropped if the activity is destroyed first.
            lifecycleScope.launch {
                if(isServerFeatureAvailableUseCase.invoke(Feature.ROUND_SUMMARY_REVAMP)){
                    finishAndGoToPerformance()
                }else{
                    replaceFragment(shareScoreFragment())
                }
            }
        }
        setFragmentResultListener("ShareRoundScoreFragment"){ finishAndGoToPerformance() }
    }

    private fun setOnBackPressed() {
        onBackPressedDispatcher.addCallback(this){
            // On the score screen, back closes only this activity, and for an outdated round it
            // does nothing, which keeps the user on score entry; on any other screen it clears the
            // whole task.
            if(currentFragment() is AddScoreFragment){
                if(!noScoreRoundFinishData.isOutdatedRound)finish()
            }else {
                finishAffinity()
            }
        }
    }

    private fun shareScoreFragment() = ShareRoundScoreFragment.newInstance(noScoreRoundFinishData.localRoundId)

    companion object {
        const val EXTRA_ROUND_FINISH_DATA = "extra_roundFinishData"
        const val EXTRA_ASK_SCORE = "extra_askScore"
        const val EXTRA_ASK_COURSE_REVIEW = "extra_askCourseReview"
        const val EXTRA_RATE_PROMPT_DATA = "extra_ratePromptData"

        // Puts all four extras the lazy properties read; a null ratePromptData is stored and later
        // read back as null.
        fun buildIntent(
            context: Context,
            askScoreInput : Boolean,
            askCourseReview: Boolean,
            ratePromptData : RatePromptData?,
            noScoreRoundFinishData: NoScoreRoundFinishData
        ) = Intent(context, NoScoreRoundFinishActivity::class.java).apply {
            putExtras(bundleOf())
        }.apply {
            putExtras(bundleOf(EXTRA_ASK_SCORE to askScoreInput,
                EXTRA_ASK_COURSE_REVIEW to askCourseReview,
                EXTRA_RATE_PROMPT_DATA to ratePromptData,
                EXTRA_ROUND_FINISH_DATA to noScoreRoundFinishData))
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater) = ActivityFragmentContainerBinding.inflate(inflater)
}

// Typed extra readers: the class-checked API on Android 13+, a safe cast before that.
private inline fun <reified T : Serializable> Intent.serializableExtra(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) getSerializableExtra(key, T::class.java)
    else getSerializableExtra(key) as? T

private inline fun <reified T : Parcelable> Intent.parcelableExtra(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) getParcelableExtra(key, T::class.java)
    else getParcelableExtra<Parcelable>(key) as? T

/**
 * Used on fragment result bundles; before Android 13, an entry of a different type comes back as
 * null.
 */
private inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) getParcelable(key, T::class.java)
    else getParcelable<Parcelable>(key) as? T
