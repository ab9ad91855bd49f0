/*
 * Runs the round setup settings screen. It connects the cells of the view-binding layout to
 * setters on RoundSetupSettingsViewModel, and it redraws the screen from view-model flows:
 * facility, settings, premium status, go-live availability, selected course, input errors and side
 * effects. Bottom sheets and dialogs send their choices back through fragment result listeners
 * keyed by strings, and those choices go to the same view model. Side effects open dialogs,
 * navigate through the host RoundSetupActivity or finish the activity. Route and Navigation let
 * the navigation graph carry RoundSetupSettingsArgs as a parcelable route argument.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.OpenPlayerSettingsMethod
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.analytics.RoundSetupScreen
import com.dramebex.hole19.common.app.internals.fragments.H19BaseFragment
import com.dramebex.hole19.common.app.internals.fragments.ParcelableNavigationSpec
import com.dramebex.hole19.common.app.internals.fragments.ParcelableType
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.databinding.FragmentRoundSetupSettingsBinding
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.system.permissions.PhonePermissionsProvider
import com.dramebex.hole19.ui.courses.picker.CoursePickUi
import com.dramebex.hole19.ui.courses.picker.CoursePickerAction
import com.dramebex.hole19.ui.courses.picker.CoursePickerBottomSheetFragment
import com.dramebex.hole19.ui.courses.picker.CoursePickerSideEffect
import com.dramebex.hole19.ui.performance.home.PerformanceTourCard
import com.dramebex.hole19.ui.rounds.play.setup.RoundTeeUi
import com.dramebex.hole19.ui.rounds.play.setup.players.PlayerSettingsDialog
import com.dramebex.hole19.ui.rounds.play.setup.players.PlayerSettingsDialogArgs
import com.dramebex.hole19.ui.rounds.scheduled.ScheduledRoundUtils
import com.dramebex.hole19.ui.rounds.setup.RoundScoringModeBottomSheet
import com.dramebex.hole19.ui.rounds.setup.RoundSetupActivity
import com.dramebex.hole19.ui.rounds.setup.SelectedCourse
import com.dramebex.hole19.ui.rounds.setup.gamemodes.RoundGameModesBottomSheet
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.schedule.RoundStartsSettings
import com.dramebex.hole19.ui.widgets.text.PercentageInputFilter
import com.dramebex.hole19.ui.widgets.text.PercentageTextWatcher
import com.dramebex.hole19.ui.widgets.tooltip.Tooltip
import com.dramebex.hole19.ui.widgets.tooltip.TooltipDismissReason
import com.dramebex.hole19.ui.widgets.tooltip.TooltipItem
import com.dramebex.hole19.ui.widgets.tooltip.TooltipStyle
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.dpToPxF
import hole19.core.extensions.orFalse
import hole19.core.utils.AnimationUtils
import hole19.design.compose.extensions.setComposableContent
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isMatchPlay
import hole19.sharedLegacy.domain.models.isMatchPlayNew
import hole19.sharedLegacy.permissions.hasFitnessPermission
import hole19.sharedLegacy.permissions.registerPermissionResult
import hole19.ui.extensions.scrollToDescendantCompat
import hole19.ui.extensions.setVisible
import hole19.ui.utils.CellPosition
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import javax.inject.Inject
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

@AndroidEntryPoint
class RoundSetupSettingsFragment : Hilt_RoundSetupSettingsFragment<FragmentRoundSetupSettingsBinding>() {

    /**
     * Scoped to this fragment through viewModels(), so it lives as long as the fragment and
     * outlives its view.
     */
    private val viewModel: RoundSetupSettingsViewModel by viewModels()
    /**
     * Used only by setupTrackStepsCell, which asks it to request fitness permission through
     * fitnessPermissionLauncher.
     */
    @Inject
    lateinit var permissionsProvider: PhonePermissionsProvider
    /**
     * Built in a property initializer, so the launcher exists before setupTrackStepsCell hands it
     * to the provider. On a result it re-reads the health permission, stores the grant as the
     * track-steps choice, and unchecks the cell when the grant is refused so the toggle does not
     * stay on without permission.
     */
    private val fitnessPermissionLauncher =
        registerPermissionResult { isGranted ->
            lifecycleScope.launch {
                checkHealthPermissions()
            }
            viewModel.setTrackSteps(trackSteps = isGranted)
            if (!isGranted) {
                binding.trackStepsCell.uncheck()
            }
        }

    /**
     * Kept as one shared instance so handleRoundSetupSettings can detach and reattach this exact
     * listener around programmatic isChecked writes.
     */
    private val matchPlayNetCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        viewModel.setNetScoring(isChecked)
    }

    /**
     * Inverted mapping: a checked go-live cell means privateMode is false, and an unchecked one
     * means the round is private.
     */
    private val goLiveCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        viewModel.setPrivateMode(!isChecked)
    }

    /**
     * Lazy because requireContext() needs an attached fragment. setupView first touches it through
     * attachAutoDismissOnScroll during onViewCreated. The dismiss callback tracks the tap whatever
     * the dismiss reason.
     */
    private val tooltipSelectDateTime: Tooltip by lazy {
        Tooltip(
            requireContext(),
            TooltipItem(
                titleRes = R.string.roundSetup_tooltipSelectDateTimeTitle,
                descriptionRes = R.string.roundSetup_tooltipSelectDateTimeDescription,
                buttonTextRes = R.string.general_got_it
            ),
            { _: TooltipDismissReason -> viewModel.trackSelectDateTimeTooltipTapped() },
            "select_date_time",
            TooltipStyle.Type.NEW,
        )
    }

    /**
     * setupView runs before the collectors start, so click and check listeners and the tooltip are
     * in place before the first state is drawn.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        // Sends the current fitness permission to the view model each time the view is created,
        // which covers permission changes made while the view was gone.
        checkHealthPermissions()
        // Receives the start setting chosen in the date and time dialog under the key
        // "result_selected_setting".
        setFragmentResultListener("result_selected_setting") { _, bundle ->
            val selectedSetting: RoundStartsSettings? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("result_selected_setting", RoundStartsSettings::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("result_selected_setting") as? RoundStartsSettings
            }
            // A null result, meaning nothing was chosen or the type was wrong, leaves the start
            // setting unchanged.
            selectedSetting?.let { viewModel.setStartsAt(it) }
        }

        // Game mode sheet result; a null selection is ignored.
        setFragmentResultListener("result_selectedGameMode") { _, bundle ->
            val selectedGameMode = RoundGameModesBottomSheet.getSelectionResult(bundle)
            selectedGameMode?.let { viewModel.setGameMode(selectedGameMode) }
        }

        // Scoring mode sheet result; a null selection is ignored.
        setFragmentResultListener("result_selectedScoringMode") { _, bundle ->
            val selectedScoringMode: ScoringMode? =
                RoundScoringModeBottomSheet.getSelectedScoringMode(bundle)
            selectedScoringMode?.let { viewModel.setScoringMode(selectedScoringMode) }
        }

        val continueButton = binding.continueButton
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collector uses flowWithLifecycle with CREATED against the view lifecycle.
            // Collection therefore keeps running while the view is stopped and is cancelled only
            // when the view is destroyed.
            viewModel.isContinueButtonEnabled.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED).collect { isEnabled ->
                continueButton.isEnabled = isEnabled
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.facilityState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED).collect { state ->
                handleFacilityState(state)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.roundSetupSettings.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED).collect { roundSettings ->
                handleRoundSetupSettings(roundSettings)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isUserPremium.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED).collect { isUserPremium ->
                setupHandicapCell(isUserPremium)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isGoLiveAvailable.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED).collect { available ->
                setupGoLive(available)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Course picker effects are handled as they arrive. See handleCoursePickerSideEffects
            // for which picks are kept.
            viewModel.coursePickerSideEffects.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED).collect { handleCoursePickerSideEffects(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // filterNotNull skips a null selection, so the course cells keep showing the last
            // course that was set.
            viewModel.selectedCourse.filterNotNull().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED).collect { selectedCourse ->
                setSelectedCourse(selectedCourse)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Drives the error markers and the auto-scroll to the first missing field.
            viewModel.inputErrorState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED).collect { state ->
                handleInputErrorState(state)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sideEffects.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED).collect { handleSideEffect(it) }
        }
    }

    /**
     * Opens the picker bottom sheet with this fragment as host. onPicked runs with the course the
     * user taps.
     */
    private fun openCoursePicker(courses: List<CoursePickUi>, selectedCourseId: String?, onPicked: (CoursePickUi) -> Unit) {
        CoursePickerBottomSheetFragment.show(this, courses, selectedCourseId, onPicked)
    }

    private fun setupView() {
        binding.apply {
            // The retry button on the error layout fetches the facility again; handleFacilityState
            // then redraws from the new state.
            with(errorLayout.buttonTryAgain) {
                setOnClickListener {
                    viewModel.fetchFacilityData()
                }
            }
            // Shows the placeholder photo until a Loaded facility state provides a cover image
            // URL.
            facilityImage.loadUrl(null, R.drawable.course_photo_placeholder)

            combinationCell.setOnClickListener {
                viewModel.onOpenCoursePicker()
            }
            startsCell.setOnClickListener {
                // Besides notifying the view model, tapping the starts cell dismisses the date and
                // time tooltip.
                viewModel.onStartsAtClicked()
                tooltipSelectDateTime.dismiss()
            }
            gameModeCell.setOnClickListener {
                viewModel.trackGameModeTap()
                // Reads a snapshot of the current settings through .value instead of collecting,
                // so the sheet opens with the values at tap time.
                val setupSettings = viewModel.roundSetupSettings.value
                val isScheduledRound = setupSettings.startsAt is RoundStartsSettings.Scheduled
                // The sheet receives whether the round is scheduled and whether the round is being
                // edited, along with the current game and input modes. Its result returns through
                // "result_selectedGameMode".
                RoundGameModesBottomSheet.newInstance(
                    currentGameMode = setupSettings.gameMode,
                    currentInputMode = setupSettings.inputMode,
                    isScheduledRound = isScheduledRound,
                    isRoundEditable = viewModel.isInEditMode
                ).show(parentFragmentManager)
            }
            scoringModeCell.setOnClickListener {
                viewModel.trackScoringModeTap()
                val scoringMode = viewModel.roundSetupSettings.value.scoringMode
                // The sheet opens on the current scoring mode, which may be null; its result
                // returns through "result_selectedScoringMode".
                RoundScoringModeBottomSheet.newInstance(scoringMode).show(parentFragmentManager)
            }
            // Registers the shared instance, which handleRoundSetupSettings later swaps out and
            // back in.
            matchPlayNetCell.setOnCheckedChangeListener(matchPlayNetCheckedChangeListener)
            handicapAllowanceCell.apply {
                setOnDoneAction {
                    // Tracks the edit text value when the done action fires. The value itself
                    // reaches the view model through the text watcher below.
                    viewModel.trackHandicapAllowanceSelected(editTextValue)
                }
                setOnFocusChangeListener {
                    if (it) {
                        viewModel.trackHandicapAllowanceTap()
                    }
                }
                // Replaces any existing filters with the percentage filter alone.
                filters = arrayOf<InputFilter>(PercentageInputFilter())
                // Each text change is parsed by PercentageTextWatcher, and the percentage it
                // reports is stored as the handicap allowance.
                addTextChangedListener(
                    PercentageTextWatcher(editText) { percentage ->
                        viewModel.setHandicapAllowance(percentage)
                    }
                )
            }
            // Starts disabled. setupHandicapCell enables it when the premium flow emits, and
            // setSelectedCourse sets it from the course, so the call that runs last decides the
            // final enabled state.
            handicapRoundCell.isEnabled = false
            // Checked means GPS only (NO_SCORING); unchecked returns to SIMPLE_INPUT.
            gpsOnlyCell.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setInputMode(if (isChecked) InputMode.NO_SCORING else InputMode.SIMPLE_INPUT)
            }
            setupTrackStepsCell()
            continueButton.setOnClickListener {
                viewModel.onContinue()
            }

            // Animates the frequent visibility changes of cells inside the scroll container.
            AnimationUtils.enableLayoutTransition(scrollContainer)

            // Only the bottom padding follows the system bar inset; the left, top and right
            // padding stay as they are.
            onSystemBarsInsets { insets ->
                root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, insets.bottom)
            }

            // Dismisses the tooltip automatically when the settings list scrolls.
            tooltipSelectDateTime.attachAutoDismissOnScroll(scrollView)
        }
    }

    /**
     * Only picks made with CoursePickerAction.CoursePath reach onCourseSelected; every other
     * action is dropped. For OpenCoursePicker the action comes from the effect and is applied
     * later, when the user picks in the sheet.
     */
    internal fun handleCoursePickerSideEffects(effect: CoursePickerSideEffect) {
        val onCoursePicked = { course: CoursePickUi, action: CoursePickerAction ->
            if (action == CoursePickerAction.CoursePath) {
                viewModel.onCourseSelected(course)
            }
        }
        when (effect) {
            is CoursePickerSideEffect.OpenCoursePicker -> {
                openCoursePicker(effect.courses, effect.selectedCourseId) { course ->
                    onCoursePicked(course, effect.action)
                }
            }
            is CoursePickerSideEffect.CoursePicked -> onCoursePicked(effect.course, effect.action)
            is CoursePickerSideEffect.ShowError -> showErrorDialog(effect.message)
        }
    }

    /**
     * Loading shows the spinner. Error shows the error layout and makes the summary INVISIBLE, so
     * it keeps its space. Loading and Loaded both keep the summary visible.
     */
    internal fun handleFacilityState(state: FacilityState) {
        binding.apply {
            loadingIndicator.visibility = if (state is FacilityState.Loading) View.VISIBLE else View.GONE
            errorLayout.root.setVisible(state is FacilityState.Error)
            facilityAndCourseSummaryLayout.visibility = if (state is FacilityState.Error) View.INVISIBLE else View.VISIBLE

            // Name and cover image change only on Loaded, so the previous values stay on screen
            // during Loading and Error.
            if (state is FacilityState.Loaded) {
                with((state).facility) {
                    facilityNameText.text = name
                    facilityImage.loadUrl(coverImageUrl, R.drawable.course_photo_placeholder)
                }
            }
        }
    }

    /**
     * Each cell shows its own error marker. The scroll goes to one field only, with course
     * combination ahead of scoring mode: if both are missing, combinationCell is the target. With
     * no errors, no scroll happens.
     */
    internal fun handleInputErrorState(state: InputErrorState) {
        with(binding) {
            combinationCell.setErrorMessageVisibility(state.isMissingCourseCombination)
            scoringModeCell.setErrorMessageVisibility(state.isMissingScoringMode)
            with(
                when {
                    state.isMissingCourseCombination -> combinationCell
                    state.isMissingScoringMode -> scoringModeCell
                    else -> null
                }
            ) {
                this?.let {
                    scrollView.scrollToDescendantCompat(it)
                }
            }
        }
    }

    /**
     * Redraws every settings cell from one RoundSetupSettings emission, so each cell must be fully
     * set here rather than depend on an earlier emission.
     */
    internal fun handleRoundSetupSettings(setupSettings: RoundSetupSettings) {
        with(binding) {
            val gameMode = setupSettings.gameMode
            val isMatchPlay = gameMode.isMatchPlay()
            // The starts cell appears only for non-match-play rounds in simple input mode. A
            // match-play round always hides it.
            val isStartsAtVisible = !isMatchPlay && setupSettings.inputMode.isSimpleInput

            scoringModeCell.visibility =
                if (setupSettings.isScoringModeVisible) View.VISIBLE else View.GONE
            gameModeCell.visibility =
                if (setupSettings.inputMode.isScoringMode) View.VISIBLE else View.GONE
            // Only in edit mode does match play disable the game mode cell. Outside edit mode its
            // enabled state is left unchanged.
            if (viewModel.isInEditMode) {
                gameModeCell.isEnabled = !isMatchPlay
            }
            matchPlayNetCell.isVisible = isMatchPlay
            startsCell.isVisible = isStartsAtVisible
            setInputModeVisibility(setupSettings.isInputModeVisible)
            // With GPS only, the handicap allowance cell is styled as a single cell; otherwise it
            // is the last cell of its group.
            handicapAllowanceCell.setupCell(if (setupSettings.inputMode.isNoScoring) CellPosition.SINGLE else CellPosition.LAST)
            gameModeCell.setCellSelectedText(getString(gameMode.nameResId))

            // A null scoring mode leaves the scoring text and the net toggle as they were.
            setupSettings.scoringMode?.let { mode ->
                scoringModeCell.setCellSelectedText(getString(mode.nameResId))
                matchPlayNetCell.apply {
                    // Detaching before isChecked is set keeps this programmatic write from calling
                    // setNetScoring and feeding the state back into the view model. The toggle is
                    // on exactly when the mode is Stableford.
                    setOnCheckedChangeListener(null)
                    isChecked = mode.isStableford()
                    setOnCheckedChangeListener(matchPlayNetCheckedChangeListener)
                }
            }
            goLiveCell.apply {
                // Same detach, write and reattach pattern as the net toggle, so drawing the state
                // does not call setPrivateMode.
                setOnCheckedChangeListener(null)
                isChecked = !setupSettings.privateMode
                setOnCheckedChangeListener(goLiveCheckedChangeListener)
            }
            // Written as its decimal string, for example 85 becomes "85". The percentage watcher
            // registered in setupView is still attached during this write.
            handicapAllowanceCell.editText.setText("${setupSettings.handicapAllowance}")
            handicapRoundCell.isChecked = setupSettings.isHandicapRound
            gpsOnlyCell.isChecked = setupSettings.inputMode.isNoScoring
            // Shown as checked only when the setting is on and the fitness permission is currently
            // held.
            trackStepsCell.isChecked = setupSettings.trackFitnessData && hasFitnessPermission()

            // canBeUsed comes from the current selected course value; with no course selected it
            // is false.
            setHandicapRoundCellVisibility(
                visible = setupSettings.isHandicapRoundVisible,
                canBeUsed = viewModel.selectedCourse.value?.canBeUsedForHandicapTracking.orFalse()
            )

            when (val startAt = setupSettings.startsAt) {
                is RoundStartsSettings.Now -> handleStartsNowState(setupSettings.isSocialRound)
                is RoundStartsSettings.Scheduled -> handleScheduledState(startAt)
            }

            // The home course card is shown or hidden on every emission.
            setHomeCourseCardVisibility(visible = setupSettings.homeCourseCardVisible)
        }
    }

    /**
     * Asks for the date and time with ", " between the parts. The cell title is the text before
     * the last separator and the subtitle is the text after it: "A, B, C" gives "A, B" and "C".
     */
    private fun handleScheduledState(startsSettings: RoundStartsSettings.Scheduled) {
        val formattedStartsAtDate =
            ScheduledRoundUtils.asFormattedDateTime(
                startsSettings.startDate,
                requireContext(),
                ", "
            )
        with(binding.startsCell) {
            setCellSelectedText(formattedStartsAtDate.substringBeforeLast(", "))
            setCellSelectedSubtitle(formattedStartsAtDate.substringAfterLast(", "))
            setCellSubtitle(getString(R.string.roundSetup_course_timezone))
        }
        // In edit mode the button just reads Save. Otherwise it reads Create round, with the full
        // formatted date as a smaller subtitle of 13dp converted to pixels.
        if (viewModel.isInEditMode) {
            binding.continueButton.setText(R.string.general_save)
        } else {
            binding.continueButton.setTextAndSubText(
                text = getString(R.string.roundSetup_createRound),
                subText = formattedStartsAtDate,
                textSizeSubText = 13.dpToPxF.toInt()
            )
        }
    }

    /**
     * Maps each view-model side effect to one UI action.
     */
    internal fun handleSideEffect(effect: RoundSetupSideEffect) {
        when (effect) {
            is RoundSetupSideEffect.FinishRoundSetup -> activity?.finish()
            is RoundSetupSideEffect.ShowError -> showErrorDialog(effect.message)
            is RoundSetupSideEffect.NavigateToRoundPlayers -> {
                (requireActivity() as? RoundSetupActivity)?.navigateToRoundPlayers(
                    effect.facilityId,
                    effect.selectedCourse,
                    effect.setupSettings,
                    effect.roundCreationToken,
                    effect.roundGroupCreationToken
                )
            }
            is RoundSetupSideEffect.NavigateToRoundDetails -> {
                (requireActivity() as? RoundSetupActivity)?.navigateToRoundDetails(
                    effect.roundGroupId,
                    effect.localRoundId
                )
            }
            is RoundSetupSideEffect.ShowPlayerSettingsDialog -> showPlayerSettingsDialog(
                effect.player,
                effect.listOfTees,
                effect.courseVersionPublicId,
                effect.roundSettings.gameMode,
                effect.roundSettings.handicapAllowance,
                effect.formationNumber,
                effect.positionInFormation,
            )
            is RoundSetupSideEffect.ShowDateTimePicker -> showDateTimePicker(effect.startsAt, effect.isInEditMode)
            is RoundSetupSideEffect.ShowUnsupportedGameMode -> showUnsupportedGameModeAlert()
            is RoundSetupSideEffect.ShowDateTimeTooltip -> tooltipSelectDateTime.show {
                // The lambda supplies the starts cell as the view the tooltip anchors to.
                binding.startsCell
            }
        }
    }

    /**
     * Clears both subtitles left over from a scheduled state. Button text priority: edit mode
     * gives Save, then a social round gives Create round, and anything else gives Continue.
     */
    private fun handleStartsNowState(isSocialRound: Boolean) {
        with(binding.startsCell) {
            setCellSelectedText(getString(R.string.roundSetup_starts_now))
            setCellSelectedSubtitle(null)
            setCellSubtitle(null)
        }
        binding.continueButton.setText(
            when {
                viewModel.isInEditMode -> R.string.general_save
                isSocialRound -> R.string.roundSetup_createRound
                else -> R.string.general_continue
            }
        )
    }

    /**
     * The warning appears only while the cell is visible and the course cannot be used for
     * handicap tracking.
     */
    private fun setHandicapRoundCellVisibility(
        visible: Boolean,
        canBeUsed: Boolean,
    ) {
        binding.apply {
            handicapRoundCell.isVisible = visible
            handicapRoundDisabledWarning.isVisible = visible && !canBeUsed
        }
    }

    /**
     * Compose content is set only when the card becomes visible; hiding the card only changes its
     * visibility. The primary action saves the home course and dismissing tells the view model to
     * hide the card.
     */
    private fun setHomeCourseCardVisibility(visible: Boolean) {
        with(binding) {
            saveCourseComposeView.isVisible = visible
            if (visible) {
                saveCourseComposeView.setComposableContent {
                    PerformanceTourCard(
                        cardHeader = stringResource(id = R.string.general_missingProfileData),
                        title = stringResource(R.string.roundSetup_saveAsHomeCourseTitle),
                        description = stringResource(id = R.string.roundSetup_saveAsHomeCourseDescription),
                        onPrimary = { viewModel.setHomeCourse() },
                        primaryActionTextRes = R.string.courses_set_home_course,
                        onDismiss = { viewModel.dismissHomeCourseCard() },
                    )
                }
            }
        }
    }

    private fun setInputModeVisibility(visible: Boolean) {
        binding.gpsOnlyCell.isVisible = visible
    }

    /**
     * Fills the combination cell with the course name and hole count, and the summary line with
     * holes and par joined through the hyphenated_string format. Whether the handicap cell is
     * enabled follows the course.
     */
    internal fun setSelectedCourse(course: SelectedCourse) {
        val holesLabel = getString(R.string.round_numberHoles, course.course.holesCount)
        binding.apply {
            combinationCell.setCellSelectedText(course.course.name)
            combinationCell.setCellSelectedSubtitle(holesLabel)
            courseHolesText.text = getString(
                R.string.hyphenated_string,
                getString(R.string.round_numberHoles, course.course.holesCount),
                getString(R.string.formatted_par, course.totalPar)
            )
            handicapRoundCell.isEnabled = course.canBeUsedForHandicapTracking
            // Visibility comes from the current settings snapshot, because a course can arrive
            // before or after a settings emission.
            setHandicapRoundCellVisibility(
                visible = viewModel.roundSetupSettings.value.isHandicapRoundVisible,
                canBeUsed = course.canBeUsedForHandicapTracking
            )
        }
    }

    /**
     * Called on each availability emission; it shows or hides the cell and registers the shared
     * go-live listener.
     */
    internal fun setupGoLive(goLiveAvailable: Boolean) {
        binding.apply {
            goLiveCell.isVisible = goLiveAvailable
            goLiveCell.setOnCheckedChangeListener(goLiveCheckedChangeListener)
        }
    }

    /**
     * Runs on each premium emission and replaces the check listener with one that captures the
     * latest isPremium. For a non-premium user, checking the cell unchecks it again and opens the
     * paywall for the handicap simulator, so the view model never receives true. Premium users'
     * changes go straight to setHandicapRound.
     */
    internal fun setupHandicapCell(isPremium: Boolean) {
        binding.apply {
            handicapRoundCell.apply {
                isEnabled = true
                setPremiumBadgeVisibility(!isPremium)
                setOnCheckedChangeListener { _, isChecked ->
                    if (!isPremium && isChecked) {
                        handicapRoundCell.uncheck()
                        requireContext().let {
                            startActivity(
                                ProPaywallActivity.buildIntent(
                                    it,
                                    PremiumFeature.HANDICAP_SIMULATOR,
                                    PremiumFromScreen.ROUND_SETUP_HANDICAP_TEASER
                                )
                            )
                        }
                    } else {
                        viewModel.setHandicapRound(isChecked)
                    }
                }
            }
        }
    }

    private fun setupTrackStepsCell() {
        // debounce(500L) forwards a state only after 500 ms with no further change, so turning the
        // cell on and then off within 300 ms sends only false. The collection is tied to the view
        // lifecycle scope and stops with the view.
        binding.trackStepsCell.asStateFlow()
            .debounce(500L)
            .onEach { isChecked ->
                if (isChecked && !hasFitnessPermission()) {
                    // Checking the cell without permission starts the request. The value sent
                    // below stays false until the launcher callback records the grant.
                    permissionsProvider.requestFitnessPermission(this, fitnessPermissionLauncher)
                }
                viewModel.setTrackSteps(isChecked && hasFitnessPermission())
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Shows the picker on the parent fragment manager, starting from the current start setting and
     * edit flag.
     */
    private fun showDateTimePicker(startsSettings: RoundStartsSettings, isInEditMode: Boolean) {
        SelectScheduledDateDialog.newInstance(
            currentStartsAt = startsSettings,
            isInEditMode = isInEditMode
        ).launch(parentFragmentManager)
    }

    /**
     * The handicap allowance is passed as maxHandicap. The legacy and new match-play flags come
     * from the two separate match-play checks on the mode. The fixed arguments describe a setup
     * context: not in a round, no round id, and the main player cannot be removed.
     */
    private fun showPlayerSettingsDialog(
        player: EditableRoundPlayer,
        tees: List<RoundTeeUi>,
        courseVersionPublicId: String,
        mode: RoundGameMode,
        handicapAllowance: Int,
        formationNumber: Int?,
        positionInFormation: Int,
    ) {
        PlayerSettingsDialog.newInstance(
            player = player,
            teeUis = tees,
            courseVersionPublicId = courseVersionPublicId,
            inRound = false,
            roundId = null,
            allowMainPlayerRemoval = false,
            isMatchPlayLegacy = mode.isMatchPlay(),
            maxHandicap = handicapAllowance,
            isMatchplay = mode.isMatchPlayNew,
            analyticsData = PlayerSettingsDialogArgs.AnalyticsData(
                RoundSetupScreen.IN_ROUND,
                formationNumber,
                positionInFormation,
                OpenPlayerSettingsMethod.AUTO
            )
        ).apply {
            // Saving forwards the edited player to updatePlayerAndContinue; onRemovePlayer does
            // nothing here.
            dialogActionsListener = object : PlayerSettingsDialog.OnDialogActionsClickListener {
                override fun onSavePlayer(player: EditableRoundPlayer) {
                    viewModel.updatePlayerAndContinue(player)
                }

                override fun onRemovePlayer() {
                    // not applicable
                }
            }
            // Qualified so the dialog goes on this fragment's parentFragmentManager, not on the
            // dialog's own fragment manager.
            show(this@RoundSetupSettingsFragment.parentFragmentManager)
        }
    }

    /**
     * Unlike the sheets, this alert is shown on childFragmentManager. It has a single neutral OK
     * button.
     */
    private fun showUnsupportedGameModeAlert() {
        H19AlertDialog.Builder().apply {
            title(R.string.general_scheduling)
            message(R.string.roundSetup_game_mode_not_supported)
            neutralButton(R.string.general_ok)
            show(childFragmentManager)
        }
    }

    private fun checkHealthPermissions() {
        // Pushes the current fitness permission state so the view model can react to a grant or a
        // revocation.
        viewModel.setHealthPermissions(permissionsGranted = hasFitnessPermission())
    }

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentRoundSetupSettingsBinding =
        FragmentRoundSetupSettingsBinding.inflate(inflater, parent, false)

    /**
     * Serializable route for type-safe navigation; its args field needs the custom nav type from
     * Navigation.typeMap.
     */
    @Serializable
    data class Route(
        val args: RoundSetupSettingsArgs,
    )

    /**
     * Maps the args type to a ParcelableType so the route can carry it. Args can be read from a
     * SavedStateHandle, for example in a view model, or from a fragment through the back stack
     * entry for Route.
     */
    object Navigation : ParcelableNavigationSpec<RoundSetupSettingsArgs>() {
        override fun typeMap(): Map<KType, ParcelableType<RoundSetupSettingsArgs>> =
            mapOf(typeOf<RoundSetupSettingsArgs>() to ParcelableType(RoundSetupSettingsArgs::class.java))

        override fun getArgs(savedStateHandle: SavedStateHandle): RoundSetupSettingsArgs =
            savedStateHandle.toRoute<Route>(typeMap()).args

        override fun getArgs(fragment: Fragment): RoundSetupSettingsArgs =
            fragment.findNavController().getBackStackEntry<Route>().toRoute<Route>().args
    }
}
