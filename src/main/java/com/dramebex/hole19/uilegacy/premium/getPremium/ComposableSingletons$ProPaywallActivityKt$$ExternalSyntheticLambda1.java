/*
 * Wraps lambda__1051745979$lambda$0$0$0 as a Function0 that returns Unit and does nothing else;
 * the composable body stores one instance as the remembered action it passes to TopAppBar.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletons$ProPaywallActivityKt$$ExternalSyntheticLambda1 implements Function0 {
    public ComposableSingletons$ProPaywallActivityKt$$ExternalSyntheticLambda1() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ProPaywallActivityKt.lambda__1051745979$lambda$0$0$0();
    }

    public ComposableSingletons$ProPaywallActivityKt$$ExternalSyntheticLambda1(int i) {}
}
