/*
 * Displays one hole of the course preview and keeps its controls in step with two view models: a
 * CoursePreviewFlyoverViewModel taken from the lazily resolved owner's store, and the
 * activity-scoped CoursePreviewViewModel shared by the pages. onViewCreated wires the buttons,
 * then launches one coroutine per state flow on the view's lifecycle scope, each given STARTED as
 * its threshold, and those coroutines feed the display methods below. A tap on a feature without
 * access opens the premium teaser through the injected delegate. A tap with access calls back into
 * a view model, whose next state comes back through the same setters. newInstance passes the hole
 * id and preview info in the arguments bundle.
 */
package com.dramebex.hole19.ui.courses.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.analytics.CoursePreviewButtonType
import com.dramebex.hole19.analytics.NotesFromScreen
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate
import com.dramebex.hole19.databinding.FragmentCoursePreviewFlyoverBinding
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.domain.courses.usecases.PlaysLikeState
import com.dramebex.hole19.ui.rounds.play.distancetohazard.HazardDistanceMarker
import com.dramebex.hole19.ui.rounds.play.notes.NotesActivity
import com.dramebex.hole19.uilegacy.courses.preview.CourseDownloadUiState
import com.dramebex.hole19.uilegacy.courses.preview.CoursePreviewFlyoverInfo
import com.dramebex.hole19.uilegacy.courses.preview.CoursePreviewViewModel
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * One hole of the course preview: its flyover with the player and target markers, plays-like,
 * club recommendation, hazard distances, distance arcs and the hole's note.
 */
@AndroidEntryPoint
class CoursePreviewFlyoverFragment : Hilt_CoursePreviewFlyoverFragment<FragmentCoursePreviewFlyoverBinding>() {

    /**
     * Filled by injection during onAttach, so it is set before any view or click listener exists.
     */
    @Inject
    lateinit var preemptivePromptDelegate: PreemptivePromptDelegate

    /**
     * NONE drops synchronization, so the first read must not race between threads. This one Lazy
     * is shared by the store, factory and extras producers below, so all three resolve the same
     * owner.
     */
    private val owner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { ownerStoreOwner { ownerFragment() } }

    /**
     * ViewModelLazy builds the model on first access and caches it, so later reads return the same
     * instance.
     */
    val viewModel: CoursePreviewFlyoverViewModel by ViewModelLazy(
        CoursePreviewFlyoverViewModel::class,
        { ownerViewModelStore(owner) },
        ViewModelFactoryProducer(this, owner),
        ViewModelExtrasProducer(null, owner),
    )

    /**
     * Scoped to the activity, so every hole page shares the preview's state.
     */
    val activityViewModel: CoursePreviewViewModel by ViewModelLazy(
        CoursePreviewViewModel::class,
        { activityViewModelStore() },
        { activityViewModelFactory() },
        { activityCreationExtras(null) },
    )

