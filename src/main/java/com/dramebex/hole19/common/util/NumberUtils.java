/*
 * Small numeric helpers: a process-wide counter for fresh ints, lenient integer parsing, and a
 * random pick within bounds.
 */
package com.dramebex.hole19.common.util;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public final class NumberUtils {

  public static final AtomicInteger SEED = new AtomicInteger();

  private static final Random RANDOM = new Random();

  public static int getFreshInt() {
    return SEED.incrementAndGet();
  }

  public static int tryParseInt(String value) {
    try {
      return Integer.parseInt(value);
    } catch (NumberFormatException nfe) {
      return -1;
    }
  }

  public static int randomInRange(int min, int max) {
    Random rand = RANDOM;
    // Both bounds are inclusive, so min 1 and max 6 gives nextInt(6) + 1, which is 1 to 6.
    return rand.nextInt((max - min) + 1) + min;
  }
}
