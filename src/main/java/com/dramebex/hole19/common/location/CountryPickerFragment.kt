/*
 * Shows a searchable bottom-sheet list of countries and reports the chosen one to a listener.
 * newInstance stores the preselected country's ISO code in the arguments, and onCreate turns it
 * back into a Country through CountryListManager. onCreate also loads the sorted list and copies
 * it into filteredCountries, which the adapter holds by reference. Typing in the search field
 * reruns search, which refills that same list in place and notifies the adapter. onStart resets
 * the query and scrolls to the preselected country, and OK passes the adapter's selection to the
 * listener before dismissing.
 */
package com.dramebex.hole19.common.location

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dramebex.hole19.R
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.common.util.StringUtils
import com.dramebex.hole19.databinding.BottomSheetSearchableListBinding
import hole19.core.extensions.dpToPxF
import hole19.ui.extensions.textChanges
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.widgets.bottomsheet.H19BottomSheetFragment
import hole19.ui.widgets.lists.decoration.ListDecoration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CountryPickerFragment : H19BottomSheetFragment<BottomSheetSearchableListBinding>() {

    companion object {

        const val TAG = "CountryPickerFragment"

        const val COUNTRY = "country"

        /**
         * Only the ISO code goes into the arguments; the listener is kept in a plain field, so it
         * is set only on instances built through this method.
         */
        fun newInstance(country: Country?, countryPickerListener: CountryPickerListener?): CountryPickerFragment {
            return CountryPickerFragment().apply {
                if (country != null) {
                    arguments = Bundle().apply {
                        putString(COUNTRY, country.iso2Code)
                    }
                }
                this.countryPickerListener = countryPickerListener
            }
        }
    }

    var country: Country? = null
    lateinit var allCountries: List<Country>
    var countryPickerListener: CountryPickerListener? = null

    private val countryListManager by lazy { CountryListManager(H19Application.instance) }

    /**
     * Lazy, so it is built after onCreate has set country and filled filteredCountries. The
     * adapter holds this same list instance, so search must change filteredCountries in place and
     * never replace it.
     */
    val countriesAdapter: CountryPickerAdapter by lazy {
        CountryPickerAdapter(filteredCountries, country)
    }

    val filteredCountries = ArrayList<Country>()

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = BottomSheetSearchableListBinding.inflate(inflater, container, false)

    private fun setupViews() {
        binding.clear.setOnClickListener {
            binding.search.setText("")
        }

        binding.cancel.setOnClickListener { dismiss() }
        binding.okButton.setOnClickListener { onOkClick() }

        // Collecting in the view lifecycle scope stops the collection when the view is destroyed.
        binding.search.textChanges()
            .onEach { onSearchTextChanged(it ?: "") }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    fun launch(fragmentManager: FragmentManager) {
        // Keeps a second call from showing the same instance again while it is already added.
        if (!isAdded) {
            show(fragmentManager, TAG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When newInstance got no country there are no arguments, so findCountryByCode receives
        // null.
        country = countryListManager.findCountryByCode(arguments?.getString(COUNTRY))
        allCountries = countryListManager.getSortedCountries()
        filteredCountries.addAll(allCountries)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setContentView(R.layout.bottom_sheet_searchable_list)

        // The sheet container is looked up only once the dialog is shown. Forcing STATE_EXPANDED
        // opens it at full height instead of its collapsed height.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    fun onOkClick() {
        // With nothing selected, the tap does nothing and the sheet stays open.
        countriesAdapter.selectedCountry?.let { country ->
            countryPickerListener?.onCountrySelected(country)
            dismiss()
        }
    }

    fun onSearchTextChanged(s: CharSequence) {
        val search = s.toString()
        search(search)

        if (search.isEmpty()) {
            binding.clear.toGone()
        } else if (!binding.clear.isShown) {
            binding.clear.toVisible()
        }
    }

    override fun onStart() {
        super.onStart()
        binding.search.setText("")
        // With no preselection the position is 0, so the list shows its top. A preselected country
        // that is missing from filteredCountries gives -1 and skips the scroll. A country at index
        // 40 is scrolled to with its row 250 dp below the top of the list.
        val position = country?.let {
            filteredCountries.indexOf(it)
        } ?: 0
        if (position > -1) {
            (binding.options.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(position, 250.dpToPxF.toInt())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.options.apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = countriesAdapter
            addItemDecoration(ListDecoration(view.context, R.dimen.list_margin_medium))
        }

        // Hidden at first because the query starts empty. onSearchTextChanged shows it again once
        // text is typed.
        binding.clear.toGone()

        setupViews()
    }

    fun search(s: String) {
        // The query and each localized name go through the same unaccent step and are compared
        // ignoring case. An empty query matches every country, because contains("") is true.
        val query = StringUtils.unaccent(s)

        filteredCountries.clear()

        allCountries.filter { country ->
            StringUtils.unaccent(country.localizedName).contains(query, ignoreCase = true)
        }.forEach { country ->
            filteredCountries.add(country)
        }

        // The whole list is refreshed because a new filter can change any row.
        countriesAdapter.notifyDataSetChanged()
    }
}
