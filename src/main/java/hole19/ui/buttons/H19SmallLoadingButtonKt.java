/*
 * Holds one constant, 250, equal to DefaultConstants.SMALL_DEBOUNCE_TIMER.
 */
package hole19.ui.buttons;

public final class H19SmallLoadingButtonKt {
   public static final long SMALL_DEBOUNCE_TIMER = 250L;
}
