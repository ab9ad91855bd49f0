/*
 * Lets the user ask for a course to be mapped by entering a course name, a country, an optional
 * region and comments. The activity draws two flows from CreateMappingRequestViewModel: one fills
 * the form fields and shows or hides the region, and the other reports how a submission went. The
 * picker listeners pass the user's country and region choices to the view model, which then emits
 * new form states. The chosen Country is kept in the country field's view tag, and whether the
 * region container is shown decides whether a region is required on submit.
 */
package com.dramebex.hole19.uilegacy.courses.mappingrequest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.common.location.Country
import com.dramebex.hole19.common.location.CountryListManager
import com.dramebex.hole19.common.location.CountryPickerFragment
import com.dramebex.hole19.common.location.CountryPickerListener
import com.dramebex.hole19.common.location.Region
import com.dramebex.hole19.common.location.RegionPickerDialog
import com.dramebex.hole19.common.location.RegionPickerListener
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.databinding.ActivityMappingRequestCreateBinding
import com.dramebex.hole19.uilegacy.courses.mappingrequest.create.CreateMappingRequestUiState
import com.dramebex.hole19.uilegacy.courses.mappingrequest.create.CreateMappingRequestViewModel
import com.dramebex.hole19.uilegacy.courses.mappingrequest.create.CreateMappingSubmissionUiState
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateMappingRequestActivity : Hilt_CreateMappingRequestActivity<ActivityMappingRequestCreateBinding>() {

    companion object {
        const val EXTRA_CREATE_MAPPING_COURSE_NAME = "extra_createMapping_courseName"
        const val EXTRA_CREATE_MAPPING_COUNTRY_CODE = "extra_createMapping_countryCode"

        /**
         * Both extras default to empty strings, so they are always put on the intent even when the
         * caller has nothing to prefill.
         */
        fun buildStartIntent(context: Context, courseName: String = "", countryCode: String = ""): Intent {
            return Intent(context, CreateMappingRequestActivity::class.java)
                .putExtra(EXTRA_CREATE_MAPPING_COURSE_NAME, courseName)
                .putExtra(EXTRA_CREATE_MAPPING_COUNTRY_CODE, countryCode)
        }
    }

    val viewModel by viewModels<CreateMappingRequestViewModel>()

    /**
     * Built lazily with this activity as context, on the first call to setCountryAndRegion.
     */
    private val countryListManager: CountryListManager by lazy { CountryListManager(this) }
    /**
     * Tracks the region container's visibility and is set only by showRegionContainer and
     * hideRegionContainer; submitRequest receives it as the flag that says whether a region is
     * required.
     */
    private var isRegionMandatory = false


    override fun inflateViewBinding(inflater: LayoutInflater): ActivityMappingRequestCreateBinding =
        ActivityMappingRequestCreateBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection starts at CREATED, so states are drawn even while the activity is stopped;
        // collectLatest drops work on an older state once a newer one arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.createMappingUiState.collectLatest {
                    handleCreateMappingUiState(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.createMappingSubmissionUiState.collectLatest {
                    handleCreateMappingSubmissionUiState(it)
                }
            }
        }

        setToolbarLayout(binding.toolbarLayout)
        setupView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupView() {
        binding.countryName.setOnClickListener {
            openCountryPicker()
        }
        binding.regionName.setOnClickListener {
            openRegionPicker()
        }
        // The country comes from the view tag, while the region, course name and comments are read
        // as raw text from their fields.
        binding.submitButton.setOnClickListener {
            viewModel.submitRequest(
                selectedCountry?.name,
                binding.regionName.text.toString(),
                binding.courseNameText.text.toString(),
                binding.comments.text.toString(),
                isRegionMandatory
            )
        }
    }

    /**
     * Only the ISO2 code is passed on; the field and its tag change later, when the view model
     * emits CountrySelected and setCountryAndRegion runs.
     */
    private val countryPickerListener = object : CountryPickerListener {
        override fun onCountrySelected(country: Country) {
            viewModel.onCountrySelected(country.iso2Code)
        }
    }

    /**
     * The region text is not set here; the view model is expected to answer with RegionSelected,
     * which fills the field.
     */
    private val regionPickerListener = object : RegionPickerListener {
        override fun onRegionSelected(region: Region) {
            viewModel.onRegionSelected(region)
        }
    }

    /**
     * Initial also prefills the course name, CountrySelected updates only country and region,
     * RegionSelected updates only the region text, and any other state is ignored.
     */
    fun handleCreateMappingUiState(state: CreateMappingRequestUiState) {
        when (state) {
            is CreateMappingRequestUiState.Initial -> {
                setCourseName(state.courseName)
                setCountryAndRegion(state.countryCode, state.showRegionContainer)
            }
            is CreateMappingRequestUiState.CountrySelected -> {
                setCountryAndRegion(state.countryCode, state.showRegionContainer)
            }
            is CreateMappingRequestUiState.RegionSelected -> {
                setRegionName(state.regionName)
            }
            else -> Unit
        }
    }

    fun handleCreateMappingSubmissionUiState(state: CreateMappingSubmissionUiState) {
        // The button is disabled only while a request is in progress, to stop repeated submits,
        // and is enabled again for every other state, including errors.
        binding.submitButton.isEnabled = state !is CreateMappingSubmissionUiState.InProgress

        when (state) {
            is CreateMappingSubmissionUiState.Successful -> {
                ToastUtils.showShortToast(R.string.courses_requestMapping_success)
                finish()
            }
            is CreateMappingSubmissionUiState.Error -> {
                // The error message is resolved against this activity's resources before it is
                // shown.
                ToastUtils.showLongToast(state.message.asString(resources))
            }
            else -> Unit
        }
    }

    fun openCountryPicker() {
        CountryPickerFragment.newInstance(selectedCountry, countryPickerListener).launch(supportFragmentManager)
    }

    fun openRegionPicker() {
        // A region can only be picked after a country is chosen; with no country, a toast asks the
        // user to pick one first.
        selectedCountry?.let {
            RegionPickerDialog.newInstance(it, regionPickerListener).launch(supportFragmentManager)
        } ?: Toast.makeText(this, getString(R.string.courses_selectCountry), Toast.LENGTH_LONG).show()
    }

    private fun setCourseName(courseName: String?) {
        binding.courseNameText.setText(courseName)
    }

    fun setCountryAndRegion(countryCode: String?, showRegionContainer: Boolean) {
        // A null or unknown code leaves the old country text and tag as they were, but the region
        // container is still shown or hidden.
        countryListManager.findCountryByCode(countryCode)?.let { selectedCountry ->
            binding.countryName.setText(selectedCountry.localizedName)
            // The selectedCountry property reads this tag, so the tag is the only record of the
            // chosen country.
            binding.countryName.tag = selectedCountry
        }

        if (showRegionContainer) showRegionContainer() else hideRegionContainer()
    }

    fun setRegionName(name: String?) {
        binding.regionName.setText(name)
    }

    fun showRegionContainer() {
        binding.containerRegion.toVisible()
        isRegionMandatory = true
    }

    fun hideRegionContainer() {
        binding.containerRegion.toGone()
        isRegionMandatory = false
    }

    /**
     * This is null until a country code that the list manager recognises has been drawn.
     */
    val selectedCountry: Country?
        get() = binding.countryName.tag as Country?
}
