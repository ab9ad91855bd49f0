/*
 * Keeps the fair trial preview content as one static composable lambda, built once when the class
 * loads and returned by the getter. The lambda body remembers a no-op click handler on first
 * composition, reuses it afterwards, and draws WelcomeFairTrialScreen with it.
 */
package com.dramebex.hole19.ui.onboarding.welcome.ui.fairtrial;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$WelcomeFairTrialFragmentKt {
    @NotNull
    public static final ComposableSingletons$WelcomeFairTrialFragmentKt INSTANCE = new ComposableSingletons$WelcomeFairTrialFragmentKt();

    /**
     * The number given as this lambda's key is the same one passed to traceEventStart inside its
     * body.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda$1533164574 = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(1533164574, false, new ComposableSingletons$WelcomeFairTrialFragmentKt$$ExternalSyntheticLambda0());

    public static final Unit lambda_1533164574$lambda$0$0$0() {
        return Unit.INSTANCE;
    }

    public ComposableSingletons$WelcomeFairTrialFragmentKt() {
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$1533164574$hole19_app_5_51_1_release() {
        return lambda$1533164574;
    }

    /** Preview content: the fair trial screen with a no-op click handler. */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit lambda_1533164574$lambda$0(Composer it, int i) {
        // Flags with 2 in the low two bits make the first argument false; when shouldExecute
        // returns false, the body is skipped through skipToGroupEnd.
        if (it.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1533164574, i, -1, "com.dramebex.hole19.ui.onboarding.welcome.ui.fairtrial.ComposableSingletons$WelcomeFairTrialFragmentKt.lambda$1533164574.<anonymous> (WelcomeFairTrialFragment.kt:69)");
            }
            Object rememberedValue = it.rememberedValue();
            // Empty means nothing is stored in this slot yet, so the handler is created once and
            // later compositions get the stored one back.
            if (rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new ComposableSingletons$WelcomeFairTrialFragmentKt$$ExternalSyntheticLambda1();
                it.updateRememberedValue(rememberedValue);
            }
            // Flags of 6 set bits that WelcomeFairTrialScreen tests with (i & 6), so it uses these
            // flags instead of running its own changedInstance test.
            WelcomeFairTrialFragmentKt.WelcomeFairTrialScreen((Function0) rememberedValue, it, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
