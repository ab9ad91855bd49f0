/*
 * Shows countries as single-choice rows and keeps the chosen one in selectedCountry, which only a
 * row tap can change. Binding marks a row selected when its iso2Code matches, and a tap swaps the
 * selection and refreshes just the old and new rows.
 */
package com.dramebex.hole19.common.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.R
import hole19.ui.widgets.lists.H19SimpleListItemView

class CountryPickerAdapter(
    private val countries: List<Country>,
    selectedCountry: Country?
) :
    RecyclerView.Adapter<CountryPickerAdapter.ViewHolder>() {

    var selectedCountry: Country? = selectedCountry
        private set

    override fun getItemCount() = countries.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val country = countries[position]
        viewHolder.listItem.apply {
            isSelected = country.iso2Code == selectedCountry?.iso2Code
            setText(country.localizedName)
            isFinalAction(true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_simple_list, parent, false))
    }

    inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {

        val listItem = rowView as H19SimpleListItemView

        init {
            listItem.setOnClickListener {
                // NO_POSITION (-1) arrives while the row is being removed or not yet laid out, so
                // the tap is dropped.
                if (adapterPosition == -1) return@setOnClickListener

                val prevSelectedCountry = selectedCountry
                selectedCountry = countries[adapterPosition]
                // indexOf matches by iso2Code through Country.equals, so having no previous
                // selection gives -1 and skips that refresh.
                val prevSelectedIndex = countries.indexOf(prevSelectedCountry)
                if (prevSelectedIndex > -1) {
                    notifyItemChanged(prevSelectedIndex)
                }
                notifyItemChanged(countries.indexOf(selectedCountry!!))
            }
        }
    }
}
