/*
 * Casts the Composer and unboxes the Integer change flags, then delegates to the intelligence-card
 * content method and returns its Unit result.
 */
package com.dramebex.hole19.ui.premium.banners;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

final class ShowcaseIntelligenceContentLambda implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$H19PremiumShowcaseCardKt.lambda_1249005306$lambda$0((Composer) composer, ((Integer) changed).intValue());
    }
}
