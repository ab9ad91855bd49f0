/*
 * Casts its arguments to Composer and int and delegates to the Otto loading content, which draws
 * OttoLoadingGif unless the group is skipped.
 */
package com.dramebex.hole19.ui.premium.banners;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

final class ShowcaseOttoLoadingContentLambda implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$H19PremiumShowcaseCardKt.lambda__1934973928$lambda$0((Composer) composer, ((Integer) changed).intValue());
    }
}
