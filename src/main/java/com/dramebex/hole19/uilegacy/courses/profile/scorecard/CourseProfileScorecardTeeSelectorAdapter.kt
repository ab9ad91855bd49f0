/*
 * Lists tee names in a RecyclerView and shows the check box only on the row whose position equals
 * the selected index. setInitialState loads the names and starting index. A row tap moves the
 * selection, redraws every row and reports the tapped position to the listener.
 */
package com.dramebex.hole19.uilegacy.courses.profile.scorecard

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.databinding.TeeElemBinding
import hole19.ui.extensions.inflater

class CourseProfileScorecardTeeSelectorAdapter(private val teeListener: CourseScorecardActivity.TeeListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var teeList: List<String> = arrayListOf()
    private var defaultTee: Int = 0

    override fun getItemCount(): Int = teeList.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = teeList[position]
        (viewHolder as ViewHolder).binding.run {
            teeName.text = item
            // An index outside the list, such as -1, leaves every row without a visible check box.
            checkBox.visibility = if (position == defaultTee) View.VISIBLE else View.GONE

            // The lambda captures the position from bind time, and the full redraw rebinds every
            // row, so the old row hides its check box.
            rootView.setOnClickListener {
                defaultTee = position
                notifyDataSetChanged()
                teeListener.onTeeSelected(position)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TeeElemBinding.inflate(parent.inflater(), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: TeeElemBinding) : RecyclerView.ViewHolder(binding.rootView)

    fun setInitialState(teeNames: List<String>, defaultTeeIndex: Int) {
        teeList = teeNames
        defaultTee = defaultTeeIndex
        notifyDataSetChanged()
    }

}
