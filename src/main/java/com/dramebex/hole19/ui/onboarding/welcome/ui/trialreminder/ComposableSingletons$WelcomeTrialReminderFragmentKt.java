/*
 * Holds one shared composable lambda that the trial reminder preview renders inside its theme
 * wrapper. The lambda is built once when the class loads and is read through the getter, so every
 * preview composition passes the same instance. Its body remembers a no-op action, so the screen
 * always receives the same callback object.
 */
package com.dramebex.hole19.ui.onboarding.welcome.ui.trialreminder;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$WelcomeTrialReminderFragmentKt {

    @NotNull
    public static final ComposableSingletons$WelcomeTrialReminderFragmentKt INSTANCE = new ComposableSingletons$WelcomeTrialReminderFragmentKt();

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda$1710812700 = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(1710812700, false,
            (Function2<Composer, Integer, Unit>) ComposableSingletons$WelcomeTrialReminderFragmentKt::lambda_1710812700$lambda$0);

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit lambda_1710812700$lambda$0(Composer composer, int changed) {
        // Bits 0 and 1 of changed decide skipping: a value of 2 there means nothing is forced and
        // the input is unchanged, so the body may be skipped, while 0, or 3 with the force bit
        // set, runs it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1710812700, changed, -1, "com.dramebex.hole19.ui.onboarding.welcome.ui.trialreminder.ComposableSingletons$WelcomeTrialReminderFragmentKt.lambda$1710812700.<anonymous> (WelcomeTrialReminderFragment.kt:68)");
            }
            // Remembered no-op action for the preview
            Object trialReminderEmptyAction = composer.rememberedValue();
            // Composer.Empty comes back only when this slot holds nothing yet, which happens on
            // first composition; storing the reference lets later recompositions reuse the
            // identical action object.
            if (trialReminderEmptyAction == Composer.Companion.getEmpty()) {
                trialReminderEmptyAction = (Function0<Unit>) ComposableSingletons$WelcomeTrialReminderFragmentKt::lambda_1710812700$lambda$0$0$0;
                composer.updateRememberedValue(trialReminderEmptyAction);
            }
            // Passing 6 marks the action argument as static: the screen sees (6 & 6) != 0 and
            // skips its changedInstance check, and (6 & 3) == 2 lets it skip on recomposition.
            WelcomeTrialReminderFragmentKt.WelcomeTrialReminderScreen((Function0<Unit>) trialReminderEmptyAction, composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of the remembered action; it does nothing and returns Unit.
     */
    public static final Unit lambda_1710812700$lambda$0$0$0() {
        return Unit.INSTANCE;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$1710812700$hole19_app_5_51_1_release() {
        return lambda$1710812700;
    }
}
