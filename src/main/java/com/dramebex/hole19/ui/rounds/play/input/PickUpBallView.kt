/*
 * A LinearLayout that inflates its own switch layout and tracks whether the ball is picked up.
 * Both buttons toggle the flag. updateState records the flag, may notify the listener, and then
 * shows either the pick-up button or the picked-up label with the undo button.
 */
package com.dramebex.hole19.ui.rounds.play.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dramebex.hole19.databinding.LayoutPickUpBallSwitchBinding

class PickUpBallView
constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    private val binding = LayoutPickUpBallSwitchBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    // Only updateIsPickedUp changes this flag, and updateState calls it.
    var isPickedUp: Boolean = false
        private set
    private var listener: ((Boolean) -> Unit)? = null

    init {
        // Both buttons toggle the flag, so each click flips whatever state is current.
        binding.pickUpButton.setOnClickListener {
            toggleState()
        }

        binding.undoPickUpButton.setOnClickListener {
            toggleState()
        }
    }

    fun setListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    fun toggleState() {
        updateState(!isPickedUp)
    }

    // Acts only when the value differs, so a repeated state changes nothing and sends no
    // notification. For example, update(true, true) while already picked up does nothing.
    fun update(isPickedUp: Boolean, notifyChange: Boolean) {
        if (isPickedUp && !this.isPickedUp) {
            updateState(true, notifyChange)
        } else if (!isPickedUp && this.isPickedUp) {
            updateState(false, notifyChange)
        }
    }

    // Sets the flag without touching visibility, so calling this alone leaves the buttons as they
    // were.
    fun updateIsPickedUp(isPickedUp: Boolean, notify: Boolean) {
        this.isPickedUp = isPickedUp

        if (notify) {
            listener?.invoke(isPickedUp)
        }
    }

    // notifyChange defaults to true, so toggleState and the button clicks always notify. The
    // listener runs before the visibility changes.
    fun updateState(isPickedUp: Boolean, notifyChange: Boolean = true) {
        updateIsPickedUp(isPickedUp, notifyChange)

        binding.pickUpButton.visibility = if (isPickedUp) View.GONE else View.VISIBLE
        binding.pickedUpLabel.visibility = if (isPickedUp) View.VISIBLE else View.GONE
        binding.undoPickUpButton.visibility = if (isPickedUp) View.VISIBLE else View.GONE
    }

}
