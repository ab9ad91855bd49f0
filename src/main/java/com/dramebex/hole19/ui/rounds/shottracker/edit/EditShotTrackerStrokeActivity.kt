/*
 * Lets the user edit a tracked golf stroke's club and lie, then save or share it. The round and
 * stroke ids come in through launch extras, and a Hilt-provided view model receives the user's
 * picks. The picker is redrawn from the view model's club list and stroke data flows. The club and
 * lie adapters report selections back to this activity, which forwards them to the view model and
 * updates the picker labels straight away. Save and share requests go to the view model, which
 * answers through a side-effect flow that ends the screen, opens sharing, toggles the save button,
 * shows a download indicator or reports an error.
 */
package com.dramebex.hole19.ui.rounds.shottracker.edit

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.PostFromScreen
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.databinding.ActivityEditShotTrackerStrokeBinding
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.domain.rounds.models.Distance
import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.ShotTrackerClub
import com.dramebex.hole19.ui.rounds.shottracker.save.adapters.ShotTrackerClubAdapter
import com.dramebex.hole19.ui.rounds.shottracker.save.adapters.ShotTrackerLie
import com.dramebex.hole19.ui.rounds.shottracker.save.adapters.ShotTrackerLieAdapter
import com.dramebex.hole19.ui.rounds.shottracker.share.ShareTrackedShotActivity
import com.dramebex.hole19.ui.utils.toShortTextDistanceAbbrevLabel
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditShotTrackerStrokeActivity : Hilt_EditShotTrackerStrokeActivity<ActivityEditShotTrackerStrokeBinding>(),
    ShotTrackerClubAdapter.OnClubSelectedListener, ShotTrackerLieAdapter.OnLieSelectedListener {

    val viewModel by viewModels<EditShotTrackerStrokeViewModel>()

    /**
     * Both adapters are created with the activity, but their listeners are only attached in
     * onCreate, so selections cannot reach the view model before then.
     */
    var clubAdapter = ShotTrackerClubAdapter()
    var lieAdapter = ShotTrackerLieAdapter()

    /**
     * These extra keys are shared: buildIntent writes all three, the view model reads the round
     * and stroke ids from its SavedStateHandle through the helpers below, and exit reuses the
     * stroke key for its result.
     */
    companion object {
        const val BUNDLE_LOCAL_STROKE_ID = "localStrokeId_Bundle"
        const val BUNDLE_LOCAL_ROUND_ID = "localRoundId_Bundle"
        const val BUNDLE_POST_FROM_SCREEN = "postFromScreen_Bundle"

        fun buildIntent(
            context: Context,
            localShotId: String,
            localRoundId: Long,
            postFromScreen: PostFromScreen
        ): Intent {
            // PostFromScreen is stored as a Serializable extra, which is how shareStroke reads it
            // back later.
            return Intent(context, EditShotTrackerStrokeActivity::class.java)
                .putExtras(
                    bundleOf(
                        BUNDLE_LOCAL_STROKE_ID to localShotId,
                        BUNDLE_LOCAL_ROUND_ID to localRoundId,
                        BUNDLE_POST_FROM_SCREEN to postFromScreen
                    )
                )
        }

        // The !! throws a NullPointerException when the activity was started without the extras
        // that buildIntent puts in.
        fun getLocalRoundId(savedStateHandle: SavedStateHandle): Long {
            return savedStateHandle.get<Long>(BUNDLE_LOCAL_ROUND_ID)!!
        }

        fun getStrokeId(savedStateHandle: SavedStateHandle): String {
            return savedStateHandle.get<String>(BUNDLE_LOCAL_STROKE_ID)!!
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityEditShotTrackerStrokeBinding {
        return ActivityEditShotTrackerStrokeBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarLayout(binding.toolbarLayout)
        onSystemBarsInsets(autoBottomInsets = true)

        // Save starts disabled; in this class only the EnableSave side effect can turn it back on.
        enableSave(false)

        clubAdapter.setOnClubSelectedListener(this)
        binding.editShotTrackerPicker.setClubAdapter(clubAdapter)
        lieAdapter.setOnLieSelectedListener(this)
        binding.editShotTrackerPicker.setLieAdapter(lieAdapter)

        binding.editShotTrackerPicker.setOnSaveClickListener {
            viewModel.save()
        }

        // Collecting while at least CREATED keeps updates flowing even when the screen is stopped,
        // and collectLatest drops handling of an older club list as soon as a newer one arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.clubs.collectLatest { clubs ->
                    clubAdapter.setItems(clubs)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // filterNotNull waits until the stroke has been loaded, so setupData never runs
                // with an empty state.
                viewModel.editShotTrackerStrokeData.filterNotNull().collectLatest { data ->
                    setupData(data.club, data.lie, data.distance)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sideEffects.collectLatest { sideEffect ->
                    when (sideEffect) {
                        is EditShotTrackerStrokeSideEffect.Exit ->
                            exit(sideEffect.strokeId)
                        is EditShotTrackerStrokeSideEffect.ShareStroke ->
                            shareStroke(sideEffect.strokeId, sideEffect.localRoundId)
                        is EditShotTrackerStrokeSideEffect.ShowDownloadingCourseImages ->
                            showDownloadingCourseImages()
                        is EditShotTrackerStrokeSideEffect.ShowError ->
                            showError(sideEffect.exception)
                        is EditShotTrackerStrokeSideEffect.EnableSave ->
                            enableSave(sideEffect.isEnabled)
                        // Unlike Exit, Finish closes the screen without calling setResult, so the
                        // caller receives no stroke id.
                        EditShotTrackerStrokeSideEffect.Finish -> finish()
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit_distance_stroke, menu)
        return true
    }

    /**
     * Share is only requested here; the actual navigation happens when the view model emits
     * ShareStroke.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share_distance_stroke) {
            viewModel.shareStroke()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClubSelected(club: ShotTrackerClub) {
        viewModel.selectClub(club)
        // The label is updated at once instead of waiting for the view model to re-emit the stroke
        // data.
        binding.editShotTrackerPicker.setClubText(club.abbreviation)
    }

    override fun onLieSelected(lie: ShotTrackerLie) {
        viewModel.selectLie(lie)
        binding.editShotTrackerPicker.setLieImage(lie.lieResId)
    }

    /**
     * Fills the picker from loaded stroke data. When lie is null, the lie adapter and lie image
     * keep whatever they already showed. The distance is shown as
     * distanceInSmallUnit().toString(), next to the short label for its unit.
     */
    fun setupData(club: ShotTrackerClub?, lie: ShotTrackerLie?, distance: Distance) {
        club?.let {
            binding.editShotTrackerPicker.setInitialClub(it)
            binding.editShotTrackerPicker.setClubText(it.abbreviation)
        }
        lie?.let {
            lieAdapter.setSelectedLie(it, true)
            binding.editShotTrackerPicker.setLieImage(it.lieResId)
        }
        binding.editShotTrackerPicker.setDistanceText(
            distance.distanceInSmallUnit().toString()
        )
        binding.editShotTrackerPicker.setDistanceUnitText(
            distance.distanceUnit.toShortTextDistanceAbbrevLabel(resources)
        )
    }

    fun enableSave(isEnabled: Boolean) {
        binding.editShotTrackerPicker.enableSave(isEnabled)
    }

    /**
     * Returns RESULT_OK with the edited stroke id under the same key that buildIntent uses for the
     * incoming id.
     */
    fun exit(strokeId: String) {
        val intent = Intent()
        intent.putExtra(BUNDLE_LOCAL_STROKE_ID, strokeId)

        setResult(RESULT_OK, intent)

        finish()
    }

    fun shareStroke(strokeId: String, localRoundId: Long) {
        // The download indicator may have been shown by ShowDownloadingCourseImages, so it is
        // hidden before leaving for the share screen.
        binding.imageDownloaderLayout.toGone()
        startActivity(
            ShareTrackedShotActivity.buildIntent(
                this,
                strokeId,
                localRoundId,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On Android 13 and above, the typed getSerializableExtra is used; older
                    // versions cast the untyped result. Either way, the !! throws if the extra is
                    // missing or of another type.
                    intent.getSerializableExtra(BUNDLE_POST_FROM_SCREEN, PostFromScreen::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra(BUNDLE_POST_FROM_SCREEN) as? PostFromScreen
                }!!,
                OutboundShareFromScreen.SHOTS_TRACKED_LIST
            )
        )
    }

    fun showDownloadingCourseImages() {
        binding.imageDownloaderLayout.toVisible()
    }

    /**
     * Hides any running download indicator before the error message is shown as a long toast.
     */
    fun showError(h19Exception: H19Exception) {
        binding.imageDownloaderLayout.toGone()
        ToastUtils.showLongToast(h19Exception.displayMessage(this))
    }
}
