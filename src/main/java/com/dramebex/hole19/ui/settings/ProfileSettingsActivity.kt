/*
 * Shows the user's profile settings screen, fills it from the view model's state, lets the user
 * edit each field, and sends the result back as one form. onCreate builds the views, then collects
 * the view model's state, loading, email, field error and side-effect flows, each of which redraws
 * part of the screen. Picker dialogs keep their chosen values in view tags or private fields, and
 * private getters read those back when submitForm builds ProfileSettingsFormData. Account deletion
 * goes from a clickable span, to a confirmation bottom sheet, to a side effect that opens a result
 * dialog.
 */
package com.dramebex.hole19.ui.settings

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.PhotoFromScreen
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.analytics.SearchFromScreen
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.extensions.toShortDistanceLabel
import com.dramebex.hole19.common.location.Country
import com.dramebex.hole19.common.location.CountryListManager
import com.dramebex.hole19.common.location.CountryPickerFragment
import com.dramebex.hole19.common.location.CountryPickerListener
import com.dramebex.hole19.common.ui.image.FlowImagePicker
import com.dramebex.hole19.common.ui.image.PhotoPickerBottomSheetDialog
import com.dramebex.hole19.common.util.DateUtils
import com.dramebex.hole19.common.util.activity.ActivityUtils
import com.dramebex.hole19.common.validations.HandicapInputFilter
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.databinding.ActivityProfileSettingsBinding
import com.dramebex.hole19.domain.account.preferences.ProfileSettingsFormData
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.domain.user.models.Dexterity
import com.dramebex.hole19.domain.user.models.Gender
import com.dramebex.hole19.domain.user.models.HandicapSystem
import com.dramebex.hole19.ui.facilities.models.FacilityUi
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.user.dexterity.DexterityBottomSheetFragment
import com.dramebex.hole19.ui.user.distanceunit.DistanceUnitBottomSheetFragment
import com.dramebex.hole19.ui.user.gender.GenderBottomSheetFragment
import com.dramebex.hole19.ui.user.temperature.TemperatureUnitBottomSheetFragment
import com.dramebex.hole19.ui.widgets.H19BirthdayPickerDialog
import com.dramebex.hole19.uilegacy.courses.profile.weather.TemperatureUnit
import com.dramebex.hole19.uilegacy.courses.search.manual.FacilitySearchResultContract
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.dimen
import hole19.core.extensions.setFragmentResultListener
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.ui.extensions.textChanges
import hole19.ui.extensions.textColor
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.widgets.bottomsheet.H19AlertBottomSheetFragment
import hole19.ui.widgets.dialogs.DialogUi
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

/**
 * Activity for editing the signed-in user's profile; Hilt injects the two lateinit fields before
 * onCreate runs, and the layout comes from inflateViewBinding.
 */
@AndroidEntryPoint
class ProfileSettingsActivity : Hilt_ProfileSettingsActivity<ActivityProfileSettingsBinding>() {

    val viewModel by viewModels<ProfileSettingsViewModel>()
    /**
     * Lazy, so the country list is only built when a stored code is first looked up.
     */
    private val countryListManager by lazy { CountryListManager(this) }

    /**
     * Last country chosen or loaded for residence, passed to the picker so it opens with that
     * entry selected; the submitted value is the cell tag, not this field.
     */
    private var selectedCountry: Country? = null
    private var selectedNationality: Country? = null

    /**
     * Held in fields rather than tags; setupPlayerDetails only shows the stored course name, so
     * these stay null until a course is picked on this screen.
     */
    private var homeCourseFacilityId: String? = null
    private var homeCourseFacilityName: String? = null

    /**
     * Registered as a property initializer so the launcher exists before the activity is started.
     * A null facility (search closed without a choice) leaves the previous course in place.
     */
    private val manualCoursesResult = registerForActivityResult(FacilitySearchResultContract()) { facility: FacilityUi? ->
        if (facility != null) {
            binding.homeCourseCell.setCellSubtitle(facility.name)
            homeCourseFacilityId = facility.publicId
            homeCourseFacilityName = facility.name
        }
    }

