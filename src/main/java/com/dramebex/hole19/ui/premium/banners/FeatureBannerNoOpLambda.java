/*
 * No-op Function0 given to the feature banner; calling it only returns Unit from the singleton's
 * empty method.
 */
package com.dramebex.hole19.ui.premium.banners;

import kotlin.jvm.functions.Function0;

final class FeatureBannerNoOpLambda implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$H19PremiumFeatureBannerKt.lambda__1181766668$lambda$0$0$0();
    }
}
