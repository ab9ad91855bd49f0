/*
 * Shows a picker for confirming a tracked golf stroke and optionally sharing it. onCreate reads
 * the save bundle from the intent, hands it to the view model, fills the picker's labels, and
 * wires the club and lie adapters so picks are stored on the view model. Three flows from the view
 * model drive the rest: clubs fill the club list, save state switches the screen to its saved mode
 * or shows an error, and side effects open the share screen. Back paths finish with
 * RESULT_CANCELED; a dismiss after saving, or sharing, finishes with RESULT_OK.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.PostFromScreen
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.databinding.ActivitySaveShotTrackerStrokeBinding
import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.ShotTrackerClub
import com.dramebex.hole19.ui.rounds.shottracker.save.adapters.ShotTrackerClubAdapter
import com.dramebex.hole19.ui.rounds.shottracker.save.adapters.ShotTrackerLie
import com.dramebex.hole19.ui.rounds.shottracker.save.adapters.ShotTrackerLieAdapter
import com.dramebex.hole19.ui.rounds.shottracker.share.ShareTrackedShotActivity
import com.dramebex.hole19.ui.utils.toShortTextDistanceAbbrevLabel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class SaveShotTrackerStrokeActivity :
    Hilt_SaveShotTrackerStrokeActivity<ActivitySaveShotTrackerStrokeBinding>(),
    ShotTrackerClubAdapter.OnClubSelectedListener,
    ShotTrackerLieAdapter.OnLieSelectedListener {
    companion object {
        const val BUNDLE_SAVE_SHOT = "save_shot_bundle"
        const val EXTRA_OUTBOUND_SHARE_FROM_SCREEN = "outbound_share_from_screen"

        /**
         * Both extras are required: onCreate fails if the bundle is missing, and sharing fails if
         * the screen value is missing.
         */
        fun buildStartIntent(
            context: Context,
            bundle: ShotTrackerSaveShotBundle,
            outboundShareFromScreen: OutboundShareFromScreen,
        ): Intent {
            return Intent(context, SaveShotTrackerStrokeActivity::class.java)
                .putExtras(bundleOf())
                .putExtra(BUNDLE_SAVE_SHOT, bundle)
                .putExtra(EXTRA_OUTBOUND_SHARE_FROM_SCREEN, outboundShareFromScreen)
        }
    }

    /**
     * Hilt fills this during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var viewModel: SaveShotTrackerStrokeViewModel

    /**
     * The adapters are built with the activity, but their listeners and selection are only set in
     * onCreate.
     */
    val clubAdapter = ShotTrackerClubAdapter()
    val lieAdapter = ShotTrackerLieAdapter()

    override fun inflateViewBinding(inflater: LayoutInflater) =
        ActivitySaveShotTrackerStrokeBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onSystemBarsInsets(autoBottomInsets = true)

        // From API 33 the typed lookup is used; older versions use the untyped call with a safe
        // cast. Either way, a missing or wrong-typed extra becomes null and the !! throws.
        val bundle = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    BUNDLE_SAVE_SHOT,
                    ShotTrackerSaveShotBundle::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(BUNDLE_SAVE_SHOT)
                    as? ShotTrackerSaveShotBundle
            }
        )!!

        // The view model gets the distance info before any listener is set, so a save click always
        // has it.
        viewModel.addSaveDistanceInfo(bundle)
        setUIData(bundle)

        binding.saveShotPicker.setOnBackClickListener { close(RESULT_CANCELED, true) }
        binding.saveShotPicker.setOnSaveClickListener {
            viewModel.saveTrackedStroke()
        }
        with(binding.saveShotPicker) {
            // The bundle's club is marked as selected before the adapter is attached, so the list
            // opens on it.
            clubAdapter.setSelectedClub(bundle.club)
            clubAdapter.setOnClubSelectedListener(this@SaveShotTrackerStrokeActivity)
            setClubAdapter(clubAdapter)
            lieAdapter.setOnLieSelectedListener(this@SaveShotTrackerStrokeActivity)
            setLieAdapter(lieAdapter)
        }

        // Back first collapses an expanded picker and only cancels the screen when it is already
        // collapsed.
        onBackPressedDispatcher.addCallback(this) {
            if (binding.saveShotPicker.isExpanded) {
                binding.saveShotPicker.collapse()
            } else {
                close(RESULT_CANCELED, true)
            }
        }

        // Collection runs from CREATED until the activity is destroyed. collectLatest cancels
        // unfinished work for an older value when a newer one arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.clubs.collectLatest { clubs ->
                    clubAdapter.setItems(clubs)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.saveStrokeState.collectLatest { s ->
                    when (s) {
                        is SaveStrokeState.Saved -> {
                            saveStrokeSuccessful(s.strokeId)
                        }
                        is SaveStrokeState.Error -> {
                            unableToSaveStroke()
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sideEffects.collectLatest { effect ->
                    when (effect) {
                        is SaveShotTrackerStrokeSideEffect.OpenShareRound -> {
                            openShareRound(effect.strokeId, effect.localRoundId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Stored on the view model so the next save uses it. The picker label is updated at the same
     * time.
     */
    override fun onClubSelected(club: ShotTrackerClub) {
        viewModel.setSelectedClub(club)
        binding.saveShotPicker.setClubText(club.abbreviation)
    }

    /**
     * Same pattern as clubs: the view model keeps the lie, and the picker shows its image.
     */
    override fun onLieSelected(lie: ShotTrackerLie) {
        viewModel.setSelectedLie(lie)
        binding.saveShotPicker.setLieImage(lie.lieResId)
    }

    /**
     * Fills the picker from the bundle. The distance is shown as its small-unit value, with the
     * unit's short label beside it.
     */
    fun setUIData(saveShotBundle: ShotTrackerSaveShotBundle) {
        val distance = saveShotBundle.distance
        val value = distance.distanceInSmallUnit().toString()
        val unit = distance.distanceUnit.toShortTextDistanceAbbrevLabel(this.resources)
        binding.saveShotPicker.setClubText(saveShotBundle.club.abbreviation)
        binding.saveShotPicker.setDistanceText(value)
        binding.saveShotPicker.setDistanceUnitText(unit)
    }

    /**
     * After a save, the Save button is rewired to ask the view model to share this stroke. Sharing
     * comes back as an OpenShareRound side effect, and a dismiss or a tap outside the picker
     * closes with RESULT_OK.
     */
    fun saveStrokeSuccessful(strokeId: String) {
        binding.saveShotPicker.setSavedStatus()
        lightUpBackground()

        binding.saveShotPicker.setOnSaveClickListener {
            viewModel.onShareRequest(strokeId)
        }

        binding.saveShotPicker.setOnDismissListener {
            close(RESULT_OK)
        }

        binding.container.setOnClickListener {
            close(RESULT_OK)
        }
    }

    fun lightUpBackground() {
        // This assumes the container's background is a ColorDrawable; any other drawable throws
        // ClassCastException.
        val colorFrom = (binding.container.background as ColorDrawable).color
        val colorTo = getColor(R.color.ui_transparent)

        // The colour fades over 250 ms from the current colour to ui_transparent, with
        // ArgbEvaluator blending each channel.
        ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
            .apply {
                duration = 250
                addUpdateListener { animator ->
                    binding.container.setBackgroundColor(animator.animatedValue as Int)
                }
            }
            .start()
    }

    /**
     * The Save listener is left as it was, so the user can try the save again.
     */
    fun unableToSaveStroke() {
        ToastUtils.showLongToast("Unable to save stroke")
    }

    /**
     * The share screen is started first, and then this screen finishes with RESULT_OK.
     */
    fun openShareRound(strokeId: String, localRoundId: Long) {
        startActivity(
            ShareTrackedShotActivity.buildIntent(
                this,
                strokeId,
                localRoundId,
                PostFromScreen.SHOT_TRACKER_IN_ROUND,
                getOutboundShareFromScreen()
            )
        )
        close(RESULT_OK)
    }

    /**
     * When afterTransition is true, supportFinishAfterTransition is used so any activity
     * transition can play in reverse. Only the cancel paths ask for this.
     */
    fun close(resultCode: Int, afterTransition: Boolean = false) {
        setResult(resultCode)
        if (afterTransition) {
            supportFinishAfterTransition()
        } else {
            finish()
        }
    }

    /**
     * Read only when sharing, so a missing extra shows up late as IllegalArgumentException, not at
     * start-up.
     */
    fun getOutboundShareFromScreen(): OutboundShareFromScreen {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                EXTRA_OUTBOUND_SHARE_FROM_SCREEN,
                OutboundShareFromScreen::class.java,
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_OUTBOUND_SHARE_FROM_SCREEN)
                as? OutboundShareFromScreen
        } ?: throw IllegalArgumentException(
            "Required value was null."
        )
    }
}
