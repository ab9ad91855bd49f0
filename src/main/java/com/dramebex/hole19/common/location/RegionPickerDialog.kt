/*
 * Shows a modal dialog where the user picks one region of a given country from a searchable list
 * and reports the choice to a listener. newInstance sets the country and listener, then onCreate
 * loads that country's regions into both the full list and the filtered list the adapter displays.
 * Search text changes refilter the shared list in place and notify the adapter. Tapping a row only
 * highlights it, while OK reports the list's checked row and closes.
 */
package com.dramebex.hole19.common.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.FragmentGenericPickerBinding
import hole19.ui.extensions.textChanges
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.widgets.dialogs.modal.H19ModalDialogFragment
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.lifecycleScope

class RegionPickerDialog : H19ModalDialogFragment<FragmentGenericPickerBinding>() {

    private var regionPickerListener: RegionPickerListener? = null
    private lateinit var country: Country
    private lateinit var allRegions: List<Region>
    private var region: Region? = null
    /**
     * The adapter holds this same list instance, so it must be changed in place (clear, add) and
     * never reassigned.
     */
    private var filteredRegions: MutableList<Region> = mutableListOf()

    override val inflate: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGenericPickerBinding =
        FragmentGenericPickerBinding::inflate

    val regionPickerAdapter by lazy {
        RegionPickerAdapter(requireContext(), region, filteredRegions)
    }

    private fun onOkClick() {
        val position = binding.options.checkedItemPosition
        // With no checked row, OK does nothing and the dialog stays open.
        if (position != ListView.INVALID_POSITION) {
            val item = regionPickerAdapter.getItem(position)
            regionPickerListener?.onRegionSelected(item!!)
            dismiss()
        }
    }

    private fun onSearchTextChanged(text: CharSequence) {

        val textStr = text.toString()
        search(textStr)

        // Empty text hides the clear button; the first non-empty text shows it again.
        when {
            text.isEmpty() -> binding.clear.toGone()
            binding.clear.isShown.not() -> binding.clear.toVisible()
        }
    }

    private fun search(searchText: String) {

        filteredRegions.clear()

        // Case-insensitive substring match in the default locale; empty text matches every region,
        // e.g. "nor" keeps "North Holland".
        allRegions
            .filter { region ->
                region.name.lowercase(Locale.getDefault()).contains(searchText.lowercase(Locale.getDefault()))
            }
            .forEach { matchedRegion ->
                filteredRegions.add(matchedRegion)
            }

        regionPickerAdapter.notifyDataSetChanged()
    }

    private fun setupViews() {

        binding.clear.setOnClickListener {
            clearSearch()
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }

        binding.okButton.setOnClickListener {
            onOkClick()
        }

        // A tap only moves the adapter's highlight; the listener hears nothing until OK.
        binding.options.setOnItemClickListener { _, _, position, _ ->
            val item = regionPickerAdapter.getItem(position)
            regionPickerAdapter.selectedRegion = item!!
            regionPickerAdapter.notifyDataSetChanged()
        }

        // Collection stops with the view lifecycle; null text is treated as empty.
        binding.search.textChanges()
            .onEach { onSearchTextChanged(it ?: "") }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    fun clearSearch() {
        binding.search.setText("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.GenericPicker)

        // country must be set through newInstance before this runs, or the lateinit access throws.
        allRegions = CountryUtils.getRegionsFor(country)
        filteredRegions.addAll(allRegions)
    }

    override fun onPause() {
        super.onPause()
        // Any pause closes the dialog.
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        binding.search.setText("")
        // A null region falls back to row 0; a region missing from the list gives -1.
        val regionPosition = region?.let {
            filteredRegions.indexOf(it)
        } ?: 0

        binding.options.setSelection(regionPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.options.adapter = regionPickerAdapter
        binding.clear.visibility = View.GONE

        setupViews()
    }

    companion object {

        const val TAG = "RegionPickerFragment"

        /**
         * With a null listener, OK just closes the dialog.
         */
        fun newInstance(country: Country, regionPickerListener: RegionPickerListener?): RegionPickerDialog {
            return RegionPickerDialog().apply {
                this.regionPickerListener = regionPickerListener
                this.country = country
            }
        }
    }
}
