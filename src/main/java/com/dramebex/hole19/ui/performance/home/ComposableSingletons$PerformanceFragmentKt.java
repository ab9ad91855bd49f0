/*
 * Keeps one shared composable lambda that draws the empty rounds cell, so callers reuse the same
 * instance instead of creating one per composition. The lambda is wrapped in ComposableLambdaImpl
 * with a fixed key. It dispatches through the synthetic adapter to lambda__1111237155$lambda$0.
 */
package com.dramebex.hole19.ui.performance.home;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$PerformanceFragmentKt {
    @NotNull
    public static final ComposableSingletons$PerformanceFragmentKt INSTANCE = new ComposableSingletons$PerformanceFragmentKt(0);

    @NotNull
    public static Function2<Composer, Integer, Unit> _lambda$_1111237155 = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(-1111237155, false, new ComposableSingletons$PerformanceFragmentKt$$ExternalSyntheticLambda0(0));

    public ComposableSingletons$PerformanceFragmentKt() {
    }

    public ComposableSingletons$PerformanceFragmentKt(int i) {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit lambda__1111237155$lambda$0(Composer composer_, int $changed) {
        // Runs the body unless the low two bits of $changed equal 2 and the composer allows
        // skipping. On a skip, the output drawn last time is kept.
        if (composer_.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Trace start and end are both guarded by the same check, so the trace section stays
            // balanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1111237155, $changed, -1, "com.dramebex.hole19.ui.performance.home.ComposableSingletons$PerformanceFragmentKt.lambda$-1111237155.<anonymous> (PerformanceFragment.kt:390)");
            }
            PerformanceFragmentKt.EmptyRoundsCell(composer_, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer_.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the same shared lambda object on every call.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_1111237155$hole19_app_5_51_1_release() {
        return _lambda$_1111237155;
    }
}
