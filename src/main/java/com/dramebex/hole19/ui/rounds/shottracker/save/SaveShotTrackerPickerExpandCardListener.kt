/*
 * Turns an animator's end into a plain callback, running onExpanded each time it finishes; Android
 * also reports a cancelled animation as ended.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class SaveShotTrackerPickerExpandCardListener(private val onExpanded: () -> Unit) :
  AnimatorListenerAdapter() {
  override fun onAnimationEnd(animation: Animator) = onExpanded()
}
