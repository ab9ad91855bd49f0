/*
 * Builds three shared composable lambdas for the premium showcase cards. The first draws
 * OttoLoadingGif, the second renders H19PremiumShowcaseProCard for PremiumShowcase.SCORING, and
 * the third renders H19PremiumShowcaseIntelligenceCard with fixed handicap-comparison text and the
 * general save and dismiss string ids. Each static field wraps a small Function2 class that casts
 * the Composer and boxed $changed value and calls the matching static method here. The callbacks
 * passed to the cards are remembered Function0 classes that call back into the Unit-returning
 * methods at the end of this class.
 */
package com.dramebex.hole19.ui.premium.banners;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.aiassistant.otto.components.OttoLoadingGifKt;
import com.dramebex.hole19.ui.premium.pro.PremiumShowcase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$H19PremiumShowcaseCardKt {
    @NotNull
    public static final ComposableSingletons$H19PremiumShowcaseCardKt INSTANCE = new ComposableSingletons$H19PremiumShowcaseCardKt();

    @NotNull
    public static Function2<Composer, Integer, Unit> _lambda$_1934973928 = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(
            -1934973928, false, new ShowcaseOttoLoadingContentLambda());

    @NotNull
    public static Function2<Composer, Integer, Unit> _lambda$_1394220084 = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(
            -1394220084, false, new ShowcaseProCardContentLambda());

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda$1249005306 = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(
            1249005306, false, new ShowcaseIntelligenceContentLambda());

    public ComposableSingletons$H19PremiumShowcaseCardKt() {
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_1934973928$hole19_app_5_51_1_release() {
        return _lambda$_1934973928;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_1394220084$hole19_app_5_51_1_release() {
        return _lambda$_1394220084;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$1249005306$hole19_app_5_51_1_release() {
        return lambda$1249005306;
    }

    @Composable
    public static final Unit lambda__1934973928$lambda$0(Composer $composer, int $changed) {
        // If shouldExecute returns false, the group is skipped and nothing is emitted. A $changed
        // value whose low two bits equal 2 is what offers the skip.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1934973928, $changed, -1, "com.dramebex.hole19.ui.premium.banners.ComposableSingletons$H19PremiumShowcaseCardKt.lambda$-1934973928.<anonymous> (H19PremiumShowcaseCard.kt:55)");
            }
            OttoLoadingGifKt.OttoLoadingGif_ZLcQsz0(null, null, $composer, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit lambda__1394220084$lambda$0(Composer $composer, int $changed) {
        Composer composer;
        Object it;
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1394220084, $changed, -1, "com.dramebex.hole19.ui.premium.banners.ComposableSingletons$H19PremiumShowcaseCardKt.lambda$-1394220084.<anonymous> (H19PremiumShowcaseCard.kt:118)");
            }
            // The showcase type is fixed here, so this content always renders the SCORING variant
            // of the pro card.
            PremiumShowcase premiumShowcase = PremiumShowcase.SCORING;
            Composer composer3 = $composer;
            // The callback is stored on the first composition, when rememberedValue returns the
            // Empty marker, and reused afterwards. This keeps the same
            // ShowcaseProCardOnClickLambda instance across recompositions instead of handing the
            // card a new one each time.
            Object it2 = composer3.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (it2 == companion.getEmpty()) {
                composer = composer3;
                it = new ShowcaseProCardOnClickLambda();
                composer.updateRememberedValue(it);
            } else {
                composer = composer3;
                it = it2;
            }
            H19PremiumShowcaseCardKt.H19PremiumShowcaseProCard(premiumShowcase, (Function0) it, null, composer, 54, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Target of ShowcaseProCardOnClickLambda: it does nothing and returns Unit.
     */
    public static final Unit lambda__1394220084$lambda$0$0$0() {
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit lambda_1249005306$lambda$0(Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1249005306, $changed, -1, "com.dramebex.hole19.ui.premium.banners.ComposableSingletons$H19PremiumShowcaseCardKt.lambda$1249005306.<anonymous> (H19PremiumShowcaseCard.kt:126)");
            }
            // Only R.string resource ids are passed to the card, not resolved text.
            int saveText = R.string.general_save;
            int dismissText = R.string.general_dismiss;
            // The two remembered slots are read in a fixed order, save callback first and then
            // dismiss. Each rememberedValue call reads the next slot in the current group, so
            // swapping the blocks would return the wrong stored object on recomposition.
            Object it = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (it == companion.getEmpty()) {
                it = new ShowcaseSaveNoOpLambda();
                $composer.updateRememberedValue(it);
            }
            Function0 function0 = (Function0) it;
            Object it2 = $composer.rememberedValue();
            if (it2 == companion.getEmpty()) {
                it2 = new ShowcaseDismissNoOpLambda();
                $composer.updateRememberedValue(it2);
            }
            // The title and description are literal sample strings. Each remembered callback
            // follows right after its matching string id in the argument list.
            H19PremiumShowcaseCardKt.H19PremiumShowcaseIntelligenceCard("Compare to your handicap peers", "See how your stats compare to typical 13-handicappers.", saveText, function0, null, null, dismissText, (Function0) it2, false, null, $composer, 12586038 | 3072, 816);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of the save callback: it only returns Unit.
     */
    public static final Unit lambda_1249005306$lambda$0$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Body of the dismiss callback: it only returns Unit.
     */
    public static final Unit lambda_1249005306$lambda$0$1$0() {
        return Unit.INSTANCE;
    }
}
