/*
 * Wraps the static no-op as a Function0 so the preview can pass it as the fair trial click
 * handler; calling it only returns Unit.
 */
package com.dramebex.hole19.ui.onboarding.welcome.ui.fairtrial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletons$WelcomeFairTrialFragmentKt$$ExternalSyntheticLambda1 implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$WelcomeFairTrialFragmentKt.lambda_1533164574$lambda$0$0$0();
    }
}
