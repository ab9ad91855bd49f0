package hole19.common.ui.user;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;

import hole19.design.compose.theme.H19ColorSchemeKt;

/**
 * Builds the avatar style; a parameter whose bit is set in $default is overwritten before use, so
 * its passed value is ignored. Example: $default = 5 (bits 1 and 4) resets size and colour but
 * keeps showBadgeShadow.
 */
@StabilityInferred(parameters = 1)
public final class H19UserAvatarDefaults {
    @org.jetbrains.annotations.NotNull
    public static final hole19.common.ui.user.H19UserAvatarDefaults INSTANCE = new H19UserAvatarDefaults(0);
    public static final int $stable = 0;
    
    public H19UserAvatarDefaults() {
        super();
    }
    
    // Used to create the singleton instance.
    public H19UserAvatarDefaults(int marker) {
        super();
    }
    
    @androidx.compose.runtime.Composable
    @org.jetbrains.annotations.NotNull
    public final hole19.common.ui.user.H19UserAvatarStyle style_FNF3uiM(@org.jetbrains.annotations.Nullable
    hole19.common.ui.user.H19UserAvatarSize size, boolean showBadgeShadow, long defaultAvatarBackgroundColor, @org.jetbrains.annotations.Nullable
    androidx.compose.runtime.Composer $composer, int $changed, int $default) {
        // Each bit of $default marks a parameter that takes its default value.
        if (($default & 1) != 0) {
            size = H19UserAvatarSize.ExtraSmall;
        }
        if (($default & 2) != 0) {
            showBadgeShadow = true;
        }
        if (($default & 4) != 0) {
            // The default colour comes from the theme through the composer, so it only resolves
            // during composition.
            defaultAvatarBackgroundColor = H19ColorSchemeKt.getColors($composer, 0).greySolid6;
        }
        // The trace start must stay paired with the end call below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1607591152, $changed, -1,
                    "hole19.common.ui.user.H19UserAvatarDefaults.style (H19UserAvatarDefaults.kt:21)");
        }
        H19UserAvatarStyle style = new H19UserAvatarStyle(size, showBadgeShadow, defaultAvatarBackgroundColor);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return style;
    }
}