    /**
     * attachToParent is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCoursePreviewFlyoverBinding =
        FragmentCoursePreviewFlyoverBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Buttons are wired first. Collectors that wait on repeatOnLifecycle deliver nothing until
        // the view lifecycle reaches STARTED, which happens after onViewCreated returns.
        setupButtons()

        val state = Lifecycle.State.STARTED
        // Each launch is a separate coroutine, so one suspended collector does not hold up the
        // others. viewLifecycleOwner's scope cancels all of them when the view is destroyed.
        with(viewLifecycleOwner.lifecycleScope) {
            launch { collectFlyoverUi(this@CoursePreviewFlyoverFragment, state, viewModel.flyoverHole, this@CoursePreviewFlyoverFragment) }
            launch { collectClubRecommendations(this@CoursePreviewFlyoverFragment, state, viewModel.clubRecommendation, this@CoursePreviewFlyoverFragment) }
            launch {
                // This collector calls repeatOnLifecycle inline, so note collection stops below
                // STARTED and starts again when the view returns to it.
                viewLifecycleOwner.repeatOnLifecycle(state) {
                    collectNoteUiState(viewModel.noteUiState, this@CoursePreviewFlyoverFragment)
                }
            }
            launch { bindClubRecommendation(this@CoursePreviewFlyoverFragment, state, viewModel.clubRecommendationUiState.filterNotNull()) }
            launch { bindDistanceToHazards(this@CoursePreviewFlyoverFragment, state, viewModel.distanceToHazardsUiState.filterNotNull()) }
            launch {
                // bindFragmentFlow passes values as Any?, so the hazard list is cast back to
                // HazardDistanceMarker elements here before going to the map.
                bindFragmentFlow(this@CoursePreviewFlyoverFragment, state, viewModel.distanceToHazards, this@CoursePreviewFlyoverFragment) { hazards ->
                    @Suppress("UNCHECKED_CAST")
                    binding.flyoverMapView.showHazardMarkers(hazards as List<HazardDistanceMarker>)
                }
            }
            launch { bindCourseDownloadFlow(this@CoursePreviewFlyoverFragment, state, activityViewModel.courseDownloadUiState) }
            // Arcs show only when stroke saver is on in the shared model and this page has
            // distance-arc access. combine re-emits when either source changes; for example, on =
            // true with hasAccess = false gives false.
            launch { bindFlyoverFlow(this@CoursePreviewFlyoverFragment, state, activityViewModel.strokeSaverEnabled.combine(viewModel.hasDistanceArcsAccess) { on, hasAccess -> on && hasAccess }) }
            launch { bindPlaysLikeFlow(this@CoursePreviewFlyoverFragment, state, viewModel.targetPlaysLike) }
            // filterNotNull drops nulls, so setPlaysLikeState only ever receives a real
            // PlaysLikeState.
            launch { bindPlaysLikeState(this@CoursePreviewFlyoverFragment, state, activityViewModel.playsLikeState.filterNotNull(), this@CoursePreviewFlyoverFragment) }
        }
    }

    private fun setupButtons() = with(binding) {
        flyoverMapView.setupGreen(
            greenFlagButton = greenFlagButton,
            onButtonClicked = {},
            onMarkerClicked = {},
        )
        distanceArcsButton.setOnClickListener {
            // Both values are read at tap time, not captured. With access, the tap flips the
            // shared stroke-saver flag, and the new value reaches this page through the combined
            // flow launched in onViewCreated.
            if (viewModel.hasDistanceArcsAccess.value) {
                activityViewModel.setStrokeSaverEnabled(!activityViewModel.strokeSaverEnabled.value)
            } else {
                showPremiumTeaser(PremiumFeature.DISTANCE_ARCS, PremiumFromScreen.DISTANCE_ARCS)
            }
        }
    }

    /**
     * Without data the hole is not downloaded yet; the page waits for the course download.
     */
    fun displayFlyover(ui: CoursePreviewHoleUi) {
        val data = ui.data ?: return
        // onFlyoverReady reports this hole's sequence as ready to the shared model. Marker drags
        // go straight to the per-page model as method references.
        binding.flyoverMapView.setup(
            hole = data.flyoverHole,
            distanceUnit = data.distanceUnit,
            onFlyoverReady = { activityViewModel.readyToDisplay(ui.holeSequence, true) },
            onPlayerMarkerDragged = viewModel::setPlayerMarker,
            onTargetDragged = viewModel::setTargetMarker,
        )
        // isTourPlayer is always false on this screen; the player circle radius is taken from
        // data.userClubsMaxDistance.
        binding.flyoverMapView.setDistanceArcs(isTourPlayer = false, playerCircleRadiusYds = data.userClubsMaxDistance)
    }

    fun handleNoteUiState(state: NoteUiState) {
        // Only SetAsPremium counts as premium. Any other NoteUiState shows the badge, keeps the
        // note inactive and turns a tap into the notes teaser.
        val isPremium = state is NoteUiState.SetAsPremium
        binding.notesButton.setNoteActive(isPremium && (state as NoteUiState.SetAsPremium).hasNote)
        binding.notesButton.setPremiumBadgeVisible(!isPremium)
        // The listener is replaced on every state, so it always acts on the isPremium of the
        // latest state.
        binding.notesButton.setOnClickListener {
            val coursePublicId = viewModel.coursePublicId
            // coursePublicId is read at tap time. A premium user whose course id is still null
            // gets no action from the tap.
            if (isPremium && coursePublicId != null) {
                startActivity(NotesActivity.buildStartIntent(requireContext(), coursePublicId, viewModel.holeId, NotesFromScreen.MAIN_APP))
            } else if (!isPremium) {
                showPremiumTeaser(PremiumFeature.COURSE_NOTES, PremiumFromScreen.NOTES)
            }
        }
    }

