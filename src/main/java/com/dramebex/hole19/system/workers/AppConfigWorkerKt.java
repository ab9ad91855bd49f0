/*
 * Holds one public constant, a retry limit of 3, which Java code reads as a static field.
 */
package com.dramebex.hole19.system.workers;

public final class AppConfigWorkerKt {
   public static final int MAX_NUMBER_OF_RETRIES = 3;
}
