/*
 * Holds one composable lambda, keyed -1051745979, that draws ProPaywallActivityKt.TopAppBar with a
 * close action that does nothing. The static field wraps ExternalSyntheticLambda0 in a
 * ComposableLambdaImpl. When that lambda runs, it calls lambda__1051745979$lambda$0, which
 * remembers a single ExternalSyntheticLambda1 in the composition and hands it to TopAppBar.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ProPaywallActivityKt {
    @NotNull
    public static final ComposableSingletons$ProPaywallActivityKt INSTANCE = new ComposableSingletons$ProPaywallActivityKt(0);

    @NotNull
    public static Function2<Composer, Integer, Unit> _lambda$_1051745979 = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(-1051745979, false, new ComposableSingletons$ProPaywallActivityKt$$ExternalSyntheticLambda0(0));

    // No-op action, same as the preview's close callback
    public static Unit noOpAction() {
        return Unit.INSTANCE;
    }

    public ComposableSingletons$ProPaywallActivityKt() {}

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_1051745979$hole19_app_5_51_1_release() {
        return _lambda$_1051745979;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit lambda__1051745979$lambda$0(Composer composer, int i) {
        // When the low two bits of i equal 2, the first argument is false and the composer may
        // skip the body. For example, i = 2 can skip, while i = 0 or i = 3 forces the body to run.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1051745979, i, -1, "com.dramebex.hole19.uilegacy.premium.getPremium.ComposableSingletons$ProPaywallActivityKt.lambda$-1051745979.<anonymous> (ProPaywallActivity.kt:334)");
            }
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The slot holds the composer's empty marker only on the first composition. The action
            // is created and stored only then, so later recompositions pass TopAppBar the same
            // instance instead of a new one.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new ComposableSingletons$ProPaywallActivityKt$$ExternalSyntheticLambda1(0);
                composer.updateRememberedValue(rememberedValue);
            }
            ProPaywallActivityKt.TopAppBar((Function0) rememberedValue, composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit lambda__1051745979$lambda$0$0$0() {
        return Unit.INSTANCE;
    }

    public ComposableSingletons$ProPaywallActivityKt(int i) {}
}
