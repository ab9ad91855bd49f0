package com.dramebex.hole19.domain.performance.usecases;

import com.dramebex.hole19.domain.performance.models.ClubStatsSummary;
import com.dramebex.hole19.domain.rounds.models.statistics.ClubStatistics;

public final class GetClubStatsSummaryUseCaseKt {
   public static final ClubStatsSummary.HighlightedClub access$toHighlightedClub(ClubStatistics statistics) {
      return toHighlightedClub(statistics);
   }

   /**
    * Copies only name, accuracy and totalStrokes. A null statistics throws NullPointerException on
    * the first field read.
    */
   public static final ClubStatsSummary.HighlightedClub toHighlightedClub(ClubStatistics statistics) {
      return new ClubStatsSummary.HighlightedClub(statistics.name, statistics.accuracy, statistics.totalStrokes);
   }
}
