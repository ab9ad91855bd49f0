/*
 * Builds one shared composable lambda that shows H19PremiumFeatureProBanner with the fixed text
 * "Sample Title" and a no-op Function0. The static field wraps FeatureBannerContentLambda in a
 * ComposableLambdaImpl, and that wrapper forwards to lambda__1181766668$lambda$0. That method
 * remembers a FeatureBannerNoOpLambda in the composition and hands it to the banner.
 */
package com.dramebex.hole19.ui.premium.banners;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$H19PremiumFeatureBannerKt {
    @NotNull
    public static final ComposableSingletons$H19PremiumFeatureBannerKt INSTANCE = new ComposableSingletons$H19PremiumFeatureBannerKt();

    @NotNull
    public static Function2<Composer, Integer, Unit> _lambda$_1181766668 = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(
            -1181766668, false, new FeatureBannerContentLambda());

    public ComposableSingletons$H19PremiumFeatureBannerKt() {
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_1181766668$hole19_app_5_51_1_release() {
        return _lambda$_1181766668;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit lambda__1181766668$lambda$0(Composer $composer, int $changed) {
        Composer $composer2;
        Object it;
        // The low two bits of $changed decide whether skipping is offered. For example, $changed =
        // 2 gives (2 & 3) != 2, which is false, so shouldExecute may skip and skipToGroupEnd runs.
        // With $changed = 0 the first argument is true.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1181766668, $changed, -1, "com.dramebex.hole19.ui.premium.banners.ComposableSingletons$H19PremiumFeatureBannerKt.lambda$-1181766668.<anonymous> (H19PremiumFeatureBanner.kt:73)");
            }
            String str = "Sample Title";
            Composer composer = $composer;
            // On the first run rememberedValue returns the Empty marker, so a new callback is
            // stored. Later runs read that stored callback back, so the banner keeps one Function0
            // instance across recompositions.
            Object it2 = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (it2 == companion.getEmpty()) {
                $composer2 = composer;
                it = new FeatureBannerNoOpLambda();
                $composer2.updateRememberedValue(it);
            } else {
                $composer2 = composer;
                it = it2;
            }
            H19PremiumFeatureBannerKt.H19PremiumFeatureProBanner((Function0) it, str, null, $composer2, 54, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of FeatureBannerNoOpLambda: it has no side effects and only returns Unit.
     */
    public static final Unit lambda__1181766668$lambda$0$0$0() {
        return Unit.INSTANCE;
    }
}
