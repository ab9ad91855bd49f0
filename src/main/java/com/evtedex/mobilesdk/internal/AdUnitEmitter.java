/*
 * Collects a flow of heights and turns each emitted height into a loadAd call on the view model.
 * The ad unit id, placement and extras are fixed at construction and reused for every emission, so
 * only the height changes between requests.
 */
package com.evtedex.mobilesdk.internal;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdUnitEmitter implements FlowCollector<Integer> {
   @NotNull
   public final AdLoadViewModel repository;
   @NotNull
   public final String adUnitId;
   @Nullable
   public final String placement;
   @NotNull
   public final Map<String, ? extends List<String>> extras;

   public AdUnitEmitter(@NotNull AdLoadViewModel repository, @NotNull String adUnitId, @Nullable String placement, @NotNull Map<String, ? extends List<String>> extras) {
      this.repository = repository;
      this.adUnitId = adUnitId;
      this.placement = placement;
      this.extras = extras;
   }

   @Nullable
   @Override
   public Object emit(@NotNull Integer height, @NotNull Continuation<? super Unit> $completion) {
      Object result = this.repository.loadAd(this.adUnitId, height.intValue(), this.placement, this.extras, $completion);
      // When loadAd suspends, the COROUTINE_SUSPENDED marker must be passed up so the caller waits
      // for it to resume; otherwise its result is dropped and Unit is returned.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
