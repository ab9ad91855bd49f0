/*
 * Shared numeric constants: timing values, −1 id markers and an image width. Everything is static,
 * and INSTANCE holds no state.
 */
package hole19.sharedLegacy.utils;

import org.jetbrains.annotations.NotNull;

public final class DefaultConstants {
   @NotNull
   public static final DefaultConstants INSTANCE = new DefaultConstants(0);
   /**
    * Same value as DELAY_IN_MILLIS_500.
    */
   public static final long DEBOUNCE_TIMER = 500L;
   public static final long DELAY_IN_MILLIS_1000 = 1000L;
   public static final long DELAY_IN_MILLIS_3000 = 3000L;
   public static final long DELAY_IN_MILLIS_500 = 500L;
   public static final int INVALID_INT_ID = -1;
   public static final long INVALID_LONG_ID = -1L;
   public static final int SHAREABLE_IMAGE_WIDTH = 1080;
   /**
    * Same value as H19SmallLoadingButtonKt.SMALL_DEBOUNCE_TIMER.
    */
   public static final long SMALL_DEBOUNCE_TIMER = 250L;

   public DefaultConstants() {
   }

   public DefaultConstants(int unused) {
   }
}