    @Inject
    lateinit var imagePicker: FlowImagePicker

    @Inject
    lateinit var roundPreferences: PhoneRoundPreferences

    override fun inflateViewBinding(inflater: LayoutInflater) = ActivityProfileSettingsBinding.inflate(inflater)

    /**
     * Views are set up before any collector starts, so the first state emission lands on cells
     * that already have their listeners and filters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarLayout(binding.toolbarLayout)
        binding.toolbarLayout.setTextAction(R.string.general_save) { submitForm() }
        // Bottom padding is the system bar inset plus the standard margin, e.g. a 48 px bar and a
        // 16 px margin give 64 px, so the last cells can scroll clear of the bar.
        onSystemBarsInsets { insets ->
            val bottomPadding = insets.bottom + dimen(R.dimen.activity_vertical_margin)
            binding.nestedScrollView.updatePadding(bottom = bottomPadding)
        }

        setupViews()

        // CREATED collectors keep running while the activity is stopped and end only when it is
        // destroyed; the STARTED ones below stop on onStop and resubscribe on onStart.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.profileSettingsState.collect { setupProfile(it) }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.isUserEligibleForFreeTrial.collect { isEligible ->
                    binding.hcpCalculatorPremiumBannerTeaserView.setUpFreeTrialEligibility(isEligible)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadingState.collect { setLoading(it) }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.emailVerificationState.collect { changeVerificationEmailStatus(it) }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.formErrorsState.collect { formErrors(it) }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Side effects are one-shot events; the when must stay exhaustive, and the last
                // two cases are passed on unchanged to handleSideEffect.
                viewModel.sideEffects.collect { sideEffect ->
                    when (sideEffect) {
                        is ProfileSettingsSideEffect.OpenSimpleAlert -> showToast(sideEffect.message.asString(resources))
                        ProfileSettingsSideEffect.OpenAccountDeleted -> showAccountDeletionDialog(null)
                        is ProfileSettingsSideEffect.OpenAccountError -> showAccountDeletionDialog(sideEffect.error)
                        is ProfileSettingsSideEffect.OpenInvalidField -> showFieldError(sideEffect.field)
                        is ProfileSettingsSideEffect.AccountDeletionRequest,
                        ProfileSettingsSideEffect.RestartApp -> handleSideEffect(sideEffect)
                    }
                }
            }
        }
        // The extra is null on a normal launch and holds a token only when started through
        // buildValidateEmailIntent.
        viewModel.handleEmailConfirmationToken(intent?.getStringExtra(EXTRA_EMAIL_VALIDATION_TOKEN))

        // The photo sheet reports back through this result key; a null photo (sheet dismissed)
        // skips the upload.
        setFragmentResultListener("PhotoPickerBottomSheetDialogResult") {
            val icon = PhotoPickerBottomSheetDialog.getPhotoResult(this)
            if (icon != null) {
                lifecycleScope.launch {
                    uploadAvatar(this@ProfileSettingsActivity, icon)
                }
            }
        }
    }

    /**
     * Handles a validation link that arrives while this activity already exists, passing the new
     * intent's token the same way onCreate does.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.handleEmailConfirmationToken(intent.getStringExtra(EXTRA_EMAIL_VALIDATION_TOKEN))
    }

    /**
     * Wires each cell once. Values chosen in dialogs are written to the cell's tag and subtitle,
     * and the getters at the end of the class read them back at submit.
     */
    private fun setupViews() {
        binding.profileCompletenessView.hideArrow()

        binding.avatarCell.setOnClickListener {
            ActivityUtils.hideSoftInput(this)
            val sheet = PhotoPickerBottomSheetDialog.newInstance(PhotoFromScreen.PROFILE_SETTINGS)
            sheet.show(supportFragmentManager)
        }

        // Updates the bio counter on each text change; a null text counts as 0.
        binding.bioCell.editText.textChanges().onEach { text ->
            setCounter(text?.length ?: 0)
        }.launchIn(lifecycleScope)

        binding.handicapCell.addFilters(HandicapInputFilter(this))

        binding.countryResidenceCell.setOnClickListener {
            launchCountryPicker()
        }
        binding.nationalityCell.setOnClickListener {
            launchNationalityPicker()
        }
        binding.dateOfBirthCell.setOnClickListener {
            launchBirthdayPicker()
        }
        binding.genderCell.setOnClickListener {
            launchGenderDialog()
        }
        binding.dexterityCell.setOnClickListener {
            launchDexterityDialog()
        }
        binding.homeCourseCell.setOnClickListener {
            manualCoursesResult.launch(
                FacilitySearchResultContract.FacilitySearchInput(SearchFromScreen.USER_SETTINGS)
            )
        }
        binding.hcpCalculatorPremiumBannerTeaserView.setPremiumFromScreen(PremiumFromScreen.USER_PROFILE)
        binding.distanceUnitSystemCell.setOnClickListener {
            // The sheet opens preselected with the current unit, which is METRIC when no tag has
            // been set yet.
            val dialog = DistanceUnitBottomSheetFragment.newInstance(chosenDistanceUnit)
            dialog.setOnItemClickListener { distanceUnit ->
                binding.distanceUnitSystemCell.tag = distanceUnit
                binding.distanceUnitSystemCell.setCellSubtitle(
                    distanceUnit.toShortDistanceLabel(resources)
                )
            }
            dialog.show(supportFragmentManager)
        }
        binding.temperatureUnitsCell.setOnClickListener {
            val dialog = TemperatureUnitBottomSheetFragment.newInstance(chosenTemperatureUnit)
            dialog.setOnItemClickListener { temperatureUnit ->
                binding.temperatureUnitsCell.tag = temperatureUnit
                binding.temperatureUnitsCell.setCellSubtitle(getString(temperatureUnit.resId))
            }
            dialog.show(supportFragmentManager)
        }

        // Builds "description + space + tap-here label" so that only the label becomes a bold,
        // clickable link.
        val hintText = getString(R.string.settings_deleteAccountDescription) + " " + getString(R.string.general_tapHere)
        val sb = SpannableStringBuilder(hintText)
        val title = getString(R.string.general_tapHere)
        setClickableSpan(sb, title)
    }

