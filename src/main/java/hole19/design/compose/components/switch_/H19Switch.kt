package hole19.design.compose.components.switch_;

import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchDefaults;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.tooling.preview.Preview;

import hole19.design.compose.theme.H19ColorSchemeKt;
import hole19.design.compose.utils.H19ThemePreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class H19SwitchKt {
    /**
     * Design wrapper over the Material 3 Switch that fixes its colors from the H19 scheme. It must
     * run inside H19Theme, because each color read throws otherwise.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void H19Switch(boolean checked, @Nullable Function1<? super Boolean, Unit> onCheckedChange,
            boolean enabled, @Nullable Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(1848666073);
        // Each parameter owns a 3-bit slot in the changed mask: checked at mask 6, onCheckedChange
        // at 48, enabled at 384. A slot of 0 means unknown, so the value is compared here. 4, 32
        // or 256 mark a change, and 2, 16 or 128 mark it equal.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(checked) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(onCheckedChange) ? 32 : 16;
        }
        // Bit 4 of the defaults mask means the caller left "enabled" at its default
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            // 384 fills the whole slot, so a defaulted enabled counts as unchanged.
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(enabled) ? 256 : 128;
        }
        // 147 keeps bit 0 and the low bit of each slot. The body is skipped only when all three
        // values are equal and bit 0 is clear, so that dirty & 147 gives 146 (2 + 16 + 128).
        if (startRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (enabledDefault != 0) {
                // This is applied on every run, because a restart passes the same defaults mask
                // back.
                enabled = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1848666073, dirty, -1, "hole19.design.compose.components.switch.H19Switch (H19Switch.kt:21)");
            }
            // Arguments follow the Material 3 order: checked, unchecked, disabled checked, then
            // disabled unchecked, each as thumb, track, border, icon. Mask 35976 sets bits 3, 7,
            // 10, 11 and 15, so every 0L slot takes the library default.
            SwitchColors colors = SwitchDefaults.INSTANCE.colors_V1nXRL4(H19ColorSchemeKt.getColors(startRestartGroup, 0).greySolid7, H19ColorSchemeKt.getColors(startRestartGroup, 0).primarySolid3, H19ColorSchemeKt.getColors(startRestartGroup, 0).transparent, 0L, H19ColorSchemeKt.getColors(startRestartGroup, 0).white, H19ColorSchemeKt.getColors(startRestartGroup, 0).greySolid6, H19ColorSchemeKt.getColors(startRestartGroup, 0).transparent, 0L, H19ColorSchemeKt.getColors(startRestartGroup, 0).primarySolid6, H19ColorSchemeKt.getColors(startRestartGroup, 0).primarySolid4, 0L, 0L, H19ColorSchemeKt.getColors(startRestartGroup, 0).greySolid7, H19ColorSchemeKt.getColors(startRestartGroup, 0).greySolid6, H19ColorSchemeKt.getColors(startRestartGroup, 0).transparent, 0L, startRestartGroup, 0, SwitchDefaults.$stable << 18, 35976);
            // checked and onCheckedChange keep their slots (dirty & 126). enabled moves from the
            // 384 slot to Switch's fifth slot by a shift of 6, masked by 57344. Defaults mask 76
            // covers the null modifier, thumbContent and interactionSource.
            SwitchKt.Switch(checked, onCheckedChange, null, null, enabled, colors, null, startRestartGroup, (dirty & 126) | (57344 & (dirty << 6)), 76);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The copy is needed because enabled is reassigned, and a Java lambda captures only
            // effectively final locals.
            boolean enabledForRestart = enabled;
            endRestartGroup.updateScope((restartComposer, ignoredChanged) -> H19Switch$lambda$0(checked, onCheckedChange,
                    enabledForRestart, changed, defaults, restartComposer, ignoredChanged));
        }
    }

    public static final Unit H19Switch$lambda$0(boolean checked, Function1 onCheckedChange, boolean enabled, int changed, int defaults, Composer composer, int ignoredChanged) {
        // Setting bit 0 forces the restarted call past the skip check.
        H19Switch(checked, onCheckedChange, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview
    public static final void SwitchPreview(Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(2142182486);
        // With no parameters, any nonzero changed value runs the body.
        if (startRestartGroup.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2142182486, changed, -1, "hole19.design.compose.components.switch.SwitchPreview (H19Switch.kt:47)");
            }
            // Mask 3 leaves the first two arguments to the callee's defaults, and 384 marks the
            // content lambda as unchanging.
            H19ThemePreviewKt.H19ThemePreview_BAq54LU(false, null, ComposableSingletons$H19SwitchKt.lambda$1767946072, startRestartGroup, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, ignoredChanged) -> SwitchPreview$lambda$0(changed, restartComposer, ignoredChanged));
        }
    }

    public static final Unit SwitchPreview$lambda$0(int changed, Composer composer, int ignoredChanged) {
        SwitchPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
