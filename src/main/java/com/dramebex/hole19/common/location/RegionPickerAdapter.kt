/*
 * Lists regions in a ListView picker, reusing row views through a holder kept in each view's tag
 * and checking the row whose name matches the selected region. setRegion only changes the field,
 * so rows reflect it the next time getView runs.
 */
package com.dramebex.hole19.common.location

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import com.dramebex.hole19.R

class RegionPickerAdapter(
        context: Context,
        var selectedRegion: Region?,
        regions: List<Region>
) : ArrayAdapter<Region>(context, R.layout.picker_elem_generic, regions) {

    inner class ViewHolder(rowView: View) {
        val regionName: TextView = rowView.findViewById<TextView>(R.id.tv_label)!!
    }

    private val inflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = inflater.inflate(R.layout.picker_elem_generic, parent, false)
            // Keeping the holder in the tag lets recycled rows skip findViewById.
            view!!.tag = ViewHolder(view)
        }

        val holder = view.tag as ViewHolder

        getItem(position)?.let { region ->
            holder.regionName.text = region.name
            // Regions match by name. Both branches set the state, so a row checked earlier is
            // cleared, and the parent must be a ListView.
            if (selectedRegion?.name == region.name) {
                (parent as ListView).setItemChecked(position, true)
            } else {
                (parent as ListView).setItemChecked(position, false)
            }
        }

        return view
    }

    fun setRegion(region: Region) {
        selectedRegion = region
    }
}