    /**
     * Finds the first occurrence of spanTitle and styles exactly that range. Example: a
     * 20-character description gives hintText of 20 + 1 + 8 characters for an 8-character label,
     * startIndex 21 and endIndex 29. If the description itself contains the label, the earlier
     * copy is the one styled. If it is absent, indexOf gives -1 and the text is shown without
     * spans.
     */
    private fun setClickableSpan(spannable: Spannable, spanTitle: String) {
        val startIndex = spannable.indexOf(spanTitle)
        val endIndex = spanTitle.length + startIndex
        if (startIndex != -1) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openDeleteAccountBottomSheet()
                }

                // super is not called, so neither the default link colour nor the underline is
                // applied; the link keeps the normal text colour.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannable.setSpan(
                StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.deleteAccountText.text = spannable
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan.onClick.
        binding.deleteAccountText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Chooses the premium or the non-premium wording; a null isUserPremium counts as non-premium.
     * Both variants show a destructive Delete button and Cancel.
     */
    private fun openDeleteAccountBottomSheet() {
        val dialogUi = if (viewModel.isUserPremium == true) {
            DialogUi(
                title = getString(R.string.settings_deleteAccountConfirmationAlertPremiumTitle),
                message = getString(R.string.settings_deleteAccountConfirmationAlertPremiumDescription),
                positiveButton = DialogUi.PositiveButton(
                    text = getString(R.string.general_delete),
                    isDestructiveAction = true
                ),
                negativeText = getString(R.string.general_cancel)
            )
        } else {
            DialogUi(
                title = getString(R.string.settings_deleteAccount),
                message = getString(R.string.settings_deleteAccountConfirmationAlertNonPremiumDescription),
                positiveButton = DialogUi.PositiveButton(
                    text = getString(R.string.general_delete),
                    isDestructiveAction = true
                ),
                negativeText = getString(R.string.general_cancel)
            )
        }
        val contentFragment = H19AlertBottomSheetFragment.build(dialogUi)
        contentFragment.setPositiveButtonListener {
            // Any earlier delete job is cancelled before a new one starts, so repeated taps leave
            // at most one request running. The job runs in the bottom sheet's scope, so it is
            // cancelled when that fragment is destroyed.
            binding.loader.toVisible()
            deleteJob?.cancel()
            deleteJob = contentFragment.lifecycleScope.launch {
                deleteAccount(this@ProfileSettingsActivity)
            }
        }

        contentFragment.show(supportFragmentManager, "ProfileSettingsActivity")
    }

