/*
 * Stateless unit formulas for temperature and speed, worked in double before narrowing to float:
 * 20 °C gives 68 °F, and 10 m/s gives 36 km/h.
 */
package hole19.sharedLegacy.utils;

public final class UnitConversionUtils {
   public static float celsiusToFahrenheits(float celsius) {
      return celsius * 1.8F + 32.0F;
   }

   public static float metersPerSecondToKmPerHour(float metersPerSecond) {
      return (float)((double)metersPerSecond * 3.6D);
   }

   public static float metersPerSecondToMilesPerHours(float metersPerSecond) {
      return (float)((double)metersPerSecond / 0.44704D);
   }
}
