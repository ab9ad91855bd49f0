/*
 * Holds a single int constant, 3, named as a count of items left.
 */
package hole19.ui.widgets.lists;

public final class H19EndOfScrollListenerKt {
    public static final int NUMBER_OF_ITEMS_LEFT = 3;
}
