/*
 * Does nothing when invoked; one shared instance serves every caller.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save

object NoOpSaveClick : () -> Unit {
  override fun invoke() {}
}
