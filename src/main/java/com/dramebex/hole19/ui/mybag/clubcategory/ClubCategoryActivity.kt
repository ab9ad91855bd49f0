/*
 * Shows the clubs of one golf club category and lets the user switch each club on or off or edit
 * its maximum distance, passing each change to ClubCategoryViewModel. onCreate wires back
 * navigation, insets, the edit controls and the ad slot, then collects clubsUiState while the
 * activity is started. Each state shows a progress bar, the club list, an error message or a
 * dialog, or finishes the activity. Tapping a club cell stores a copy of that club in the save
 * button's tag and the cell in editingCell, and saveClub reads both back later. Back outside edit
 * mode calls updateClubs, and the screen closes only when an Updated or NothingToUpdate state
 * arrives.
 */
package com.dramebex.hole19.ui.mybag.clubcategory

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.common.ads.compose.ReachCampaignAd
import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity
import com.dramebex.hole19.common.extensions.toShortDistanceLabel
import com.dramebex.hole19.databinding.ActivityClubCategoryBinding
import com.dramebex.hole19.databinding.ElemClubDetailsBinding
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.domain.exceptions.NoConnectionException
import com.dramebex.hole19.ui.mybag.GolfClubUi
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.dimen
import hole19.core.extensions.hideSoftInput
import hole19.core.extensions.showSoftInput
import hole19.core.utils.TextResource
import hole19.design.compose.extensions.setComposableContent
import hole19.shared.utils.yardsOrMetersAbbrev
import hole19.sharedLegacy.domain.models.club.GolfClubType
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.extensions.updateMargins
import hole19.ui.extensions.visibleIf
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import hole19.ui.widgets.m3.H19M3SwitchCell
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClubCategoryActivity :
    Hilt_ClubCategoryActivity<ActivityClubCategoryBinding>() {

    companion object {
        const val EXTRA_CLUB_TYPE = "extra_club_type"
        /**
         * The category travels as a serializable extra under EXTRA_CLUB_TYPE, which is the key
         * clubType reads back.
         */
        fun buildIntent(context: Context, category: GolfClubType): Intent =
            Intent(context, ClubCategoryActivity::class.java).putExtras(
                bundleOf(EXTRA_CLUB_TYPE to category)
            )
    }

    /**
     * Resolved once, on first access from setToolbarLayout in onCreate. The !! throws if the
     * intent lacks the extra or it is not a GolfClubType, so the activity must be started through
     * buildIntent.
     */
    val clubType: GolfClubType by lazy {
        (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the typed overload, and older versions use the untyped call
                // with a safe cast.
                intent.getSerializableExtra(EXTRA_CLUB_TYPE, GolfClubType::class.java)
            } else {
                intent.getSerializableExtra(EXTRA_CLUB_TYPE) as? GolfClubType
            }
        )!!
    }

    val viewModel by viewModels<ClubCategoryViewModel>()

    /**
     * isEditing decides whether back closes the editor or leaves the screen. editingCell is the
     * row whose subtitle saveClub rewrites.
     */
    var isEditing = false
    var editingCell: H19M3SwitchCell? = null

    private fun enterLoadingState() {
        binding.categoriesList.toGone()
        binding.progressBar.toVisible()
    }

    private fun exitLoadingState() {
        binding.progressBar.toGone()
        binding.categoriesList.toVisible()
    }

    private fun setupAdSlot() {
        // Without a slot from the view model the ad view never gets content.
        val adSlot = viewModel.adSlot ?: return
        binding.adComposeView.setComposableContent {
            val adConfig by viewModel.adsDelegate.adConfig.collectAsStateWithLifecycle()
            // SideEffect runs after every successful recomposition, so the view's visibility
            // tracks servesAds each time adConfig changes.
            SideEffect { binding.adComposeView.visibleIf(adConfig.servesAds) }
            if (adConfig.servesAds) ReachCampaignAd(
                slot = adSlot,
                adConfig = adConfig,
                onEvent = viewModel.adsDelegate::handleEvent
            )
        }
    }

    fun displayNoClubsError() {
        binding.errorMessage.toVisible()
    }

    fun enterEditMode() {
        isEditing = true

        binding.run {
            editModeBackground.toVisible()
            saveButton.toVisible()
            clubEditText.toVisible()
            showSoftInput(clubEditText.editText)
        }
    }

    fun exitEditMode() {
        isEditing = false
        // Clearing editingCell keeps a later save from rewriting a row that is no longer being
        // edited.
        editingCell = null

        binding.run {
            editModeBackground.toGone()
            saveButton.toGone()
            clubEditText.toGone()
            // Moving focus to the root takes it off the edit text before the keyboard is hidden.
            rootView.requestFocus()
            hideSoftInput()
        }
    }

    // The subtitle reads "<distance> <unit>"; the leading number is the distance.
    fun getMaxValueFromCellSubtitle(cell: H19M3SwitchCell): Int {
        // For a subtitle of "180 yds", split gives "180" and toInt gives 180. Text that does not
        // start with an integer throws NumberFormatException.
        return cell.binding.cellSubtitle.text.toString().split(" ")[0].toInt()
    }

    /**
     * Success rebuilds the whole list, while Updated and NothingToUpdate close the screen.
     */
    fun handleClubsUiState(state: ClubsUiState) {
        when (state) {
            is ClubsUiState.Loading -> enterLoadingState()
            is ClubsUiState.Success -> {
                exitLoadingState()
                setClubs(state.clubs)
            }
            is ClubsUiState.Updated, ClubsUiState.NothingToUpdate -> finish()
            is ClubsUiState.NoClubs -> {
                exitLoadingState()
                displayNoClubsError()
            }
            is ClubsUiState.Error -> handleError(state.exception)
        }
    }

    fun handleError(e: H19Exception) {
        // Both the exception and its cause are checked, so a NoConnectionException wrapped in
        // another H19Exception still shows the offline dialog.
        when {
            e is NoConnectionException || e.cause is NoConnectionException -> showNoConnectionDialog()
            else -> showGenericProblemDialog()
        }
    }

    /**
     * A maxDistance of 150 becomes "150", a space and the unit's short label, which is the format
     * getMaxValueFromCellSubtitle parses back.
     */
    fun maxDistanceText(golfClubUi: GolfClubUi) =
        "${golfClubUi.maxDistance} ${golfClubUi.distanceUnit.toShortDistanceLabel(resources)}"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // System back and the toolbar's up action both call this, so they behave the same.
        fun goUp() {
            when {
                isEditing -> exitEditMode()
                else -> viewModel.updateClubs()
            }
        }

        // Registering with this as owner ties the callback to the activity's lifecycle. Back then
        // never finishes the activity directly.
        onBackPressedDispatcher.addCallback(this) { goUp() }

        setToolbarLayout(
            binding.toolbarLayout,
            clubType.key,
            onBackPressed = { goUp() },
        )

        val verticalPadding = dimen(R.dimen.activity_vertical_margin)

        // The bottom spacing is the margin plus the system bar inset, so a margin of 16 with an
        // inset of 48 gives 64.
        onSystemBarsInsets { insets ->
            binding.categoriesList.updatePadding(
                bottom = verticalPadding + insets.bottom,
            )
            binding.saveButton.updateMargins(bottom = verticalPadding + insets.bottom)
        }

        // Returning true consumes the keyboard's Done action after saving, and other actions
        // return false so they keep their default handling.
        binding.clubEditText.setOnEditorActionListener { _, i, _ ->
            when (i) {
                EditorInfo.IME_ACTION_DONE -> {
                    saveClub()
                    true
                }
                else -> false
            }
        }

        binding.saveButton.setOnClickListener { saveClub() }

        // Tapping the overlay cancels the edit without saving.
        binding.editModeBackground.setOnClickListener {
            exitEditMode()
        }

        setupAdSlot()

        // repeatOnLifecycle cancels collection when the activity stops and starts it again on each
        // start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.clubsUiState.collectLatest(::handleClubsUiState)
            }
        }
    }

    fun saveClub() {
        // Empty input cancels the edit instead of saving.
        if (binding.clubEditText.text.isEmpty()) {
            exitEditMode()
            return
        }

        // The tag holds the copy made when the cell was tapped, so changing maxDistance leaves the
        // list's own objects untouched. Non-numeric input makes toInt throw.
        val club = binding.saveButton.tag as GolfClubUi
        val maxDistance = binding.clubEditText.text.toInt()
        club.maxDistance = maxDistance
        // The subtitle is updated first because later taps and toggles read the distance from it.
        editingCell?.setSubtitle(maxDistanceText(club))
        viewModel.saveUpdatedClub(club)
        exitEditMode()
    }

    @SuppressLint("SetTextI18n")
    fun setClubs(clubs: List<GolfClubUi>) {
        // Clearing first stops repeated Success states from stacking duplicate rows.
        binding.container.removeAllViews()

        clubs.forEach { club ->
            val clubDetailsBinding = ElemClubDetailsBinding.inflate(layoutInflater, binding.container, false)
            clubDetailsBinding.clubCell.run {
                setTitle(club.name)
                setSubtitle(maxDistanceText(club))
                // isChecked is set before the change listener is attached, so building the list
                // does not fire a save.
                isChecked = club.active

                setOnClickListener {
                    editingCell = this
                    // The distance comes from the subtitle, not club.maxDistance, because earlier
                    // edits on this screen change only the subtitle.
                    val currentMaxDistance = getMaxValueFromCellSubtitle(this)
                    this@ClubCategoryActivity.binding.saveButton.tag =
                        GolfClubUi(club.id, club.name, currentMaxDistance, club.distanceUnit, isChecked)
                    this@ClubCategoryActivity.binding.saveButton.text = getString(R.string.general_save) + " " + club.name
                    this@ClubCategoryActivity.binding.clubEditText.setLabelText(club.distanceUnit.yardsOrMetersAbbrev(resources))
                    this@ClubCategoryActivity.binding.clubEditText.setText(currentMaxDistance.toString())
                    enterEditMode()
                }

                // A toggle saves at once and reads the distance from the subtitle, so a distance
                // edited earlier is kept.
                setOnCheckedChangeListener { _, isChecked ->
                    viewModel.saveUpdatedClub(
                        GolfClubUi(
                            id = club.id,
                            name = club.name,
                            maxDistance = getMaxValueFromCellSubtitle(this),
                            distanceUnit = club.distanceUnit,
                            active = isChecked,
                        )
                    )
                }
            }
            // The row is inflated with attachToParent false and then added here explicitly.
            binding.container.addView(clubDetailsBinding.rootView)
        }
    }

    fun showGenericProblemDialog() {
        // The unexpected-error text is built through a formatter that takes a support contact as
        // its argument.
        H19AlertDialog.Builder()
            .message(TextResource.fromFormatter(R.string.general_unexpectedError, "help@support.example"))
            .neutralButton(R.string.general_ok)
            .show(supportFragmentManager)
    }

    fun showNoConnectionDialog() {
        H19AlertDialog.Builder()
            .message(R.string.general_connectionOfflineMessage)
            .neutralButton(R.string.general_ok)
            .show(supportFragmentManager)
    }

    /**
     * Inflates the root layout whose views the other methods reach through binding.
     */
    override fun inflateViewBinding(inflater: LayoutInflater) =
        ActivityClubCategoryBinding.inflate(inflater)
}
