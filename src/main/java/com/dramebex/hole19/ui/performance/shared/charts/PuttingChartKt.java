/*
 * Builds a two-column putting chart from nullable PuttingChartDataUi and passes it to
 * ColumnChartKt.ColumnChart_gMrHQkA under the Compose runtime. PuttingChart records which of its
 * three parameters changed and skips its body when none did. Otherwise it remembers a column list
 * keyed on the data and draws it against a Y axis with ticks at 3, 2 and 1. Each composable
 * registers a restart block that calls it again with the same arguments and the force bit set, so
 * the runtime can recompose it alone. PuttingChartPreview renders a stored lambda inside the app's
 * preview theme with Color.White.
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
import com.dramebex.hole19.ui.performance.gamebreakdown.models.PuttingAverages;
import com.dramebex.hole19.ui.performance.gamebreakdown.models.PuttingChartDataUi;
import com.dramebex.hole19.ui.performance.shared.models.ColumnChartDataUi;
import com.dramebex.hole19.ui.performance.shared.models.ColumnChartYAxis;

import hole19.design.compose.theme.H19ColorSchemeKt;
import hole19.design.compose.utils.H19ThemePreviewKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class PuttingChartKt {
    /**
     * Null data still yields two columns, each with a null value and a null formatted label, and
     * lowers the axis top to 3.0. Bit 2 of defaults means modifier was omitted and bit 4 means
     * enabled was omitted.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void PuttingChart(@Nullable PuttingChartDataUi puttingChartDataUi, @Nullable Modifier modifier, boolean enabled, @Nullable Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-984824843);
        // Each parameter owns a three-bit slot in dirty, where 4 means changed and 2 means same. A
        // caller that already knows the answer fills the slot itself, so the comparison is not run
        // again.
        if ((changed & 6) == 0) {
            dirty = changed | (((ComposerImpl) startRestartGroup).changedInstance(puttingChartDataUi) ? 4 : 2);
        }
        int modifierDefault = defaults & 2;
        Modifier chartModifier = modifier;
        if (modifierDefault != 0) {
            // An omitted modifier fills its slot with 48 and counts as unchanged, because its
            // default never varies.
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
        // The mask 147 keeps bit 0 and the "same" bit of each slot, and 146 is 2 + 16 + 128 with
        // nothing forcing a run. Only that value may skip: changed data gives 148, which differs,
        // so the body runs.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Defaults are resolved only when the body runs, and these resolved values are what
            // the restart block captures.
            if (modifierDefault != 0) {
                chartModifier = Modifier.Companion_2;
            }
            if (enabledDefault != 0) {
                chartEnabled = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-984824843, dirty, -1, "com.dramebex.hole19.ui.performance.shared.charts.PuttingChart (PuttingChart.kt:23)");
            }
            long statisticsPutting = H19ColorSchemeKt.getColors(startRestartGroup, 0).statisticsPutting;
            boolean dataChanged = composerImpl.changed(puttingChartDataUi);
            // nextSlotForCache returns the value remembered at this position, or
            // Composer.Companion.Empty on first composition, which also forces a build.
            Object obj = composerImpl.nextSlotForCache();
            // The columns are rebuilt whenever the chart data changes
            if (dataChanged || obj == Composer.Companion.Empty) {
                ColumnChartDataUi[] columnChartDataUiArr = new ColumnChartDataUi[2];
                PuttingAverages puttingAverages;
                Float perHole;
                // perHole stays null when either the data or its puttingAverages is null, giving
                // the first column a null value.
                if (puttingChartDataUi != null && (puttingAverages = puttingChartDataUi.puttingAverages) != null) {
                    perHole = puttingAverages.perHole;
                } else {
                    perHole = null;
                }
                // The 48 mask lets ColumnChartDataUi use its own defaults for its fifth and sixth
                // arguments.
                columnChartDataUiArr[0] = new ColumnChartDataUi(perHole, puttingChartDataUi != null ? puttingChartDataUi.avgNumberOfPuttsFormatted : null, statisticsPutting, Integer.valueOf(R.string.golf_hole), null, null, 48, null);
                // avgPuttingPerGir is a float that gets boxed here, so this column's value is null
                // only when the whole data object is null.
                columnChartDataUiArr[1] = new ColumnChartDataUi(puttingChartDataUi != null ? Float.valueOf(puttingChartDataUi.avgPuttingPerGir) : null, puttingChartDataUi != null ? puttingChartDataUi.avgPuttingPerGirFormatted : null, statisticsPutting, Integer.valueOf(R.string.round_gir), null, null, 48, null);
                obj = CollectionsKt__CollectionsKt.listOf(columnChartDataUiArr);
                composerImpl.updateCachedValue(obj);
            }
            // With no data the axis tops out at 3.0, exactly the highest tick. With data it rises
            // to 3.5, leaving headroom above 3.
            float maxValue = puttingChartDataUi == null ? 3.0f : 3.5f;
            // The flags shift this call's modifier slot (bits 4-6) into bits 7-9 and its enabled
            // slot (bits 7-9) into bits 19-21, where ColumnChart reads its third and seventh
            // parameters. The value 440 marks its fourth, fifth, sixth, eighth and ninth arguments
            // as defaulted.
            ColumnChartKt.ColumnChart_gMrHQkA((List) obj, new ColumnChartYAxis(CollectionsKt__CollectionsKt.listOf(3, 2, 1), maxValue, 1.0f, null, 8, null), chartModifier, null, null, false, chartEnabled, 0.0f, null, startRestartGroup, ((dirty << 3) & 896) | ((dirty << 12) & 3670016), 440);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the chart emitted by the previous composition in place.
            composerImpl.skipToGroupEnd();
        }
        // The stored block reruns this function with the resolved modifier and enabled values and
        // the original changed and defaults masks.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier scopeModifier = chartModifier;
            boolean scopeEnabled = chartEnabled;
            ((RecomposeScopeImpl) endRestartGroup).block = (Function2<Composer, Integer, Unit>) (nextComposer, force) -> PuttingChart$lambda$1(puttingChartDataUi, scopeModifier, scopeEnabled, changed, defaults, nextComposer, force);
        }
    }

    public static final Unit PuttingChart$lambda$1(PuttingChartDataUi puttingChartDataUi, Modifier modifier, boolean enabled, int changed, int defaults, Composer composer, int force) {
        // Setting bit 0 through updateChangedFlags forces the body to run on restart, even when
        // every parameter reports unchanged.
        PuttingChart(puttingChartDataUi, modifier, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Preview entry point that has no parameters of its own to compare.
     */
    @Composable
    @Preview
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void PuttingChartPreview(@Nullable Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-466044051);
        ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
        // A changed of 0 lets the runtime skip the body, and any nonzero value runs it.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-466044051, changed, -1, "com.dramebex.hole19.ui.performance.shared.charts.PuttingChartPreview (PuttingChart.kt:58)");
            }
            // The content is the stored lambda _lambda$_1052720785, rendered inside
            // H19ThemePreview_BAq54LU with Color.White.
            H19ThemePreviewKt.H19ThemePreview_BAq54LU(false, new Color(Color.White), ComposableSingletons$PuttingChartKt._lambda$_1052720785, startRestartGroup, 432, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).block = (Function2<Composer, Integer, Unit>) (nextComposer, force) -> PuttingChartPreview$lambda$0(changed, nextComposer, force);
        }
    }

    public static final Unit PuttingChartPreview$lambda$0(int changed, Composer composer, int force) {
        // Uses the same forced restart as the chart: bit 0 is set so the rerun executes.
        PuttingChartPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
