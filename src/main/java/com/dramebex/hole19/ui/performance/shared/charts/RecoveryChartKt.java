/*
 * Builds a three-column recovery chart from nullable RecoveryChartDataUi, with columns for
 * up-and-down, scrambling and sand saves, all in the statisticsRecovery colour. It draws them with
 * ColumnChartKt.ColumnChart_gMrHQkA on an axis with ticks at 75, 50, 25 and 0. RecoveryChart
 * records which parameters changed, skips its body when none did, and otherwise remembers the
 * column list keyed on the data. RecoveryChartEmptyPreview and RecoveryChartPreview each render a
 * stored lambda inside the app preview theme. Every composable registers a restart block that
 * calls it again with bit 0 of changed set.
 */
package com.dramebex.hole19.ui.performance.shared.charts;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.tooling.preview.Preview;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.performance.gamebreakdown.models.RecoveryChartDataUi;
import com.dramebex.hole19.ui.performance.shared.models.ColumnChartDataUi;
import com.dramebex.hole19.ui.performance.shared.models.ColumnChartYAxis;

import hole19.design.compose.theme.H19ColorSchemeKt;
import hole19.design.compose.utils.H19ThemePreviewKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class RecoveryChartKt {
    /**
     * Null data still produces all three columns with null values and null labels, and lowers the
     * axis top to 75. Bit 2 of defaults marks modifier as omitted and bit 4 marks enabled as
     * omitted.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void RecoveryChart(@Nullable RecoveryChartDataUi recoveryChartDataUi, @Nullable Modifier modifier, boolean enabled, @Nullable Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(1186074701);
        // dirty packs a three-bit slot per parameter, masked by 6 for the data, 48 for modifier
        // and 384 for enabled. In each slot the middle value (4, 32, 256) means changed and the
        // low value (2, 16, 128) means same.
        if ((changed & 6) == 0) {
            // changedInstance compares the data object by identity, so a new but equal object
            // still counts as changed at this point.
            dirty = changed | (((ComposerImpl) startRestartGroup).changedInstance(recoveryChartDataUi) ? 4 : 2);
        }
        int modifierDefault = defaults & 2;
        Modifier chartModifier = modifier;
        // An omitted modifier or enabled is reported as same, 48 or 384, since its default value
        // never differs between calls.
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(enabled) ? 256 : 128;
        }
        boolean chartEnabled = enabled;
        ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
        // Only a masked value of 146 (every slot same, bit 0 clear) lets the body skip. Changed
        // data puts 4 in the first slot, giving 148, so the body runs.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                // Modifier.Companion_2 and true stand in only when the caller omitted these
                // arguments, as flagged in defaults.
                chartModifier = Modifier.Companion_2;
            }
            if (enabledDefault != 0) {
                chartEnabled = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1186074701, dirty, -1, "com.dramebex.hole19.ui.performance.shared.charts.RecoveryChart (RecoveryChart.kt:22)");
            }
            long statisticsRecovery = H19ColorSchemeKt.getColors(startRestartGroup, 0).statisticsRecovery;
            // This second check uses equality and decides only whether the remembered column list
            // is rebuilt, independently of the identity check that drives skipping.
            boolean dataChanged = composerImpl.changed(recoveryChartDataUi);
            // Composer.Companion.Empty in this slot means first composition, so the list is built
            // then even when dataChanged is false.
            Object rememberedValue = composerImpl.nextSlotForCache();
            // The columns are rebuilt whenever the chart data changes
            if (dataChanged || rememberedValue == Composer.Companion.Empty) {
                // Each column boxes one float field of the data and pairs it with its formatted
                // text and a label string resource. The 48 mask lets ColumnChartDataUi default its
                // fifth and sixth arguments. The list order, up-and-down then scrambling then sand
                // saves, is the order given to the chart.
                rememberedValue = CollectionsKt__CollectionsKt.listOf(new ColumnChartDataUi[]{new ColumnChartDataUi(recoveryChartDataUi != null ? Float.valueOf(recoveryChartDataUi.upAndDown) : null, recoveryChartDataUi != null ? recoveryChartDataUi.upAndDownFormatted : null, statisticsRecovery, Integer.valueOf(R.string.round_upAndDown), null, null, 48, null), new ColumnChartDataUi(recoveryChartDataUi != null ? Float.valueOf(recoveryChartDataUi.scrambling) : null, recoveryChartDataUi != null ? recoveryChartDataUi.scramblingFormatted : null, statisticsRecovery, Integer.valueOf(R.string.round_scrambling), null, null, 48, null), new ColumnChartDataUi(recoveryChartDataUi != null ? Float.valueOf(recoveryChartDataUi.sandSaves) : null, recoveryChartDataUi != null ? recoveryChartDataUi.sandSavesFormatted : null, statisticsRecovery, Integer.valueOf(R.string.round_sandSaves), null, null, 48, null)});
                // Storing the list lets later compositions with equal data reuse it instead of
                // building three new columns.
                composerImpl.updateCachedValue(rememberedValue);
            }
            // The axis tops out at 75 with no data, matching the highest tick, and at 100
            // otherwise, with 0.0 as the third axis argument and mask 8 defaulting the fourth. The
            // flag expression moves the modifier slot up 3 bits and the enabled slot up 12 bits,
            // into the slots ColumnChart reads for its third and seventh parameters. The value 440
            // defaults its fourth, fifth, sixth, eighth and ninth.
            ColumnChartKt.ColumnChart_gMrHQkA((List) rememberedValue, new ColumnChartYAxis(CollectionsKt__CollectionsKt.listOf(75, 50, 25, 0), recoveryChartDataUi == null ? 75.0f : 100.0f, 0.0f, null, 8, null), chartModifier, null, null, false, chartEnabled, 0.0f, null, startRestartGroup, ((dirty << 3) & 896) | ((dirty << 12) & 3670016), 440);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Without running, the previous output stays and the remembered list is left
            // untouched.
            composerImpl.skipToGroupEnd();
        }
        // The restart block captures the resolved modifier and enabled together with the original
        // changed and defaults masks.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier scopeModifier = chartModifier;
            boolean scopeEnabled = chartEnabled;
            ((RecomposeScopeImpl) endRestartGroup).block = (Function2<Composer, Integer, Unit>) (nextComposer, force) -> RecoveryChart$lambda$1(recoveryChartDataUi, scopeModifier, scopeEnabled, changed, defaults, nextComposer, force);
        }
    }

    public static final Unit RecoveryChart$lambda$1(RecoveryChartDataUi recoveryChartDataUi, Modifier modifier, boolean enabled, int changed, int defaults, Composer composer, int force) {
        // updateChangedFlags on changed | 1 sets the force bit, so the rerun executes its body
        // regardless of the parameter slots.
        RecoveryChart(recoveryChartDataUi, modifier, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Renders _lambda$_831739816 inside H19ThemePreview_BAq54LU with Color.White.
     */
    @Composable
    @Preview
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void RecoveryChartEmptyPreview(@Nullable Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-844819302);
        ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
        // A changed of 0 lets the runtime skip this body, and any nonzero value runs it.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-844819302, changed, -1, "com.dramebex.hole19.ui.performance.shared.charts.RecoveryChartEmptyPreview (RecoveryChart.kt:77)");
            }
            H19ThemePreviewKt.H19ThemePreview_BAq54LU(false, new Color(Color.White), ComposableSingletons$RecoveryChartKt._lambda$_831739816, startRestartGroup, 432, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).block = (Function2<Composer, Integer, Unit>) (nextComposer, force) -> RecoveryChartEmptyPreview$lambda$0(changed, nextComposer, force);
        }
    }

    public static final Unit RecoveryChartEmptyPreview$lambda$0(int changed, Composer composer, int force) {
        // Sets the force bit so the restarted preview runs.
        RecoveryChartEmptyPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Renders lambda$1906292101 the same way, inside the preview theme with Color.White.
     */
    @Composable
    @Preview
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void RecoveryChartPreview(@Nullable Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1233049597);
        ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
        // Skipping is allowed only when changed is 0.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1233049597, changed, -1, "com.dramebex.hole19.ui.performance.shared.charts.RecoveryChartPreview (RecoveryChart.kt:62)");
            }
            H19ThemePreviewKt.H19ThemePreview_BAq54LU(false, new Color(Color.White), ComposableSingletons$RecoveryChartKt.lambda$1906292101, startRestartGroup, 432, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).block = (Function2<Composer, Integer, Unit>) (nextComposer, force) -> RecoveryChartPreview$lambda$0(changed, nextComposer, force);
        }
    }

    public static final Unit RecoveryChartPreview$lambda$0(int changed, Composer composer, int force) {
        // Sets the force bit so the restarted preview runs.
        RecoveryChartPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
