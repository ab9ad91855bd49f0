/*
 * Shows a grid of hole cells and highlights the cell whose hole number matches one selected
 * sequence. The selected sequence is 1-based and starts at 1. setHoles replaces both the list and
 * the selection and redraws every cell. selectHole redraws only the old and new cells, so it
 * expects hole N to sit at position N - 1. A click only reports the hole number to onHoleClick,
 * and the highlight moves only when the caller then calls selectHole.
 */
package com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet

import android.content.Context
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.LayoutRoundHoleBinding
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.model.FlyoverBottomSheetHole

import hole19.core.extensions.resolveColorAttribute
import hole19.ui.extensions.inflater

internal class HolesGridAdapter(
    val onHoleClick: (holeNumber: Int) -> Unit
) : RecyclerView.Adapter<HolesGridAdapter.HoleView>() {

    private var holes: List<FlyoverBottomSheetHole> = emptyList()
    /**
     * 1-based and compared with holeNumber in bind, so the first hole is highlighted until
     * setHoles or selectHole says otherwise.
     */
    private var selectedHoleSequence = 1

    override fun getItemCount(): Int {
        return holes.size
    }

    fun selectHole(holeSequence: Int) {
        // Reselecting the same sequence skips both notifications. Moving from 2 to 5 rebinds
        // positions 1 and 4, which matches the grid only when holes are listed in sequence order
        // starting at 1.
        if (selectedHoleSequence != holeSequence) {
            val previousSelectedHole = selectedHoleSequence - 1
            selectedHoleSequence = holeSequence
            notifyItemChanged(previousSelectedHole)
            notifyItemChanged(selectedHoleSequence - 1)
        }
    }

    fun setHoles(holes: List<FlyoverBottomSheetHole>, selectedHole: Int) {
        this.holes = holes
        this.selectedHoleSequence = selectedHole
        // A full refresh is used because both the list and the selection may have changed, so
        // every cell must recompute its active state.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HoleView, position: Int) {
        holder.bind(holes[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HoleView {
        return HoleView(
            LayoutRoundHoleBinding.inflate(parent.inflater(), parent, false),
            onHoleClick
        )
    }

    inner class HoleView(
        val binding: LayoutRoundHoleBinding,
        val onHoleClick: (holeNumber: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.rootView) {
        fun bind(hole: FlyoverBottomSheetHole) {
            val isActive = hole.holeNumber == selectedHoleSequence

            // The background, number colour and extra-stroke tint all switch on the same isActive
            // flag, so the selected cell shows one consistent style.
            binding.rootView.setBackgroundResource(
                if (isActive) {
                    R.drawable.button_default_primary_background
                } else {
                    R.drawable.button_default_surface_background
                }
            )
            binding.rootView.setOnClickListener {
                onHoleClick(hole.holeNumber)
            }
            binding.holeNumber.text = hole.holeNumber.toString()
            binding.holeNumber.setTextColor(getTintColor(binding.holeNumber.context, isActive))
            binding.extraStrokesLayout.setExtraStrokes(hole.extraStrokes, if (isActive) ExtraStrokesView.TintColor.WHITE else ExtraStrokesView.TintColor.NONE)
        }

        @ColorInt
        fun getTintColor(context: Context, isActive: Boolean) = context.resolveColorAttribute(
            if (isActive) R.attr.colorOnPrimary else R.attr.colorOnSurface
        )
    }
}
