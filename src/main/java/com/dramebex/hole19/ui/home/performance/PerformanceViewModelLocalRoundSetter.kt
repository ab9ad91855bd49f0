/*
 * Gives a Function1 callback that stores each received RoundMetadataRealm, null included, into the
 * given view model's localRound.
 */
package com.dramebex.hole19.ui.home.performance

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm

public class PerformanceViewModelLocalRoundSetter(
  private val model: PerformanceViewModel,
) : Function1<RoundMetadataRealm?, Unit> {
  public override fun invoke(p1: RoundMetadataRealm?): Unit = run {
    model.localRound = p1
  }
}
