/*
 * Receives integers from a coroutine flow and, for each, asks AppOpenAdListener's manager to load
 * an App Open ad for the listener's current ad unit ID, or logs through the SDK debug service when
 * no ID is set.
 */
package com.evtedex.mobilesdk.internal;

import com.evtedex.mobilesdk.CIMobileAds;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class AppOpenAdCollector implements FlowCollector {
   public static final AppOpenAdCollector INSTANCE = new AppOpenAdCollector(0);

   public AppOpenAdCollector() {
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      int intValue = ((Number) value).intValue();
      String adUnitId = AppOpenAdListener.INSTANCE.getAdUnitId();
      if (adUnitId != null) {
         Object result = AppOpenAdListener.INSTANCE.getManager$hole19_app_5_51_1_release().loadAd(adUnitId, intValue, continuation);
         // A suspended result must be passed back unchanged so the coroutine machinery can resume
         // this emit later; any other result means the load completed and Unit signals that.
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         return Unit.INSTANCE;
      }
      DebugService debugService = CIMobileAds.INSTANCE.getDebugService$hole19_app_5_51_1_release();
      if (debugService != null) {
         ((LogUploadManager) debugService).logAsync("Unable to load App Open ad due to unknown placement ID");
      }
      return Unit.INSTANCE;
   }

   public AppOpenAdCollector(int marker) {
   }
}
