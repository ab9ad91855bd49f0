/*
 * Dismiss callback for the intelligence card; calling it runs lambda_1249005306$lambda$0$1$0,
 * which only returns Unit.
 */
package com.dramebex.hole19.ui.premium.banners;

import kotlin.jvm.functions.Function0;

final class ShowcaseDismissNoOpLambda implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$H19PremiumShowcaseCardKt.lambda_1249005306$lambda$0$1$0();
    }
}
