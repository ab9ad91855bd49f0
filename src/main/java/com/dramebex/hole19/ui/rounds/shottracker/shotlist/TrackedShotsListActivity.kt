/*
 * Shows the tracked shots of one round in a list, opens a shot for editing, and lets the user pick
 * shots to delete in a batch. The round id and source screen come in as intent extras set by
 * buildIntent. onCreate feeds each shot list emitted by the view model into the adapter and
 * handles one-off side effects: replacing a single item, or reporting the result of a delete. In
 * delete mode, the menu's edit action shows the delete bar. Adapter callbacks then add or remove
 * items in the view model's selection, and the delete button opens a confirmation dialog. An
 * edited shot comes back through onActivityResult, and its id is passed to viewModel.updateShot.
 */
package com.dramebex.hole19.ui.rounds.shottracker.shotlist

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.PostFromScreen
import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.databinding.ActivityTrackedShotsListBinding
import com.dramebex.hole19.ui.rounds.shottracker.edit.EditTrackedShotActivity
import com.dramebex.hole19.ui.rounds.shottracker.shotlist.adapters.ShotTrackerShotItemAdapterDelegate
import com.dramebex.hole19.ui.rounds.shottracker.shotlist.adapters.ShotTrackerShotListItem
import com.dramebex.hole19.ui.rounds.shottracker.shotlist.adapters.TrackedShotsListAdapter
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TrackedShotsListActivity :
    Hilt_TrackedShotsListActivity<ActivityTrackedShotsListBinding>(),
    ShotTrackerShotItemAdapterDelegate.ItemClickListener {

    companion object {
        /**
         * Matched in onActivityResult so that only results started by onItemClick are handled as
         * shot edits.
         */
        const val EDIT_REQUEST_CODE = 0
        const val EXTRA_LOCAL_ROUND_ID = "localRoundId"
        const val EXTRA_POST_FROM_SCREEN = "postFromScreen"

        /**
         * onItemClick reads both extras back from this activity's intent and forwards them to the
         * edit screen, so both must be present.
         */
        fun buildIntent(context: Context, localRoundId: Long, postFromScreen: PostFromScreen): Intent =
            Intent(context, TrackedShotsListActivity::class.java).putExtras(
                bundleOf(
                    EXTRA_LOCAL_ROUND_ID to localRoundId,
                    EXTRA_POST_FROM_SCREEN to postFromScreen
                )
            )

        /**
         * Reads the round id from a saved state under the same key that buildIntent uses; the !!
         * throws if that key is missing.
         */
        fun getLocalRoundId(savedStateHandle: SavedStateHandle): Long =
            savedStateHandle.get<Long>(EXTRA_LOCAL_ROUND_ID)!!
    }

    val viewModel: TrackedShotsListViewModel by viewModels()

    val adapter = TrackedShotsListAdapter(this, this)
    /**
     * Built lazily on the first tap of the delete button. Confirming calls viewModel.deleteShots,
     * and the outcome comes back to onShotDeleted through the ShotDeleted side effect collected in
     * onCreate.
     */
    val deleteAlertDialog: H19AlertDialog by lazy {
        H19AlertDialog.Builder().apply {
            title(R.string.shotTracker_deleteShotTitle)
            message(R.string.shotTracker_deleteShotDescription)
            negativeButton(R.string.general_cancel)
            positiveButton(R.string.general_delete) {
                viewModel.deleteShots()
            }
            dangerousButtonStyle()
        }.build()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == EDIT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK from the edit request gets here. The edit screen must return the
            // shot id under this key, because each !! throws if the data or the extra is missing.
            // Cancelled results are ignored.
            val updatedShotId = data!!.getStringExtra("localShotId_Bundle")!!
            viewModel.updateShot(updatedShotId)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onSystemBarsInsets(autoBottomInsets = true)
        with(binding) {
            setToolbarLayout(toolbarLayout)

            recyclerView.apply {
                setEmptyView(emptyShotTrackerListPlaceholder)
                setAdapter(this@TrackedShotsListActivity.adapter)
                setBottomPaddingWithInsets()
            }

            // Leaves delete mode: clears the selection in the view model, switches the adapter out
            // of delete mode and hides the delete bar.
            shotTrackerListDeleteCancelButton.setOnClickListener {
                viewModel.onShotDeleteCancel()
                adapter.toggleDelete(false)
                shotTrackerListDeleteLayout.toGone()
            }

            shotTrackerDeleteLayout.setOnClickListener {
                deleteAlertDialog.launch(supportFragmentManager)
            }

            // With repeatOnLifecycle(CREATED), collection runs from creation until destroy.
            // collectLatest drops the handling of a list once a newer one arrives, so the adapter
            // only gets the latest list.
            lifecycleScope.launch {
                this@TrackedShotsListActivity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.shotTrackerShots.collectLatest {
                        adapter.addItems(it)
                    }
                }
            }

            // Kept in its own coroutine, so side effects are handled independently of the list
            // collector above.
            lifecycleScope.launch {
                this@TrackedShotsListActivity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.sideEffects.collectLatest { sideEffect ->
                        when (sideEffect) {
                            is TrackedShotsListSideEffect.UpdateListItem -> {
                                adapter.updateItem(sideEffect.item)
                            }

                            is TrackedShotsListSideEffect.ShotDeleted -> {
                                onShotDeleted(sideEffect.success)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_tracked_shots_list, menu)
        // The edit action follows the same shot flow and is hidden while the list is empty. A new
        // collector is launched each time the menu is created.
        lifecycleScope.launch {
            this@TrackedShotsListActivity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.shotTrackerShots.collectLatest {
                    val isVisible = it.isNotEmpty()
                    menu.findItem(R.id.action_edit).isVisible = isVisible
                }
            }
        }
        return true
    }

    override fun onDeleteAddItem(item: ShotTrackerShotListItem) {
        viewModel.addToDeletedItems(item)
        updateDeleteItemsCount()
    }

    override fun onDeleteRemoveItem(item: ShotTrackerShotListItem) {
        viewModel.removeFromDeletedItems(item)
        updateDeleteItemsCount()
    }

    override fun onItemClick(item: ShotTrackerShotListItem) {
        val shotId = item.trackedShot.shotId
        // API 33 and later use the typed overload; older versions cast the result. Either path
        // yields null when the extra is absent, and the !! further down then throws.
        val localRoundId = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(EXTRA_LOCAL_ROUND_ID, Long::class.javaObjectType)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_LOCAL_ROUND_ID) as? Long
        }
        val postFromScreen = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(EXTRA_POST_FROM_SCREEN, PostFromScreen::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_POST_FROM_SCREEN) as? PostFromScreen
        }
        val intent = EditTrackedShotActivity.buildIntent(
            this,
            shotId,
            localRoundId!!,
            postFromScreen!!
        )
        // The result is handled in onActivityResult under EDIT_REQUEST_CODE.
        startActivityForResult(intent, EDIT_REQUEST_CODE)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_edit -> {
                // The count is refreshed before the bar is shown, so the button state reflects any
                // selection the view model already holds.
                updateDeleteItemsCount()
                binding.shotTrackerListDeleteLayout.toVisible()
                adapter.toggleDelete(true)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * On success the screen leaves delete mode. On failure the bar and the selection stay, so the
     * user can try again. A long toast is shown in both cases.
     */
    fun onShotDeleted(success: Boolean) {
        val message = if (success) {
            with(binding) {
                shotTrackerListDeleteLayout.toGone()
                adapter.toggleDelete(false)
            }
            R.string.shotTracker_deleteSuccess
        } else {
            R.string.shotTracker_deleteError
        }
        ToastUtils.showToast(message, Toast.LENGTH_LONG)
    }

    @SuppressLint("SetTextI18n")
    fun updateDeleteItemsCount() {
        // The count comes from the view model, which the adapter callbacks keep up to date. With 0
        // selected, the delete button is disabled and the count is hidden; with 3 selected, the
        // button is enabled and the text reads "(3)".
        val count = viewModel.getDeletedItemsCount()
        binding.shotTrackerDeleteLayout.isEnabled = count > 0
        binding.shotTrackerListDeleteCountText.apply {
            visibility = if (count > 0) View.VISIBLE else View.GONE
            text = "($count)"
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityTrackedShotsListBinding =
        ActivityTrackedShotsListBinding.inflate(inflater)
}
