/*
 * Holds shared float constants for cell views: a pair of opposite rotation angles, 90 and -90, and
 * an alpha of 0.5 for the disabled state.
 */
package hole19.ui.widgets;

public final class H19CellViewKt {
    public final static float CLOSED_CELL_ROTATION_ANGLE = 90.0F;
    public final static float OPEN_CELL_ROTATION_ANGLE = -90.0F;
    public static final float DISABLED_STATE_ALPHA = 0.5F;
}
