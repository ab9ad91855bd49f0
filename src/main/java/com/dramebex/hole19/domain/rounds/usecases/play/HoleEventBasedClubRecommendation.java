/*
 * Subclass of ClubRecommendation that adds no state or behaviour; each constructor forwards only
 * the distance to the superclass.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

public final class HoleEventBasedClubRecommendation extends ClubRecommendation {
  public HoleEventBasedClubRecommendation(int distance) {
    super(distance);
  }

  // The second argument is accepted but not used.
  public HoleEventBasedClubRecommendation(int distance, int unusedValue) {
    super(distance);
  }
}
