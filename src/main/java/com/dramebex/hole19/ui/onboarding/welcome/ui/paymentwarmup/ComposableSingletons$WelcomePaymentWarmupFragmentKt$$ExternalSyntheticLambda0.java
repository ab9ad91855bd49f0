/*
 * Function0 that, when invoked, calls lambda_1816430658$lambda$0$0$0 on the paymentwarmup
 * singleton holder and returns its Unit result. That holder uses it as the do-nothing callback it
 * passes to the payment warmup screen.
 */
package com.dramebex.hole19.ui.onboarding.welcome.ui.paymentwarmup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ComposableSingletons$WelcomePaymentWarmupFragmentKt$$ExternalSyntheticLambda0 implements Function0 {
    public /* synthetic */ ComposableSingletons$WelcomePaymentWarmupFragmentKt$$ExternalSyntheticLambda0() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit lambda_1816430658$lambda$0$0$0;
        lambda_1816430658$lambda$0$0$0 = ComposableSingletons$WelcomePaymentWarmupFragmentKt.lambda_1816430658$lambda$0$0$0();
        return lambda_1816430658$lambda$0$0$0;
    }

    /**
     * The int argument is ignored; the holder builds the callback through this constructor.
     */
    public /* synthetic */ ComposableSingletons$WelcomePaymentWarmupFragmentKt$$ExternalSyntheticLambda0(int i) {
    }
}
