/*
 * Sorts leaderboard entries by a comparator held in $this_thenBy, and uses team names to settle
 * the entries it ranks as equal. The held comparator is consulted on every comparison, and the
 * name check runs only when it returns 0.
 */
package com.dramebex.hole19.ui.livescoring.teams;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt__ComparisonsKt;

// Orders by the wrapped comparator first, then by team name
public final class TeamLeaderboardEntryUiKt$sortedByScore$2$invokeSuspend$$inlined$thenBy$1<T>
  implements Comparator {

   public final Comparator $this_thenBy;

   public TeamLeaderboardEntryUiKt$sortedByScore$2$invokeSuspend$$inlined$thenBy$1(Comparator comparator) {
      this.$this_thenBy = comparator;
   }

   @Override
   public final int compare(Object a, Object b) {
      int primaryResult = this.$this_thenBy.compare(a, b);
      if (primaryResult != 0) {
         return primaryResult;
      } else {
         // compareValues ranks null below any non-null value, so among entries with equal scores,
         // a null teamName sorts before "Alpha". Both arguments must be TeamLeaderboardEntryUi, or
         // the cast throws ClassCastException.
         int nameResult = ComparisonsKt__ComparisonsKt.compareValues(((TeamLeaderboardEntryUi)a).teamName, ((TeamLeaderboardEntryUi)b).teamName);
         return nameResult;
      }
   }
}
