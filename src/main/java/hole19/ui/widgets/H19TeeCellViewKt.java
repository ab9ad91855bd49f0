/*
 * Exposes a default text color as an Android color resource id, assigned once in a static
 * initializer.
 */
package hole19.ui.widgets;

import com.dramebex.hole19.ui.R;

public final class H19TeeCellViewKt {
    public static final int DEFAULT_TEXT_COLOR;

    static {
        // R.color values are resource ids, not ARGB colors, so they must be resolved before
        // painting.
        DEFAULT_TEXT_COLOR = R.color.ui_grey_2;
    }
}
