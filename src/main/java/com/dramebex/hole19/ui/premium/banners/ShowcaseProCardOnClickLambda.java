/*
 * Callback handed to the SCORING pro card; calling it runs a method that only returns Unit.
 */
package com.dramebex.hole19.ui.premium.banners;

import kotlin.jvm.functions.Function0;

final class ShowcaseProCardOnClickLambda implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$H19PremiumShowcaseCardKt.lambda__1394220084$lambda$0$0$0();
    }
}
