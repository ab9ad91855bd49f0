/*
 * Formats golf scores as text, either as the raw stroke count or relative to par. Both methods are
 * static, and scoreAsString passes to scoreToParAsString when the absolute flag is false.
 */
package hole19.sharedLegacy.rounds;

import org.jetbrains.annotations.NotNull;

public final class GolfHelper {
   @NotNull
   public static final GolfHelper INSTANCE = new GolfHelper(0);

   public GolfHelper() {
   }

   @NotNull
   public static String scoreAsString(int score, boolean absolute) {
      String result;
      if (absolute) {
         result = String.valueOf(score);
      } else {
         result = scoreToParAsString(score);
      }

      return result;
   }

   @NotNull
   public static String scoreToParAsString(int scoreToPar) {
      String result;
      // Level par is shown as "E". For example, 3 gives "+3", and −2 gives "-2" because
      // String.valueOf already adds the minus sign.
      if (scoreToPar == 0) {
         result = "E";
      } else if (scoreToPar > 0) {
         result = "+" + scoreToPar;
      } else {
         result = String.valueOf(scoreToPar);
      }

      return result;
   }

   public GolfHelper(int unused) {
   }
}
