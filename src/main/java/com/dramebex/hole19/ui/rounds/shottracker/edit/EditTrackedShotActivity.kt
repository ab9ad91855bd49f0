/*
 * Lets the user edit a shot already tracked in a round: its club, its lie, and either its distance
 * or its number of putts. List adapters feed the user's picks into both the view model and
 * shotInputView. While the activity is at least CREATED, it collects three view-model flows: the
 * club list, the shot data that prefills the form, and one-off side effects that toggle saving,
 * show errors or a downloading layout, open sharing, or return a result. The intent extras written
 * by buildIntent use the same keys that the companion getters and shareShot read back.
 */
package com.dramebex.hole19.ui.rounds.shottracker.edit

import android.app.Activity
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
import com.dramebex.hole19.databinding.ActivityEditTrackedShotBinding
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.rounds.shottracker.ShotTrackerLieHelper
import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.GolfClubUi
import com.dramebex.hole19.ui.rounds.shottracker.edit.EditTrackedShotSideEffect.EnableSave
import com.dramebex.hole19.ui.rounds.shottracker.edit.EditTrackedShotSideEffect.Exit
import com.dramebex.hole19.ui.rounds.shottracker.edit.EditTrackedShotSideEffect.Finish
import com.dramebex.hole19.ui.rounds.shottracker.edit.EditTrackedShotSideEffect.ShareShot
import com.dramebex.hole19.ui.rounds.shottracker.edit.EditTrackedShotSideEffect.ShowDownloadingCourseImages
import com.dramebex.hole19.ui.rounds.shottracker.edit.EditTrackedShotSideEffect.ShowError
import com.dramebex.hole19.ui.rounds.shottracker.save.ShotTrackerLie
import com.dramebex.hole19.ui.rounds.shottracker.save.TrackedShotUi
import com.dramebex.hole19.ui.rounds.shottracker.save.adapters.ShotTrackerListAdapter
import com.dramebex.hole19.ui.rounds.shottracker.share.ShareTrackedShotActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.shared.utils.yardsOrMetersAbbrev
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditTrackedShotActivity : Hilt_EditTrackedShotActivity<ActivityEditTrackedShotBinding>() {

    val viewModel by viewModels<EditTrackedShotViewModel>()

    /**
     * Each club tap records the pick in the view model and also shows it in the input view, so the
     * two stay matched.
     */
    private val clubAdapter = ShotTrackerListAdapter<GolfClubUi> { club ->
        viewModel.selectClub(club)
        binding.shotInputView.setClub(club)
    }

    /**
     * Lie taps go to the view model and the input view in the same way as clubs.
     */
    private val lieAdapter = ShotTrackerListAdapter<ShotTrackerLie> { shotTrackerLie ->
        viewModel.selectLie(shotTrackerLie)
        binding.shotInputView.setLie(shotTrackerLie)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            setToolbarLayout(toolbarLayout)
        }

        onSystemBarsInsets(autoBottomInsets = true)

        // Saving starts disabled. Only an EnableSave side effect or loaded putt data turns it on.
        enableSave(false)

        with(binding.shotInputView) {
            setClubAdapter(clubAdapter)

            // The lie list is a fixed set from ShotTrackerLieHelper. Clubs, by contrast, arrive
            // later from the view model flow.
            lieAdapter.setItems(ShotTrackerLieHelper.lies)
            setLieAdapter(lieAdapter)

            // The putts count is read from the view at tap time, and the view model decides what
            // to persist.
            setOnSaveClickListener {
                viewModel.save(binding.shotInputView.puttsCount)
            }
        }

        val clubs = viewModel.clubs
        lifecycleScope.launch {
            // CREATED keeps collection running from creation until the activity is destroyed.
            // collectLatest cancels an unfinished handler when a newer club list arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                clubs.collectLatest { clubs -> clubAdapter.setItems(clubs) }
            }
        }

        // Null values mean the shot is not loaded yet. Dropping them means setupData only ever
        // receives real shot data.
        val trackedShotData = viewModel.trackedShotData.filterNotNull()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                trackedShotData.collectLatest { setupData(it) }
            }
        }

        val sideEffects = viewModel.sideEffects
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                sideEffects.collectLatest { sideEffect ->
                    when (sideEffect) {
                        // Each side effect maps to one UI action below.
                        Finish -> finish()

                        is EnableSave -> enableSave(sideEffect.isEnabled)
                        is ShowError -> showError(sideEffect.exception)
                        is ShowDownloadingCourseImages -> showDownloadingCourseImages()
                        is ShareShot -> shareShot(sideEffect.shotId, sideEffect.localRoundId)
                        is Exit -> exit(sideEffect.shotId)
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit_tracked_shot, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_share_shot -> {
                // Sharing is not opened here. The share screen starts only when a ShareShot side
                // effect later arrives.
                viewModel.shareShot()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Fills the form from loaded data. Putts and distance are mutually exclusive paths, picked by
     * isPutt().
     */
    fun setupData(trackedShotUi: TrackedShotUi) {
        with(binding) {
            shotInputView.setInitialClub(trackedShotUi.club)

            trackedShotUi.lie?.let { lie ->
                shotInputView.setLie(lie)
            }

            if (trackedShotUi.isPutt()) {
                shotInputView.showPuttsInput()
                // This assumes numberOfPutts is non-null whenever isPutt() is true. A null here
                // throws.
                shotInputView.setPuttsCount(trackedShotUi.numberOfPutts!!)
                enableSave(true)
            } else {
                // Only non-putt shots mark their lie as selected in the lie list. Putt shots just
                // pass the lie to the input view above.
                trackedShotUi.lie?.let { lie ->
                    lieAdapter.setSelectedItem(lie, true)
                }

                // The converted number and its unit are set separately: for example 150 becomes
                // "150", plus the yards or meters abbreviation taken from resources.
                shotInputView.setDistanceText(trackedShotUi.distance.convertedDistance.toString())
                shotInputView.setDistanceUnitText(trackedShotUi.distance.distanceUnit.yardsOrMetersAbbrev(resources))
            }
        }
    }

    fun shareShot(shotId: String, localRoundId: Long) {
        // The downloading layout shown by showDownloadingCourseImages is hidden before leaving for
        // the share screen.
        binding.imageDownloaderLayout.toGone()
        // The typed getSerializableExtra overload only exists from API 33
        val postFromScreen = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(BUNDLE_POST_FROM_SCREEN, PostFromScreen::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(BUNDLE_POST_FROM_SCREEN) as? PostFromScreen
        }
        // postFromScreen comes from the launching intent, which buildIntent always fills. Starting
        // this activity without that extra makes the !! throw. The outbound source is fixed to
        // SHOTS_TRACKED_LIST.
        startActivity(
            ShareTrackedShotActivity.buildIntent(
                this,
                shotId,
                localRoundId,
                postFromScreen!!,
                OutboundShareFromScreen.SHOTS_TRACKED_LIST
            )
        )
    }

    fun showDownloadingCourseImages() {
        binding.imageDownloaderLayout.toVisible()
    }

    fun showError(e: H19Exception) {
        // The downloading layout is hidden first, so it does not stay on screen after a failure.
        binding.imageDownloaderLayout.toGone()
        ToastUtils.showLongToast(e.displayMessage(this))
    }

    fun enableSave(enabled: Boolean) {
        binding.shotInputView.enableSave(enabled)
    }

    /**
     * Hands the shot id back to the caller with RESULT_OK, under the same key that carried the id
     * in.
     */
    fun exit(shotId: String) {
        val result = Intent()
            .putExtra(BUNDLE_LOCAL_SHOT_ID, shotId)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    companion object {
        const val BUNDLE_LOCAL_SHOT_ID = "localShotId_Bundle"
        const val BUNDLE_POST_FROM_SCREEN = "postFromScreen_Bundle"
        const val BUNDLE_LOCAL_ROUND_ID = "localRoundId_Bundle"

        /**
         * Throws if the round id is missing or is not stored as a Long.
         */
        fun getLocalRoundId(savedStateHandle: SavedStateHandle): Long =
            savedStateHandle.get<Long>(BUNDLE_LOCAL_ROUND_ID)!!

        /**
         * Throws if the shot id is missing.
         */
        fun getShotId(savedStateHandle: SavedStateHandle): String =
            savedStateHandle.get<String>(BUNDLE_LOCAL_SHOT_ID)!!

        /**
         * Packs the three extras that the companion getters and shareShot expect. The
         * PostFromScreen value is read back as a Serializable extra.
         */
        fun buildIntent(context: Context, localShotId: String, localRoundId: Long, postFromScreen: PostFromScreen) =
            Intent(context, EditTrackedShotActivity::class.java)
                .putExtras(
                    bundleOf(
                        BUNDLE_LOCAL_SHOT_ID to localShotId,
                        BUNDLE_LOCAL_ROUND_ID to localRoundId,
                        BUNDLE_POST_FROM_SCREEN to postFromScreen
                    )
                )
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityEditTrackedShotBinding =
        ActivityEditTrackedShotBinding.inflate(inflater)
}
