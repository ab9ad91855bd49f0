package com.dramebex.hole19.uilegacy.premium.getPremium;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.tooling.preview.Preview;

import hole19.design.compose.components.topappbar.H19TopAppBarKt;
import hole19.design.compose.components.topappbar.NavButtonStyle;
import hole19.design.compose.components.topappbar.TopBarContent;
import hole19.design.compose.utils.H19ThemePreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProPaywallActivityKt {
    @Composable
    public static final void TopAppBar(final Function0<Unit> function0, Composer composer, final int i) {
        int i2;
        composer = composer.startRestartGroup(1939683347);
        // When the caller has not reported the callback's state, it is compared by instance: 4
        // means changed, 2 means unchanged. These bits are later shifted by 15 into the mask
        // 0x70000, e.g. 4 << 15 = 0x20000.
        if ((i & 6) == 0) {
            if (composer.changedInstance(function0)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        // Skips only when the flags say unchanged and no recomposition is forced. For example, i2
        // = 6 gives (6 & 3) == 2 and may skip.
        if (!composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1939683347, i2, -1, "com.dramebex.hole19.uilegacy.premium.getPremium.TopAppBar (ProPaywallActivity.kt:322)");
            }
            // Passes the close callback's changed flags on to the app bar's onNavClick parameter
            H19TopAppBarKt.H19TopAppBar_zkWFBl8(TopBarContent.None.INSTANCE, NavButtonStyle.CLOSE, 0L, null, false, function0, null, 0, null, null, composer, TopBarContent.None.$stable | 48 | i2 << 15 & 0x70000, 988);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The runtime re-invokes this on recomposition with the original callback and flags.
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ProPaywallActivityKt.TopAppBar$lambda$0(function0, i, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    public static final Unit TopAppBar$lambda$0(Function0 function0, int i, Composer composer, int i2) {
        // i | 1 forces the call to run instead of skipping on unchanged flags.
        TopAppBar(function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview
    public static final void TopAppBarPreview(Composer composer, final int i) {
        composer = composer.startRestartGroup(103879619);
        // There are no parameters, so a zero flag value allows a skip and any nonzero value forces
        // the body to run.
        if (!composer.shouldExecute(i != 0, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(103879619, i, -1, "com.dramebex.hole19.uilegacy.premium.getPremium.TopAppBarPreview (ProPaywallActivity.kt:332)");
            }
            // Renders the shared static preview body inside the preview theme.
            H19ThemePreviewKt.H19ThemePreview_BAq54LU(false, null, ComposableSingletons$ProPaywallActivityKt.INSTANCE.getLambda$_1051745979$hole19_app_5_51_1_release(), composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ProPaywallActivityKt.TopAppBarPreview$lambda$0(i, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    public static final Unit TopAppBarPreview$lambda$0(int i, Composer composer, int i2) {
        TopAppBarPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Plain forwarder. Flags pass through unchanged.
     */
    public static final void access$TopAppBar(Function0 function0, Composer composer, int i) {
        TopAppBar(function0, composer, i);
    }
}
