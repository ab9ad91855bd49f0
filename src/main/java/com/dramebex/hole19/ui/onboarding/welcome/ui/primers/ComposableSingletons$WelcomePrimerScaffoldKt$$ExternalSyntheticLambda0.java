/*
 * Function2 that passes its Composer and int arguments to lambda__1501230038$lambda$0, the body of
 * the primer scaffold composable lambda, and returns the resulting Unit; the holder wraps it at
 * class load.
 */
package com.dramebex.hole19.ui.onboarding.welcome.ui.primers;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposableSingletons$WelcomePrimerScaffoldKt$$ExternalSyntheticLambda0 implements Function2 {
    public /* synthetic */ ComposableSingletons$WelcomePrimerScaffoldKt$$ExternalSyntheticLambda0() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit lambda__1501230038$lambda$0;
        // Casts without checks: a non-Composer first argument or a non-Integer second argument
        // throws ClassCastException, and a null second argument throws NullPointerException.
        lambda__1501230038$lambda$0 = ComposableSingletons$WelcomePrimerScaffoldKt.lambda__1501230038$lambda$0((Composer) obj, ((Integer) obj2).intValue());
        return lambda__1501230038$lambda$0;
    }

    public /* synthetic */ ComposableSingletons$WelcomePrimerScaffoldKt$$ExternalSyntheticLambda0(int i) {
    }
}
