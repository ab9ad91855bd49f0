/*
 * Callback contract for forwarding advanced input events and registering tooltip targets,
 * optionally with an events listener.
 */
package com.dramebex.hole19.ui.rounds.play.tooltips

interface TutorialManagerListener {
    fun onAdvancedInputEvent(event: AdvancedInputEvent)
    fun saveTooltip(newTooltip: TooltipTarget, listener: TooltipsEventsListener? = null)
}
