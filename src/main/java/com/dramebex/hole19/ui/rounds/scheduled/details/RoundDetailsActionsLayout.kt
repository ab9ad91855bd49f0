/*
 * Shows a horizontal row of tappable action items. setup checks the action count, stores the click
 * callback and rebuilds the child views from the list. Each child view forwards its own action to
 * the most recently stored callback.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dramebex.hole19.databinding.ItemRoundDetailsActionBinding

class RoundDetailsActionsLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private lateinit var actionClickListener: (RoundDetailsAction) -> Unit
    private var actions: List<RoundDetailsAction> = emptyList()

    fun setup(actions: List<RoundDetailsAction>, onClickListener: ((RoundDetailsAction) -> Unit)) {
        // Throws IllegalArgumentException when the list is longer than MAX_ACTIONS.
        require(actions.size <= RoundDetailsActionsLayoutKt.MAX_ACTIONS) { "HorizontalActions widget supports maximum 5 actions" }
        this.actionClickListener = onClickListener
        visibility = if (actions.isEmpty()) GONE else VISIBLE
        // The listener is replaced on every call, but the views are rebuilt only when the new list
        // is not equal to the old one. Passing the same list again keeps the existing views.
        if (actions != this.actions) {
            this.actions = actions
            removeAllViews()
            actions.forEach { addActionView(it) }
        }
    }

    private fun addActionView(action: RoundDetailsAction): View {
        val binding = ItemRoundDetailsActionBinding
            .inflate(LayoutInflater.from(context), this, true)
            .apply { root.id = generateViewId() }

        // The lambda reads actionClickListener at tap time, so it calls whichever callback setup
        // stored last.
        binding.root.setOnClickListener { actionClickListener(action) }
        binding.actionIcon.setImageResource(action.drawableResId)
        binding.actionTitle.setText(action.titleResId)
        return binding.root
    }

}
