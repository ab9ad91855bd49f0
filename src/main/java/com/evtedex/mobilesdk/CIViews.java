package com.evtedex.mobilesdk;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.Modifier;

import com.evtedex.mobilesdk.ads.banner.CIBannerEventListener;
import com.evtedex.mobilesdk.internal.BannerComposables;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 1
)
public final class CIViews {
   public static final int $stable = 0;
   @NotNull
   public static final CIViews INSTANCE = new CIViews();

   private CIViews() {
   }

   @Composable
   @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
   public final void CIBannerView(@NotNull String adUnitId, @Nullable String adSize, @Nullable Modifier modifier, @Nullable CIBannerEventListener eventListener, @Nullable Map<String, ? extends List<String>> extras, @Nullable Function2<? super Composer, ? super Integer, Unit> fallbackContent, @Nullable Composer $composer, final int $changed, final int $default) {
      $composer = $composer.startRestartGroup(-344238631);
      int dirty;
      // Each parameter has a 3-bit slot in $changed, starting at bit 1. A value of 2 means
      // unchanged and 4 means changed.
      if (($changed & 6) == 0) {
         dirty = $composer.changed(adUnitId) ? 4 : 2;
         dirty |= $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 48) == 0) {
         dirty |= $composer.changed(adSize) ? 32 : 16;
      }

      // A set $default bit means the caller omitted this parameter. Its slot is marked 3<<7 = 384,
      // so it counts as static.
      if (($default & 4) != 0) {
         dirty |= 384;
      } else if (($changed & 384) == 0) {
         dirty |= $composer.changed(modifier) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         // Bit 4096 in $changed selects changedInstance instead of changed for the listener.
         dirty |= (($changed & 4096) == 0 ? $composer.changed(eventListener) : $composer.changedInstance(eventListener)) ? 2048 : 1024;
      }

      if (($default & 16) != 0) {
         dirty |= 24576;
      } else if (($changed & 24576) == 0) {
         dirty |= $composer.changedInstance(extras) ? 16384 : 8192;
      }

      if (($default & 32) != 0) {
         dirty |= 196608;
      } else if (($changed & 196608) == 0) {
         dirty |= $composer.changedInstance(fallbackContent) ? 131072 : 65536;
      }

      // Skip the body when no parameter changed since the last composition
      if ($composer.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
         // Defaults are resolved only when the body runs. The restart lambda below captures these
         // resolved values.
         if (($default & 4) != 0) {
            modifier = Modifier.Companion;
         }

         if (($default & 8) != 0) {
            eventListener = null;
         }

         if (($default & 16) != 0) {
            extras = MapsKt.emptyMap();
         }

         if (($default & 32) != 0) {
            fallbackContent = null;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-344238631, dirty, -1, "com.evtedex.mobilesdk.CIViews.CIBannerView (CIViews.kt:16)");
         }

         // The dirty slots are shifted into the callee's parameter order. For example, adUnitId
         // moves from bits 1-3 (<<3) to mask 112. The final 1 marks the first argument as
         // defaulted.
         BannerComposables.INSTANCE.renderInternalBanner(null, adUnitId, eventListener, extras, modifier, adSize, fallbackContent, $composer, dirty << 3 & 112 | dirty >> 3 & 896 | dirty >> 3 & 7168 | dirty << 6 & 57344 | dirty << 12 & 458752 | dirty << 3 & 3670016, 1);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         final Modifier finalModifier = modifier;
         final CIBannerEventListener finalEventListener = eventListener;
         final Map<String, ? extends List<String>> finalExtras = extras;
         final Function2<? super Composer, ? super Integer, Unit> finalFallbackContent = fallbackContent;
         scope.updateScope((composer, force) -> CIBannerView$lambda$0(this, adUnitId, adSize, finalModifier, finalEventListener, finalExtras, finalFallbackContent, $changed, $default, composer, force));
      }

   }

   private static final Unit CIBannerView$lambda$0(CIViews this$0, String $adUnitId, String $adSize, Modifier $modifier, CIBannerEventListener $eventListener, Map $extras, Function2 $fallbackContent, int $$changed, int $$default, Composer $composer, int $force) {
      // OR-ing 1 sets the force bit, so the restarted call runs its body.
      this$0.CIBannerView($adUnitId, $adSize, $modifier, $eventListener, $extras, $fallbackContent, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
      return Unit.INSTANCE;
   }
}
