package com.dramebex.hole19.ui.premium.intelligence;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

/**
 * The one shared instance is built through the int constructor; the getters return Compose Color
 * values packed into a long.
 */
@StabilityInferred(parameters = 1)
public final class IntelligenceGradientColors {
    public static final int $stable = 0;

    @NotNull
    public static final IntelligenceGradientColors INSTANCE = new IntelligenceGradientColors(0);
    
    /**
     * Gradient colors as ARGB: 0x998D5EF3, 0x80686EF3, 0x1A5E72F3.
     */
    public static final long GradientStart = ColorKt.Color(2576178931L);
    /**
     * Each colour stands for the ARGB value listed in the comment above, in the same order.
     */
    public static final long GradientMid = ColorKt.Color(2154327795L);
    public static final long GradientEnd = ColorKt.Color(442397427);
    
    public IntelligenceGradientColors() {
        super();
    }
    
    public final long getGradientStart_0d7_KjU() {
        return GradientStart;
    }
    
    public final long getGradientMid_0d7_KjU() {
        return GradientMid;
    }
    
    public final long getGradientEnd_0d7_KjU() {
        return GradientEnd;
    }

    public IntelligenceGradientColors(int unused) {
    }
}
