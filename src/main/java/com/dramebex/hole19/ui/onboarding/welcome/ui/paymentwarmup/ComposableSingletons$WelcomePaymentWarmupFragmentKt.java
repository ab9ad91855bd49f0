/*
 * Holds one shared composable lambda that shows WelcomePaymentWarmupScreen with a callback that
 * does nothing. The static initializer wraps a Function2 object, which forwards to
 * lambda_1816430658$lambda$0, in a ComposableLambdaImpl and stores it in a static field that the
 * getter returns. Each time the body runs, it either skips or draws the screen. It reuses one
 * remembered do-nothing Function0 across recompositions, and it emits trace start and end events
 * only while a trace is in progress.
 */
package com.dramebex.hole19.ui.onboarding.welcome.ui.paymentwarmup;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$WelcomePaymentWarmupFragmentKt {

    @NotNull
    public static final ComposableSingletons$WelcomePaymentWarmupFragmentKt INSTANCE = new ComposableSingletons$WelcomePaymentWarmupFragmentKt(0);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda$1816430658;

    static {
        ComposableSingletons$WelcomePaymentWarmupFragmentKt$$ExternalSyntheticLambda1 lambda = new ComposableSingletons$WelcomePaymentWarmupFragmentKt$$ExternalSyntheticLambda1(0);
        // The key given here is the same integer later passed to traceEventStart in the body.
        lambda$1816430658 = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(1816430658, false, lambda);
    }

    public ComposableSingletons$WelcomePaymentWarmupFragmentKt() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit lambda_1816430658$lambda$0(Composer composer, int i) {
        // Skips the body when the composer reports nothing changed
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1816430658, i, -1, "com.dramebex.hole19.ui.onboarding.welcome.ui.paymentwarmup.ComposableSingletons$WelcomePaymentWarmupFragmentKt.lambda$1816430658.<anonymous> (WelcomePaymentWarmupFragment.kt:71)");
            }
            Object objRememberedValue = composer.rememberedValue();
            // Empty means this slot has no remembered value yet, as on the first composition. The
            // new callback is stored so that later passes reuse this one instance instead of
            // creating a new object each time.
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ComposableSingletons$WelcomePaymentWarmupFragmentKt$$ExternalSyntheticLambda0(0);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The callback given here only returns Unit, so invoking it from the screen has no
            // effect.
            WelcomePaymentWarmupFragmentKt.WelcomePaymentWarmupScreen((Function0) objRememberedValue, composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of the remembered callback: it has no side effects and always returns Unit.INSTANCE.
     */
    public static final Unit lambda_1816430658$lambda$0$0$0() {
        return Unit.INSTANCE;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$1816430658$hole19_app_5_51_1_release() {
        return lambda$1816430658;
    }

    /**
     * The int argument is ignored; INSTANCE is created through this constructor.
     */
    public ComposableSingletons$WelcomePaymentWarmupFragmentKt(int i) {
    }
}
