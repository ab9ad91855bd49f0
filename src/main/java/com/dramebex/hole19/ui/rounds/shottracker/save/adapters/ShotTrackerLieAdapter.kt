/*
 * Shows the lies from ShotTrackerLieHelper as buttons with an icon and label, with at most one
 * selected. Tapping records the lie, informs the listener and rebinds all rows. Each bind tints
 * the icon white when selected and grey otherwise.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save.adapters

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.R
import com.dramebex.hole19.common.ui.adapter.BaseAdapter
import com.dramebex.hole19.ui.rounds.shottracker.ShotTrackerLieHelper
import hole19.ui.extensions.inflate

class ShotTrackerLieAdapter : BaseAdapter<ShotTrackerLie, ShotTrackerLieAdapter.VH>() {

    interface OnLieSelectedListener {
        fun onLieSelected(lie: ShotTrackerLie)
    }

    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val lieButton: Button = itemView.findViewById<Button>(R.id.lieButton)!!
    }

    private var onLieSelectedListener: OnLieSelectedListener? = null
    private var selectedLie : ShotTrackerLie? = null

    /**
     * Items are loaded at construction, so the adapter has content before any caller sets items.
     */
    init {
        setItems(ShotTrackerLieHelper.lies.map { ShotTrackerLie(it.lie, it.lie.lieResId) })
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val lie = items[position]

        holder.lieButton.apply {
            // This is set before the tint loop, so the loop colours this row's own icon.
            setCompoundDrawablesWithIntrinsicBounds(lie.lieResId, 0, 0, 0)
            text = context.getString(lie.lie.textResId)
            isSelected = (selectedLie == lie)
            setOnClickListener {
                selectedLie = lie
                onLieSelectedListener?.onLieSelected(lie)
                notifyDataSetChanged()
            }
            // Only the left slot holds a drawable and the other slots are null, hence the safe
            // call. isSelected must already be set above for the tint to match.
            compoundDrawables.forEach {
                it?.colorFilter = if (isSelected) {
                    PorterDuffColorFilter(context.getColor(R.color.ui_white), PorterDuff.Mode.SRC_IN)
                } else {
                    PorterDuffColorFilter(context.getColor(R.color.ui_grey_3), PorterDuff.Mode.SRC_IN)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(parent.inflate(R.layout.button_distance_tracker_lie, false))

    fun setOnLieSelectedListener(listener: OnLieSelectedListener) {
        onLieSelectedListener = listener
    }

    /**
     * Passing null clears the selection. notify runs only for a non-null lie with shouldNotify
     * set; otherwise rows keep their highlight until they are bound again.
     */
    fun setSelectedLie(selectedLie: ShotTrackerLie?, shouldNotify : Boolean = false) {
        this.selectedLie = selectedLie
        if(shouldNotify && selectedLie != null) {
            notify(selectedLie)
        }
    }
}
