/*
 * Stateless metric-to-imperial distance conversions: every method is static and multiplies or
 * divides by one of the factors below, and the int-returning ones round the result with Kotlin's
 * roundToInt.
 */
package hole19.sharedLegacy.domain.utils;

import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;

public final class DistanceConversion {
   public static final float KILOMETERS_TO_MILES = 0.621371F;
   public static final float METERS_TO_FEET = 3.28084F;
   /**
    * Used as a divisor, unlike the other factors: metres divided by 1000 give kilometres.
    */
   public static final float METERS_TO_KM = 1000.0F;
   public static final float METERS_TO_YARDS = 1.0936F;
   @NotNull
   public static final DistanceConversion INSTANCE = new DistanceConversion(0);

   public DistanceConversion() {
   }

   public static float convertKilometersToMiles(float kilometers) {
      return kilometers * KILOMETERS_TO_MILES;
   }

   public static int convertMetersToFeet(float meters) {
      // 10 m × 3.28084 = 32.81, rounded to 33 feet.
      return MathKt.roundToInt(meters * METERS_TO_FEET);
   }

   public static float convertMetersToKilometers(float meters) {
      return meters / METERS_TO_KM;
   }

   public static float convertMetersToKilometers(int meters) {
      return (float)meters / METERS_TO_KM;
   }

   public static int convertMetersToYards(int meters) {
      // 100 m × 1.0936 = 109.36, rounded to 109 yards.
      return MathKt.roundToInt((float)meters * METERS_TO_YARDS);
   }

   public static float convertMetersToYards(float meters) {
      return meters * METERS_TO_YARDS;
   }

   public static int convertYardsToMeters(int yards) {
      // Divides by the yards-per-metre factor, so 150 yards gives 137.16, rounded to 137. Because
      // of the rounding, converting back need not restore the input: 6 yards becomes 5 m, which
      // becomes 5 yards.
      return MathKt.roundToInt((float)yards / METERS_TO_YARDS);
   }

   public DistanceConversion(int unused) {
   }
}
