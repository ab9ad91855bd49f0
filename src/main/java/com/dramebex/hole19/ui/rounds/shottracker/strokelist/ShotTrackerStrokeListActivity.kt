/*
 * Shows a round's tracked strokes and lets the user open one for editing, or switch to a delete
 * mode to pick several strokes and delete them after confirming. The view model's
 * shotTrackerStrokes flow fills the adapter and also shows or hides the menu's edit action. Its
 * side effects report how a deletion went or replace one row. Adapter callbacks send each
 * selection change to the view model, and updateDeleteItemsCount reads the count back to refresh
 * the delete bar. When an edit succeeds, onActivityResult passes the stroke id back so the view
 * model can refresh that row.
 */
package com.dramebex.hole19.ui.rounds.shottracker.strokelist

import android.annotation.SuppressLint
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
import com.dramebex.hole19.databinding.ActivityShotTrackerStrokeListBinding
import com.dramebex.hole19.ui.rounds.shottracker.edit.EditShotTrackerStrokeActivity
import com.dramebex.hole19.ui.rounds.shottracker.strokelist.adapters.ShotTrackerStrokeItemAdapterDelegate
import com.dramebex.hole19.ui.rounds.shottracker.strokelist.adapters.ShotTrackerStrokeListAdapter
import com.dramebex.hole19.ui.rounds.shottracker.strokelist.adapters.ShotTrackerStrokeListItem
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShotTrackerStrokeListActivity : Hilt_ShotTrackerStrokeListActivity<ActivityShotTrackerStrokeListBinding>(),
    ShotTrackerStrokeItemAdapterDelegate.StrokeListItemClickListener {
    private val viewModel: ShotTrackerStrokeListViewModel by viewModels()

    /**
     * Built with the activity in both arguments when the activity is constructed, before onCreate
     * runs; the activity is also the StrokeListItemClickListener it implements.
     */
    private val adapter = ShotTrackerStrokeListAdapter(this, this)
    override fun inflateViewBinding(inflater: LayoutInflater) =
        ActivityShotTrackerStrokeListBinding.inflate(inflater)

    /**
     * Lazy, so the dialog is built once, on the first delete tap; confirming only calls
     * deleteStrokes, and the result arrives later as a StrokeDeleted side effect.
     */
    private val deleteAlertDialog by lazy {
        H19AlertDialog.Builder().apply {
            title(R.string.shotTracker_deleteShotTitle)
            message(R.string.shotTracker_deleteShotDescription)
            negativeButton(R.string.general_cancel)
            positiveButton(R.string.general_delete) {
                viewModel.deleteStrokes()
            }
            dangerousButtonStyle()
        }.build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onSystemBarsInsets(autoBottomInsets = true)
        setToolbarLayout(binding.toolbarLayout)

        binding.shotTrackerListRecyclerView.apply {
            // The placeholder stands in for the list whenever the adapter holds no strokes.
            setEmptyView(binding.emptyShotTrackerListPlaceholder)
            setAdapter(this@ShotTrackerStrokeListActivity.adapter)
            setBottomPaddingWithInsets()
        }
        // Cancelling must clear the view model's selection, leave the adapter's delete mode and
        // hide the bar together, or the checkboxes and the stored count would disagree.
        binding.shotTrackerListDeleteCancelButton.setOnClickListener {
            viewModel.onStrokeDeleteCancel()
            adapter.toggleDelete(false)
            binding.shotTrackerListDeleteLayout.toGone()
        }

        binding.shotTrackerDeleteLayout.setOnClickListener {
            deleteAlertDialog.launch(supportFragmentManager)
        }

        val shotTrackerStrokes = viewModel.shotTrackerStrokes
        // collectLatest drops any unfinished handling of an older list when a newer one arrives;
        // with State.CREATED, collection continues while the activity is stopped and ends when it
        // is destroyed.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                shotTrackerStrokes.collectLatest { strokes -> adapter.addItems(strokes) }
            }
        }
        val sideEffects = viewModel.sideEffects
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Side effects arrive one at a time: deletion results switch delete mode off or
                // keep it on, and edit refreshes replace a single row without reloading the whole
                // list.
                sideEffects.collectLatest { sideEffect ->
                    when (sideEffect) {
                        is ShotTrackerStrokeListSideEffect.StrokeDeleted -> {
                            onDeletedStroke(sideEffect.success)
                        }
                        is ShotTrackerStrokeListSideEffect.UpdateListItem -> {
                            adapter.updateItem(sideEffect.item)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_list_distance_stroke, menu)
        val shotTrackerStrokes = viewModel.shotTrackerStrokes
        // Every new list resets the edit action's visibility, so an empty round (zero strokes)
        // hides the way into delete mode.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                shotTrackerStrokes.collectLatest { strokes ->
                    menu.findItem(R.id.action_edit_distance_list).isVisible = strokes.isNotEmpty()
                }
            }
        }
        return true
    }

    /**
     * On success, delete mode is closed; on failure the bar and selection stay in place, so the
     * user can try again. A long toast is shown in both cases.
     */
    private fun onDeletedStroke(success: Boolean) {
        val message = if (success) {
            binding.shotTrackerListDeleteLayout.toGone()
            adapter.toggleDelete(false)
            R.string.shotTracker_deleteSuccess
        } else
            R.string.shotTracker_deleteError
        ToastUtils.showToast(message, Toast.LENGTH_LONG)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_edit_distance_list) {
            // The count is refreshed before the bar is shown, so a fresh entry with nothing
            // selected shows a disabled delete button and no count.
            updateDeleteItemsCount()
            binding.shotTrackerListDeleteLayout.toVisible()
            adapter.toggleDelete(true)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onStrokeItemClick(item: ShotTrackerStrokeListItem) {
        // The typed getSerializableExtra overload is only available from API 33
        val localRoundId = if (Build.VERSION.SDK_INT >= 33) {
            // javaObjectType gives the boxed java.lang.Long class, which matches the stored Long
            // object; the primitive long class would not.
            intent.getSerializableExtra(EXTRA_LOCAL_ROUND_ID, Long::class.javaObjectType)
        } else {
            intent.getSerializableExtra(EXTRA_LOCAL_ROUND_ID) as? Long
        }
        val postFromScreen = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(EXTRA_POST_FROM_SCREEN, PostFromScreen::class.java)
        } else {
            intent.getSerializableExtra(EXTRA_POST_FROM_SCREEN) as? PostFromScreen
        }
        // The request code tags the result so onActivityResult can tell it is an edit result.
        startActivityForResult(
            EditShotTrackerStrokeActivity.buildIntent(
                context = this,
                localShotId = item.localId,
                localRoundId = localRoundId!!,
                postFromScreen = postFromScreen!!,
            ),
            EDIT_REQUEST_CODE
        )
    }

    /**
     * Selection is kept in the view model; the bar is refreshed after each change, so the shown
     * count always follows the stored one.
     */
    override fun onStrokeDeleteRemoveItem(item: ShotTrackerStrokeListItem) {
        viewModel.removeFromDeletedItems(item)
        updateDeleteItemsCount()
    }

    override fun onStrokeDeleteAddItem(item: ShotTrackerStrokeListItem) {
        viewModel.addToDeletedItems(item)
        updateDeleteItemsCount()
    }

    /**
     * For example, three selected strokes enable the delete button and show "(3)"; zero disables
     * it and hides the text.
     */
    @SuppressLint("SetTextI18n")
    private fun updateDeleteItemsCount() {
        val count = viewModel.getDeletedItemsCount()
        binding.shotTrackerDeleteLayout.isEnabled = count > 0
        binding.shotTrackerListDeleteCountText.visibility =
            if (count > 0) View.VISIBLE else View.GONE
        binding.shotTrackerListDeleteCountText.text =
            "($count)"
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only edits that return RESULT_OK are handled; the returned stroke id is handed to the
        // view model, which sends back an UpdateListItem side effect for that row.
        if (requestCode == EDIT_REQUEST_CODE && resultCode == RESULT_OK) {
            viewModel.updateStroke(
                data!!.getStringExtra("localStrokeId_Bundle")!!
            )
        }
    }

    companion object {
        const val EDIT_REQUEST_CODE = 0
        const val EXTRA_LOCAL_ROUND_ID = "localRoundId"
        const val EXTRA_POST_FROM_SCREEN = "postFromScreen"

        /**
         * The extras are stored under the same keys that onStrokeItemClick and getLocalRoundId
         * read back.
         */
        fun buildIntent(context: Context, localRoundId: Long, postFromScreen: PostFromScreen) =
            Intent(context, ShotTrackerStrokeListActivity::class.java).putExtras(
                bundleOf(
                    EXTRA_LOCAL_ROUND_ID to localRoundId,
                    EXTRA_POST_FROM_SCREEN to postFromScreen,
                )
            )

        /**
         * Reads the value as Number and then converts it with toLong, so a round id stored as any
         * numeric type still comes back as a Long.
         */
        fun getLocalRoundId(savedStateHandle: SavedStateHandle): Long =
            savedStateHandle.get<Number>(EXTRA_LOCAL_ROUND_ID)!!.toLong()
    }
}
