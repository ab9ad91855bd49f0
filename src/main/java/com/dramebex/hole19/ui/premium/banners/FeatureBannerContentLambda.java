/*
 * Adapts the feature-banner content for ComposableLambdaImpl. It casts the first argument to
 * Composer, unboxes the Integer flags, and forwards both to lambda__1181766668$lambda$0.
 */
package com.dramebex.hole19.ui.premium.banners;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

final class FeatureBannerContentLambda implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$H19PremiumFeatureBannerKt.lambda__1181766668$lambda$0((Composer) composer, ((Integer) changed).intValue());
    }
}
