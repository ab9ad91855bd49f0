/*
 * Shows clubs as buttons, with at most one selected. A tap records the club, informs the listener,
 * then rebinds every row so that only the button equal to the selection is highlighted. The
 * selection can also be set directly, and its position can be read back.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.R
import com.dramebex.hole19.common.ui.adapter.BaseAdapter
import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.ShotTrackerClub
import hole19.ui.extensions.inflate

class ShotTrackerClubAdapter : BaseAdapter<ShotTrackerClub, ShotTrackerClubAdapter.VH>() {

    interface OnClubSelectedListener {
        fun onClubSelected(club: ShotTrackerClub)
    }

    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val clubButton: Button = itemView.findViewById<Button>(R.id.clubButton)!!
    }

    private var onClubSelectedListener: OnClubSelectedListener? = null
    private var selectedClub : ShotTrackerClub? = null

    override fun onBindViewHolder(holder: VH, position: Int) {
        val club = items[position]

        holder.clubButton.apply {
            text = club.abbreviation.capitalize()
            isSelected = (selectedClub == club)
            setOnClickListener {
                selectedClub = club
                onClubSelectedListener?.onClubSelected(club)
                // A full rebind also clears the highlight on the previously selected row.
                notifyDataSetChanged()
            }
        }
    }

    fun setOnClubSelectedListener(listener: OnClubSelectedListener) {
        onClubSelectedListener = listener
    }

    /**
     * Without shouldNotify only the field changes, so rows already bound keep their old highlight
     * until they are bound again.
     */
    fun setSelectedClub(club: ShotTrackerClub, shouldNotify : Boolean = false) {
        selectedClub = club
        if(shouldNotify){
            notify(club)
        }
    }

    /**
     * Gives -1 when nothing is selected or the selected club is not in items. Selecting the third
     * item gives 2.
     */
    val selectedClubPosition
        get() = selectedClub?.let { items.indexOf(it) } ?: -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(parent.inflate(R.layout.button_distance_tracker_club, false))
}
