/*
 * Function2 that forwards a Composer and an int to lambda_1816430658$lambda$0, the body of the
 * paymentwarmup composable lambda, and returns the Unit it yields.
 */
package com.dramebex.hole19.ui.onboarding.welcome.ui.paymentwarmup;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposableSingletons$WelcomePaymentWarmupFragmentKt$$ExternalSyntheticLambda1 implements Function2 {
    public /* synthetic */ ComposableSingletons$WelcomePaymentWarmupFragmentKt$$ExternalSyntheticLambda1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit lambda_1816430658$lambda$0;
        // The first argument must be a Composer and the second an Integer; another type throws
        // ClassCastException, and a null second argument throws NullPointerException on unboxing.
        lambda_1816430658$lambda$0 = ComposableSingletons$WelcomePaymentWarmupFragmentKt.lambda_1816430658$lambda$0((Composer) obj, ((Integer) obj2).intValue());
        return lambda_1816430658$lambda$0;
    }

    public /* synthetic */ ComposableSingletons$WelcomePaymentWarmupFragmentKt$$ExternalSyntheticLambda1(int i) {
    }
}
