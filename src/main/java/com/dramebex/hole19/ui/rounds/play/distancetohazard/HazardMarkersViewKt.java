package com.dramebex.hole19.ui.rounds.play.distancetohazard;

public final class HazardMarkersViewKt {
    public static final int LABEL_VERTICAL_PADDING_DP = 3;
    public static final int SPACING_DP = 4;
    public static final int INDICATOR_SIZE_DP = 5;
    public static final int INDICATOR_BORDER_DP = 1;
    /**
     * Horizontal padding exceeds vertical (7 vs 3 dp), so a label box is wider than the text's
     * height alone suggests.
     */
    public static final int LABEL_HORIZONTAL_PADDING_DP = 7;

    /** Gap (dp) between label boxes to prevent collision. */
    public static final int LABEL_COLLISION_GAP_DP = 2;

    /** Maximum attempts when searching for a collision-free label position. */
    public static final int MAX_LABEL_PLACEMENT_ATTEMPTS = 20;
}
