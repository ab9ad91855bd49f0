/*
 * Adapts the generic two-argument call to the preview body: it casts the first argument to
 * Composer, unboxes the Integer into int flags, and calls lambda_1533164574$lambda$0.
 */
package com.dramebex.hole19.ui.onboarding.welcome.ui.fairtrial;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$WelcomeFairTrialFragmentKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$WelcomeFairTrialFragmentKt.lambda_1533164574$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