    private var deleteJob: Job? = null

    /**
     * Gathers every field from the views, tags and home-course fields in the order the
     * ProfileSettingsFormData constructor takes them. The view model validates and saves, and
     * calls the lambda to leave the screen; invalid fields come back as OpenInvalidField side
     * effects.
     */
    private fun submitForm() {
        val formData = ProfileSettingsFormData(
            binding.firstNameInput.text, binding.lastNameInput.text,
            binding.countryResidenceCell.tag as? String,
            binding.nationalityCell.tag as? String,
            binding.avatarCell.avatarUrl,
            handicapValue, binding.bioCell.text, homeCourseFacilityId, homeCourseFacilityName,
            birthday, userGender, userDexterity, chosenHandicapSystem,
            chosenDistanceUnit, chosenTemperatureUnit, binding.privacyCell.isChecked,
            binding.emailInput.text
        )

        viewModel.onFormSubmission(formData) { onBackPressedDispatcher.onBackPressed() }
    }

    /**
     * Shows characters used against a fixed 120 limit, e.g. 37 characters shows "37/120".
     */
    private fun setCounter(bioLength: Int) {
        binding.bioCounterText.text = "$bioLength/120"
    }

    /**
     * Runs on every profileSettingsState emission and overwrites the form with the stored profile.
     * Each call also launches new text-change collectors in lifecycleScope, and these run until
     * that scope ends.
     */
    fun setupProfile(ui: ProfileSettingsUi) {
        binding.avatarCell.avatarUrl = ui.localAvatarUrl
        binding.firstNameInput.setText(ui.firstName)
        binding.lastNameInput.setText(ui.lastName)

        // First and last name are validated on every keystroke; the result comes back through
        // formErrorsState.
        binding.firstNameInput.editText.textChanges().onEach { text ->
            viewModel.validateField(ProfileSettingsViewModel.Field.FIRST_NAME, text.toString())
        }.launchIn(lifecycleScope)

        binding.lastNameInput.editText.textChanges().onEach { text ->
            viewModel.validateField(ProfileSettingsViewModel.Field.LAST_NAME, text.toString())
        }.launchIn(lifecycleScope)

        binding.emailInput.setText(ui.email)
        viewModel.verifyEmailConfirmation(ui.emailConfirmed)

        // Email is validated only after 300 ms with no further typing, so partial addresses are
        // not reported on each character.
        binding.emailInput.editText.textChanges().debounce(300.milliseconds).onEach { text ->
            viewModel.validateField(ProfileSettingsViewModel.Field.EMAIL, text.toString())
        }.launchIn(lifecycleScope)

        // A blank stored bio leaves the cell's current text as it is instead of clearing it.
        if (!ui.bio.isNullOrBlank()) binding.bioCell.setText(ui.bio)

        setupPlayerDetails(ui)

        binding.handicapCell.setText(GolfUtils.toUserReadableHandicap(ui.handicap))
        // The teaser is only ever made visible here; a later state with access does not hide it
        // again.
        if (!ui.hasAccessToHandicapCalculator) {
            binding.hcpCalculatorPremiumBannerTeaserView.toVisible()
            binding.handicapCell.asTopCell()
        }

        val handicapSystem = ui.handicapSystem
        binding.handicapSystemCell.tag = handicapSystem
        binding.handicapSystemCell.setCellSubtitle(getString(handicapSystem.resId))

        val distanceUnit = ui.distanceUnit
        binding.distanceUnitSystemCell.tag = distanceUnit
        binding.distanceUnitSystemCell.setCellSubtitle(distanceUnit.toShortDistanceLabel(resources))

        val temperatureUnit = ui.temperatureUnit
        binding.temperatureUnitsCell.tag = temperatureUnit
        binding.temperatureUnitsCell.setCellSubtitle(getString(temperatureUnit.resId))

        binding.privacyCell.isChecked = ui.isPrivate
        ui.profileCompleteness?.let {
            binding.profileCompletenessView.setupProfileCompletenessView(it)
        }
    }

