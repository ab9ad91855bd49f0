/*
 * Function0 that calls lambda__1501230038$lambda$0$0$0 and returns its Unit. The primers holder
 * remembers one instance of it and passes it to WelcomePrimerScaffold as a callback that does
 * nothing.
 */
package com.dramebex.hole19.ui.onboarding.welcome.ui.primers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ComposableSingletons$WelcomePrimerScaffoldKt$$ExternalSyntheticLambda1 implements Function0 {
    public /* synthetic */ ComposableSingletons$WelcomePrimerScaffoldKt$$ExternalSyntheticLambda1() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit lambda__1501230038$lambda$0$0$0;
        lambda__1501230038$lambda$0$0$0 = ComposableSingletons$WelcomePrimerScaffoldKt.lambda__1501230038$lambda$0$0$0();
        return lambda__1501230038$lambda$0$0$0;
    }

    /**
     * The int argument is unused; the holder creates the callback through this constructor.
     */
    public /* synthetic */ ComposableSingletons$WelcomePrimerScaffoldKt$$ExternalSyntheticLambda1(int i) {
    }
}
