/*
 * Shows an input panel for one tracked shot, passed in as a parcelable TrackedShotUi extra, and
 * lets the user set the club, the lie or the putt count before saving or deleting through
 * SaveTrackedShotViewModel. The companion helpers read the same extras back from a
 * SavedStateHandle, which viewModels() seeds with the intent extras by default. onCreate reads the
 * shot, setData fills the panel, togglePickerAnimation slides it in, and two collectors feed the
 * club list and the view model's side effects. Every dismissal path ends in close, which slides
 * the panel out, finishes and fades.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.databinding.ActivitySaveTrackedShotBinding
import com.dramebex.hole19.ui.rounds.shottracker.ShotTrackerLieHelper
import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.GolfClubUi
import com.dramebex.hole19.ui.rounds.shottracker.save.adapters.ShotTrackerListAdapter

import dagger.hilt.android.AndroidEntryPoint

import hole19.core.extensions.mediumAnimTime
import hole19.core.extensions.overrideActivityCloseTransition
import hole19.core.extensions.overrideActivityOpenTransition
import hole19.shared.utils.yardsOrMetersAbbrev
import hole19.ui.extensions.toVisible

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SaveTrackedShotActivity : Hilt_SaveTrackedShotActivity<ActivitySaveTrackedShotBinding>() {

    companion object {

        /**
         * These keys are used both when building the intent and when reading from
         * SavedStateHandle, so changing one changes both lookups.
         */
        const val EXTRA_SHOT = "extra_shot_bundle"
        const val EXTRA_IS_NEW_SHOT = "extra_is_new_shot"

        /**
         * The shot must be supplied here, because onCreate and getShotBundle both force it to be
         * non-null.
         */
        fun buildStartIntent(
            context: Context,
            bundle: TrackedShotUi,
            isNewShot: Boolean,
        ) = Intent(context, SaveTrackedShotActivity::class.java).putExtras(
            bundleOf()
        ).putExtra(EXTRA_SHOT, bundle).putExtra(EXTRA_IS_NEW_SHOT, isNewShot)

        /**
         * Throws a NullPointerException when the extra is absent, so the activity must be started
         * through buildStartIntent.
         */
        fun getShotBundle(savedStateHandle: SavedStateHandle): TrackedShotUi =
            savedStateHandle.get<TrackedShotUi>(EXTRA_SHOT)!!

        fun isNewShot(savedStateHandle: SavedStateHandle): Boolean =
            savedStateHandle.get<Boolean>(EXTRA_IS_NEW_SHOT)!!
    }

    val viewModel: SaveTrackedShotViewModel by viewModels()

    /**
     * Each club pick updates both the view model's selection and the panel's label. binding is
     * read only inside the lambda, so the adapter can be built before the binding exists.
     */
    private val clubAdapter =
        ShotTrackerListAdapter<GolfClubUi> { club ->
            viewModel.setSelectedClub(club)
            binding.shotInputView.setClub(club)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overrideActivityOpenTransition(android.R.anim.fade_in, 0)
        onSystemBarsInsets(autoTopInsets = true, autoBottomInsets = true)

        // API 33 and above use the typed overload, while older versions use the untyped one with a
        // safe cast. Either way, !! crashes if the extra is missing or has another type.
        val shotBundle = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(EXTRA_SHOT, TrackedShotUi::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(EXTRA_SHOT) as? TrackedShotUi
        }!!

        setData(shotBundle)

        // If the panel is still INVISIBLE at this point, this call slides it up into view.
        togglePickerAnimation()

        binding.shotInputView.setOnSaveClickListener {
            // A putt saves only the count typed into the panel, while other shots save the club
            // and lie already held by the view model.
            if (shotBundle.isPutt()) {
                viewModel.savePutts(binding.shotInputView.puttsCount)
            } else {
                viewModel.saveTrackedShot()
            }
        }

        binding.shotInputView.setOnDeleteClickListener {
            viewModel.deleteTrackedShot()
        }

        // Swipe, a tap outside the panel and back all share this. An expanded panel collapses
        // first, and close runs in its completion callback.
        val onDismiss = {
            if (binding.shotInputView.isExpanded) {
                binding.shotInputView.collapse {
                    close()
                }
            } else {
                close()
            }
        }

        binding.shotInputView.setOnSwipeToDismissListener { onDismiss() }
        binding.container.setOnClickListener { onDismiss() }
        onBackPressedDispatcher.addCallback(this) { onDismiss() }

        lifecycleScope.launch {
            // With CREATED, collection keeps running while the activity is stopped and ends only
            // when it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.clubs.collectLatest(clubAdapter::setItems)
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(state = Lifecycle.State.CREATED) {
                // Finish closes the screen. ShowError only shows a toast, so the panel stays open
                // for another try.
                viewModel.sideEffects
                    .collectLatest { sideEffect ->
                        when (sideEffect) {
                            is SaveTrackedShotSideEffect.Finish -> close()
                            is SaveTrackedShotSideEffect.ShowError -> {
                                ToastUtils.showLongToast("Unable to save shot.")
                            }
                        }
                    }
            }
        }
    }

    /**
     * The slide-out is posted before finish, and the fade-out transition is applied after finish.
     */
    private fun close() {
        togglePickerAnimation()
        finish()
        overrideActivityCloseTransition(0, android.R.anim.fade_out)
    }

    private fun setData(shot: TrackedShotUi) {
        binding.shotInputView.apply {
            setClub(shot.club)

            shot.lie?.let(::setLie)

            // A putt returns early and skips the club and lie adapters, the distance text and the
            // auto-dismiss branch below. numberOfPutts must be non-null for a putt.
            if (shot.isPutt()) {
                setPuttsCount(shot.numberOfPutts!!)
                showPuttsInput()
                expand()
                return
            }

            clubAdapter.setSelectedItem(shot.club)

            setClubAdapter(clubAdapter)

            val lieAdapter = ShotTrackerListAdapter<ShotTrackerLie> { lie ->
                viewModel.setSelectedLie(lie)
                binding.shotInputView.setLie(lie)
            }

            lieAdapter.setItems(ShotTrackerLieHelper.lies)
            shot.lie?.let { lieAdapter.setSelectedItem(it, false) }

            setLieAdapter(lieAdapter)

            // For example, a converted distance of 150 in yards shows "150" with the unit
            // abbreviation that yardsOrMetersAbbrev returns from resources.
            val distanceText = shot.distance.convertedDistance.toString()
            val distanceUnitText =
                shot.distance.distanceUnit.yardsOrMetersAbbrev(resources)

            setDistanceText(distanceText)
            setDistanceUnitText(distanceUnitText)
        }

        // This reads the intent directly, defaulting to false. New shots start a timer that closes
        // the screen, while edited shots open expanded.
        if (intent.getBooleanExtra(EXTRA_IS_NEW_SHOT, false)) {
            binding.shotInputView.startAutoDismissTimer {
                close()
            }
        } else {
            binding.shotInputView.expand()
        }
    }

    /**
     * post defers the work until layout, so height is measured. If the panel is INVISIBLE, it
     * moves down by height, becomes visible and animates to 0. With a height of 600, it goes from
     * 600 to 0. Otherwise it animates down by height, out of view.
     */
    private fun togglePickerAnimation() {
        with(binding.shotInputView) {
            post {
                val shouldCollapse = visibility == View.INVISIBLE

                if (shouldCollapse) {
                    translationY = height.toFloat()
                    toVisible()
                }

                animate()
                    .translationY(if (shouldCollapse) 0f else height.toFloat())
                    .setDuration(mediumAnimTime())
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .start()
            }
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivitySaveTrackedShotBinding =
        ActivitySaveTrackedShotBinding.inflate(inflater, null, false)
}