    /**
     * Tags are what submitForm reads; subtitles are only for display. Country and nationality keep
     * the stored code in the tag even when the lookup finds no country or no localized name, in
     * which case the subtitle is left unchanged.
     */
    private fun setupPlayerDetails(ui: ProfileSettingsUi) {
        if (!(ui.homeCourseName.isNullOrBlank())) {
            binding.homeCourseCell.setCellSubtitle(ui.homeCourseName!!)
        }
        val countryCode = ui.countryCode
        if (!countryCode.isNullOrBlank()) {
            binding.countryResidenceCell.tag = countryCode
            selectedCountry = countryListManager.findCountryByCode(countryCode)
            if (selectedCountry != null && selectedCountry?.localizedName != null) {
                binding.countryResidenceCell.setCellSubtitle(selectedCountry!!.localizedName!!)
            }
        }
        val nationality = ui.nationality
        if (!nationality.isNullOrBlank()) {
            binding.nationalityCell.tag = nationality
            selectedNationality = countryListManager.findCountryByCode(nationality)
            if (selectedNationality != null && selectedNationality?.localizedName != null) {
                binding.nationalityCell.setCellSubtitle(selectedNationality!!.localizedName!!)
            }
        }

        // The tag is set even when the value is null, clearing any earlier choice; the subtitle is
        // updated only for a non-null value.
        val userGender = ui.userGender
        binding.genderCell.tag = userGender
        if (userGender != null) {
            binding.genderCell.setCellSubtitle(getString(userGender.resId))
        }

        val userDexterity = ui.userDexterity
        binding.dexterityCell.tag = userDexterity
        if (userDexterity != null) {
            binding.dexterityCell.setCellSubtitle(getString(userDexterity.resId))
        }

        val birthDate = ui.birthDate
        // The birth date is kept as the raw string in the tag and only formatted for display.
        binding.dateOfBirthCell.tag = birthDate
        if (birthDate != null) {
            binding.dateOfBirthCell.setCellSubtitle(DateUtils.toLocalizedDate(birthDate))
        }
    }

    /**
     * Marks the matching input and also shows a toast with the same message. The when covers all
     * three Field values, so adding a Field requires a case here and in hideFieldError.
     */
    private fun showFieldError(field: ProfileSettingsViewModel.Field) {
        val (view, message) = when (field) {
            ProfileSettingsViewModel.Field.FIRST_NAME -> {
                binding.firstNameInput to getString(R.string.general_requiredFieldError, getString(R.string.general_firstName))
            }
            ProfileSettingsViewModel.Field.LAST_NAME -> {
                binding.lastNameInput to getString(R.string.general_requiredFieldError, getString(R.string.general_lastName))
            }
            ProfileSettingsViewModel.Field.EMAIL -> {
                binding.emailInput to getString(R.string.auth_invalidEmailError)
            }
        }

        view.showError()
        showToast(message)
    }

