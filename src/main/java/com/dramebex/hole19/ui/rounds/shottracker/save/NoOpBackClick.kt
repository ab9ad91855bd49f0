/*
 * No-op () -> Unit singleton; every call returns immediately without side effects.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save

object NoOpBackClick : () -> Unit {
  override fun invoke() {}
}
