/*
 * Per-hole scoring math for stroke play and Stableford, in gross and net forms. The two
 * calculateHole methods first swap in the net-double-bogey stroke count through actualStrokes, and
 * then score the hole either against par or in Stableford points.
 */
package hole19.sharedLegacy.rounds;

import org.jetbrains.annotations.NotNull;

public final class GolfMath {
   @NotNull
   public static final GolfMath INSTANCE = new GolfMath(0);
   public static final int MIN_STABLEFORD_POINTS = 0;
   /**
    * These match the literals 2 and 0 that stablefordScore uses as the base and the floor.
    */
   public static final int STABLEFORD_BASE_POINTS = 2;

   public GolfMath() {
   }

   // When the flag is set the hole counts as a net double bogey instead of the played strokes.
   public static int actualStrokes(boolean isNetDoubleBogey, int handicapStrokes, int par, int strokes) {
      return isNetDoubleBogey ? handicapStrokes + 2 + par : strokes;
   }

   public static int calculateHoleDiffScore(int strokes, boolean isNetDoubleBogey, int handicapStrokes, int par, boolean isScored) {
      int result;
      if (isScored) {
         result = actualStrokes(isNetDoubleBogey, handicapStrokes, par, strokes) - par;
      } else {
         // An unscored hole returns its stroke count as given, not a value relative to par.
         result = strokes;
      }

      return result;
   }

   public static int calculateHoleStablefordNetScore(int strokes, boolean isNetDoubleBogey, int handicapStrokes, int par, boolean isScored) {
      int result;
      if (isScored) {
         result = actualStrokes(isNetDoubleBogey, handicapStrokes, par, strokes);
         // Handicap strokes are removed after the swap, so a flagged hole always scores 0 points:
         // with par 4 and 1 handicap stroke, 7 − 1 = 6, which is 2 over par.
         result = stablefordScore(result - handicapStrokes, par);
      } else {
         result = 0;
      }

      return result;
   }

   // Handicap strokes received on a hole by its stroke index; negative handicaps give strokes back from the easiest holes.
   public static int extraStrokes(int handicap, int strokeIndex, int holeCount) {
      int result;
      // A stroke index outside 1..holeCount returns 0. Because of this check a holeCount of 0
      // never reaches the division.
      if (strokeIndex > 0 && strokeIndex <= holeCount) {
         if (handicap < 0) {
            // Mirrors the index so that the hardest hole maps to the easiest. With handicap −2
            // over 18 holes, index 18 becomes index 1 for handicap 2, which gives 1, returned as
            // −1.
            result = extraStrokes(-handicap, holeCount + 1 - strokeIndex, holeCount) * -1;
         } else {
            // Each hole gets handicap / holeCount strokes (integer division), and the remainder
            // adds one stroke to indexes 1..remainder. With handicap 20 over 18 holes, index 1
            // gets 2 and index 3 gets 1.
            result = (int)Math.floor((double)(handicap / holeCount));
            if (handicap % holeCount >= strokeIndex) {
               result++;
            }
         }
      } else {
         result = 0;
      }

      return result;
   }

   public static int netDoubleBogey(int par, int handicapStrokes) {
      return par + 2 + handicapStrokes;
   }

   public static int stablefordGrossScore(int strokes, int par) {
      return stablefordScore(strokes, par);
   }

   public static int stablefordGrossToPar(int strokes, int par) {
      // Turns points into a value relative to par: par gives 0, a birdie −1. Since points stop at
      // 0, any hole worse than a double bogey gives 2.
      return 2 - stablefordScore(strokes, par);
   }

   public static int stablefordNetScore(int strokes, int handicapStrokes, int par) {
      return stablefordScore(strokes - handicapStrokes, par);
   }

   public static int stablefordNetToPar(int strokes, int handicapStrokes, int par) {
      return 2 - stablefordScore(strokes - handicapStrokes, par);
   }

   public static int stablefordScore(int strokes, int par) {
      // Par 4 gives 3 points for 3 strokes, 2 for 4, and 0 for 7 or more, because max cuts off
      // negative points.
      return Math.max(2 - (strokes - par), 0);
   }

   public static int strokePlayGrossScore(int strokes) {
      return strokes;
   }

   public static int strokePlayGrossToPar(int strokes, int par) {
      int result;
      // A stroke count of zero or less yields 0, whatever the par.
      if (strokes > 0) {
         result = strokes - par;
      } else {
         result = 0;
      }

      return result;
   }

   public static int strokePlayNetScore(int strokes, int handicapStrokes) {
      return strokes - handicapStrokes;
   }

   public static int strokePlayNetToPar(int strokes, int handicapStrokes, int par) {
      int result;
      if (strokes > 0) {
         result = strokes - handicapStrokes - par;
      } else {
         result = 0;
      }

      return result;
   }

   public GolfMath(int unused) {
   }
}
