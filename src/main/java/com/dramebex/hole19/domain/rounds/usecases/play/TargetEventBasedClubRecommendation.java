/*
 * Subclass of ClubRecommendation that adds no state or behaviour; each constructor forwards only
 * the distance to the superclass.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

public final class TargetEventBasedClubRecommendation extends ClubRecommendation {
  public TargetEventBasedClubRecommendation(int distance) {
    super(distance);
  }

  // The second argument is accepted but not used.
  public TargetEventBasedClubRecommendation(int distance, int unusedValue) {
    super(distance);
  }
}
