/*
 * Keeps two composable lambdas in static fields, so each is built once when the class loads and
 * then reused across compositions. Each field wraps a Function2 adapter in a ComposableLambdaImpl
 * keyed by a numeric id, and the adapter calls back into one static body here. lambda$627563136
 * shows PerformanceInsightsDialog with two remembered no-op callbacks, and lambda$828011885 shows
 * Content. Both bodies run the same skip-or-execute check on the change mask and wrap their work
 * in optional trace events.
 */
package com.dramebex.hole19.ui.performance.insights;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$PerformanceInsightsDialogKt {

    /**
     * Shared instance through which the two getters are reached. The class keeps no per-instance
     * state, so every instance returns the same static lambdas.
     */
    @NotNull
    public static final ComposableSingletons$PerformanceInsightsDialogKt INSTANCE = new ComposableSingletons$PerformanceInsightsDialogKt(0);

    /**
     * The id given to ComposableLambdaImpl is the same key the body passes to traceEventStart. The
     * false argument is the tracked flag.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda$627563136 = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(627563136, false, new ComposableSingletons$PerformanceInsightsDialogKt$DialogLambdaFunction(0));

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda$828011885 = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(828011885, false, new ComposableSingletons$PerformanceInsightsDialogKt$ContentLambdaFunction(0));

    public ComposableSingletons$PerformanceInsightsDialogKt() {
    }

    /**
     * Behaves like the no-arg constructor; INSTANCE is created through it.
     */
    public ComposableSingletons$PerformanceInsightsDialogKt(int i) {
    }

    /**
     * Both getters return the current value of the static field rather than a copy.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$627563136$hole19_app_5_51_1_release() {
        return lambda$627563136;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$828011885$hole19_app_5_51_1_release() {
        return lambda$828011885;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit lambda_627563136$lambda$0(Composer composer, int i) {
        // (i & 3) != 2 is false only when the low two bits are exactly 2. For example, i = 2
        // passes false and bit 0 = 0, which lets the composer take the else branch and skip. i = 0
        // or i = 1 passes true, so the body runs.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Tracing happens only while a trace is active. The string is just a label for the
            // trace event.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(627563136, i, -1, "com.dramebex.hole19.ui.performance.insights.ComposableSingletons$PerformanceInsightsDialogKt.lambda$627563136.<anonymous> (PerformanceInsightsDialog.kt:145)");
            }
            // Both callbacks are remembered so the same no-op instances survive recomposition
            Object onDismiss = composer.rememberedValue();
            // Each rememberedValue call reads the next slot in the group. The two reads must
            // therefore keep the same order on every composition, or each callback would pick up
            // the other's stored instance.
            Object empty = Composer.Companion.getEmpty();
            // Empty means nothing has been stored in this slot yet, which happens on the first
            // composition. Later compositions get the stored instance back and skip the
            // allocation.
            if (onDismiss == empty) {
                onDismiss = new ComposableSingletons$PerformanceInsightsDialogKt$OnDismissFunction(0);
                composer.updateRememberedValue(onDismiss);
            }
            Object onAction = composer.rememberedValue();
            if (onAction == empty) {
                onAction = new ComposableSingletons$PerformanceInsightsDialogKt$OnActionFunction(0);
                composer.updateRememberedValue(onAction);
            }
            // rememberedValue returns Object, so both callbacks are cast back to Function0 before
            // being handed to the dialog.
            PerformanceInsightsDialogKt.PerformanceInsightsDialog((Function0) onDismiss, (Function0) onAction, composer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves what this group emitted earlier in place and runs no child code.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit lambda_627563136$lambda$0$0$0() {
        return Unit.INSTANCE;
    }

    public static final Unit lambda_627563136$lambda$0$1$0() {
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit lambda_828011885$lambda$0(Composer composer, int i) {
        // Same skip check as the dialog body: a mask whose low two bits are 2 allows skipping.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(828011885, i, -1, "com.dramebex.hole19.ui.performance.insights.ComposableSingletons$PerformanceInsightsDialogKt.lambda$828011885.<anonymous> (PerformanceInsightsDialog.kt:36)");
            }
            // Content receives 0 as its change mask and no other arguments.
            PerformanceInsightsDialogKt.Content(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