    /**
     * Each state replaces the listener, and a tap requests the opposite of the isEnabled it was
     * bound with. For example, hasAccess = true and isEnabled = false leaves the button not
     * activated, and a tap asks to enable it.
     */
    fun setClubRecommendation(state: CoursePreviewFlyoverViewModel.ClubRecommendationUiState) {
        binding.clubRecommendationButton.setPremiumBadgeVisible(!state.hasAccess)
        binding.clubRecommendationButton.isActivated = state.hasAccess && state.isEnabled
        binding.clubRecommendationButton.setOnClickListener {
            if (state.hasAccess) {
                viewModel.onClubRecommendationButtonClick(!state.isEnabled)
            } else {
                // Tracking here runs only for taps without access, just before the teaser opens.
                viewModel.trackButtonClick(CoursePreviewButtonType.CLUB_RECOMMENDATION)
                showPremiumTeaser(PremiumFeature.CLUB_RECOMMENDATION, PremiumFromScreen.FLYOVER_MID_ROUND)
            }
        }
    }

    /**
     * The button shows only on holes with hazards.
     */
    fun setDistanceToHazards(state: CoursePreviewFlyoverViewModel.DistanceToHazardsUiState) {
        binding.distanceToHazardsButton.isVisible = state.hasHazards
        binding.distanceToHazardsButton.setPremiumBadgeVisible(!state.hasAccess)
        // Activated needs both access and the switch. For example, hasAccess = false with
        // isEnabled = true still shows the button off, with the premium badge.
        binding.distanceToHazardsButton.isActivated = state.hasAccess && state.isEnabled
        binding.distanceToHazardsButton.setOnClickListener {
            if (state.hasAccess) {
                viewModel.onDistanceToHazardsButtonClick(!state.isEnabled)
            } else {
                viewModel.trackButtonClick(CoursePreviewButtonType.DISTANCES_TO_HAZARDS)
                showPremiumTeaser(PremiumFeature.DISTANCE_TO_HAZARDS, PremiumFromScreen.FLYOVER_MID_ROUND)
            }
        }
    }

    fun handleCourseDownloadUiState(state: CourseDownloadUiState) {
        // Every other CourseDownloadUiState is ignored.
        if (state is CourseDownloadUiState.Success) viewModel.onCourseDownloaded()
    }

    /**
     * The map overlay and the button highlight both follow show, so they cannot disagree.
     */
    fun showDistanceArcs(show: Boolean) {
        binding.flyoverMapView.showDistanceArcsView(show)
        binding.distanceArcsButton.isActivated = show
    }

    fun setPlaysLikeState(state: PlaysLikeState) {
        binding.playsLikeStateView.run {
            isVisible = state.showPlaysLike
            showPremiumBadge(!state.hasFeatureAccess)
            // onPlaysLikeChange goes to the activity-scoped model, whose playsLikeState every page
            // of this activity collects.
            setOnClickListener {
                if (state.hasFeatureAccess) {
                    activityViewModel.onPlaysLikeChange()
                } else {
                    showPremiumTeaser(PremiumFeature.PLAYS_LIKE, PremiumFromScreen.PLAYS_LIKE)
                }
            }
            // Shown as on only with both the feature and the switch.
            setPlaysLikeState(state.isActive && state.hasFeatureAccess)
        }
    }

    /**
     * requireActivity throws when the fragment is detached. Every caller here is a click listener
     * on this fragment's views.
     */
    private fun showPremiumTeaser(feature: PremiumFeature, fromScreen: PremiumFromScreen) {
        preemptivePromptDelegate.showPremiumTeaser(requireActivity(), feature, fromScreen)
    }

    companion object {
        /** CoursePreviewFlyoverViewModel reads these two arguments from its SavedStateHandle. */
        private const val ARG_HOLE_ID = "hole_id"
        private const val ARG_COURSE_PREVIEW_INFO = "CoursePreviewInfo"

        /**
         * The framework recreates fragments with the no-argument constructor, so values travel in
         * arguments. bundleOf throws IllegalArgumentException if HoleId or
         * CoursePreviewFlyoverInfo is not a type a Bundle can hold.
         */
        fun newInstance(holeId: HoleId, coursePreviewFlyoverInfo: CoursePreviewFlyoverInfo): CoursePreviewFlyoverFragment =
            CoursePreviewFlyoverFragment().apply {
                arguments = bundleOf(
                    ARG_HOLE_ID to holeId,
                    ARG_COURSE_PREVIEW_INFO to coursePreviewFlyoverInfo,
                )
            }
    }
}
