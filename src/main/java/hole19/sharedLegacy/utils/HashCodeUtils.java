/*
 * Builds hash codes by folding values into a running seed: each step multiplies the seed by 37 and
 * adds the value. The double, float and long overloads first reduce their argument to an int, and
 * the Object overload walks arrays one element at a time. For example, hash(23, 5) = 37 × 23 + 5 =
 * 856.
 */
package hole19.sharedLegacy.utils;

import java.lang.reflect.Array;

public final class HashCodeUtils {
   public static final int SEED = 23;
   public static final int fODD_PRIME_NUMBER = 37;

   public static int firstTerm(int seed) {
      return 37 * seed;
   }

   public static boolean isArray(Object object) {
      return object.getClass().isArray();
   }

   public static int hash(int seed, boolean value) {
      return firstTerm(seed) + (value ? 1 : 0);
   }

   public static int hash(int seed, char value) {
      return firstTerm(seed) + value;
   }

   public static int hash(int seed, double value) {
      return hash(seed, Double.doubleToLongBits(value));
   }

   public static int hash(int seed, float value) {
      return hash(seed, Float.floatToIntBits(value));
   }

   public static int hash(int seed, int value) {
      return firstTerm(seed) + value;
   }

   public static int hash(int seed, long value) {
      // XOR of the high and low 32-bit halves, so both halves affect the result.
      return firstTerm(seed) + (int)(value ^ value >>> 32);
   }

   public static int hash(int seed, Object object) {
      int result;
      // A null is hashed like the int 0, which also keeps isArray from being called on null.
      if (object == null) {
         result = hash(seed, 0);
      } else if (!isArray(object)) {
         result = hash(seed, object.hashCode());
      } else {
         int length = Array.getLength(object);
         int index = 0;

         // The seed is folded through each element in order, and nested arrays recurse through
         // this same method. An element that is the array itself is skipped, which avoids endless
         // recursion.
         for(result = seed; index < length; ++index) {
            Object element = Array.get(object, index);
            int next = result;
            // skip arrays that contain themselves
            if (element != object) {
               next = hash(result, element);
            }

            result = next;
         }
      }

      return result;
   }
}