    /**
     * The picker opens with the current tag value, which is null when no date has been chosen or
     * loaded.
     */
    private fun launchBirthdayPicker() {
        val picker = H19BirthdayPickerDialog.newInstance(birthday)
        picker.setOnDatePickerListener(object : H19BirthdayPickerDialog.DatePickerListener {
            override fun onDatePicked(date: String) {
                binding.dateOfBirthCell.setCellSubtitle(DateUtils.toLocalizedDate(date))
                binding.dateOfBirthCell.tag = date
            }
        })
        picker.show(supportFragmentManager, "date-picker")
    }

    /**
     * Residence and nationality use the same picker; each keeps its own selected country and
     * writes the ISO-2 code to its own cell tag.
     */
    private fun launchCountryPicker() {
        val countryPickerFragment = CountryPickerFragment.newInstance(selectedCountry,
            object : CountryPickerListener {
                override fun onCountrySelected(country: Country) {
                    selectedCountry = country
                    binding.countryResidenceCell.setCellSubtitle(country.localizedName)
                    binding.countryResidenceCell.tag = country.iso2Code
                }
            })
        countryPickerFragment.launch(supportFragmentManager)
    }

    private fun launchNationalityPicker() {
        val countryPickerFragment = CountryPickerFragment.newInstance(selectedNationality,
            object : CountryPickerListener {
                override fun onCountrySelected(country: Country) {
                    selectedNationality = country
                    binding.nationalityCell.setCellSubtitle(country.localizedName)
                    binding.nationalityCell.tag = country.iso2Code
                }
            })
        countryPickerFragment.launch(supportFragmentManager)
    }

    private fun launchGenderDialog() {
        val dialog = GenderBottomSheetFragment.newInstance(userGender)
        dialog.setOnItemClickListener { gender ->
            binding.genderCell.tag = gender
            binding.genderCell.setCellSubtitle(getString(gender.resId))
        }
        dialog.show(supportFragmentManager)
    }

    /**
     * Besides updating the tag and subtitle, a pick also launches onDexterityChanged in
     * lifecycleScope.
     */
    private fun launchDexterityDialog() {
        val dialog = DexterityBottomSheetFragment.newInstance(userDexterity)
        dialog.setOnItemClickListener { dexterity ->
            binding.dexterityCell.tag = dexterity
            binding.dexterityCell.setCellSubtitle(getString(dexterity.resId))
            lifecycleScope.launch {
                onDexterityChanged(this@ProfileSettingsActivity, dexterity)
            }
        }
        dialog.show(supportFragmentManager)
    }

    /**
     * A null message clears the loader text.
     */
    fun setLoading(state: ProfileSettingsViewModel.LoadingState) {
        binding.loader.isVisible = state.loading
        binding.loaderMessage.text = state.message?.asString(resources)
    }

    /**
     * Redraws the email verification row. Pending does not assign a click listener, so the button
     * keeps whatever listener an earlier NotVerified state set. Error only shows a toast and
     * leaves the row as it was.
     */
    fun changeVerificationEmailStatus(state: ProfileSettingsViewModel.EmailVerificationState) {
        when (state) {
            is ProfileSettingsViewModel.EmailVerificationState.Verified -> {
                binding.emailVerificationButton.toGone()
                binding.emailVerificationText.text = getString(R.string.settings_emailVerified)
                binding.emailVerificationText.textColor(R.color.ui_green)
                state.message?.let { showToast(it.asString(resources)) }
            }
            ProfileSettingsViewModel.EmailVerificationState.Pending -> {
                binding.emailVerificationText.textColor(R.color.ui_mango)
                binding.emailVerificationText.text = getString(R.string.settings_waitingEmailConfirmation)
                binding.emailVerificationButton.toVisible()
                binding.emailVerificationButton.text = getString(R.string.settings_sendEmailConfirmation)
            }
            ProfileSettingsViewModel.EmailVerificationState.NotVerified -> {
                binding.emailVerificationText.text = getString(R.string.settings_verifyEmail)
                binding.emailVerificationText.textColor(R.color.ui_mango)
                binding.emailVerificationButton.toVisible()
                binding.emailVerificationButton.text = getString(R.string.settings_sendEmailConfirmation)
                binding.emailVerificationButton.setOnClickListener {
                    viewModel.verifyEmail()
                }
            }
            is ProfileSettingsViewModel.EmailVerificationState.Error -> {
                showToast(state.errorMessage.asString(resources))
            }
        }
    }

    /**
     * Valid clears a field's error; Error marks it and shows a toast again on every error
     * emission.
     */
    fun formErrors(state: ProfileSettingsViewModel.FieldState) {
        when (state) {
            is ProfileSettingsViewModel.FieldState.Valid -> hideFieldError(state.field)
            is ProfileSettingsViewModel.FieldState.Error -> {
                showFieldError(state.field)
            }
        }
    }

    private fun hideFieldError(field: ProfileSettingsViewModel.Field) {
        val view = when (field) {
            ProfileSettingsViewModel.Field.FIRST_NAME -> {
                binding.firstNameInput
            }
            ProfileSettingsViewModel.Field.LAST_NAME -> {
                binding.lastNameInput
            }
            ProfileSettingsViewModel.Field.EMAIL -> {
                binding.emailInput
            }
        }
        view.hideError()
    }

    /**
     * A non-null error shows its message with an OK button. Null means the deletion request was
     * accepted: the dialog says an email was sent, and closing it calls back into the view model.
     */
    fun showAccountDeletionDialog(error: H19Exception?) {
        if (error != null) {
            val builder = H19AlertDialog.Builder()
            builder.title(R.string.settings_deleteAccount)
            builder.message(error.displayMessage())
            builder.neutralButton(R.string.general_ok)
            builder.show(supportFragmentManager)
        } else {
            val builder = H19AlertDialog.Builder()
            builder.title(R.string.settings_deleteAccount)
            builder.message(R.string.settings_deleteAccountEmailSent)
            builder.neutralButton(R.string.general_close, viewModel::onAccountDeletionDialogClosed)

            val dialog = builder.build()
            dialog.launch(supportFragmentManager)
        }
    }

    /**
     * Parsed from the handicap cell's text at submit time; how empty or bad text parses is up to
     * GolfUtils.
     */
    private val handicapValue: Float?
        get() = GolfUtils.handicapFromString(binding.handicapCell.text)

    private val birthday get() = binding.dateOfBirthCell.tag as? String

    private val userGender get() = binding.genderCell.tag as? Gender
    private val userDexterity get() = binding.dexterityCell.tag as? Dexterity

    /**
     * A missing or wrongly typed tag falls back to WHS; the two getters below fall back to METRIC
     * and CELSIUS in the same way.
     */
    private val chosenHandicapSystem
        get() = binding.handicapSystemCell.tag as? HandicapSystem
            ?: HandicapSystem.WHS

    private val chosenDistanceUnit
        get() = binding.distanceUnitSystemCell.tag as? DistanceUnit
            ?: DistanceUnit.METRIC

    private val chosenTemperatureUnit
        get() = binding.temperatureUnitsCell.tag as? TemperatureUnit
            ?: TemperatureUnit.CELSIUS

    companion object {
        const val EXTRA_EMAIL_VALIDATION_TOKEN = "email_validation_token"

        /**
         * Plain launch with no token, so onCreate passes null to handleEmailConfirmationToken.
         */
        fun buildIntent(context: Context) = Intent(context, ProfileSettingsActivity::class.java).putExtras(bundleOf())

        /**
         * Adds the token that onCreate or onNewIntent pass to the view model to confirm the email.
         */
        fun buildValidateEmailIntent(context: Context, token: String) =
            Intent(context, ProfileSettingsActivity::class.java).putExtras(bundleOf())
                .putExtra(EXTRA_EMAIL_VALIDATION_TOKEN, token)
    }
}
