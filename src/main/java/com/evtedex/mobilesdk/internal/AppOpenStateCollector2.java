/*
 * Reacts to each app-open ad state change by first publishing it to
 * CIAppOpenAdManager.mutableState and then applying side effects. A finished load, whether it
 * succeeded or failed, sets mutableLoading to false. A dismissal starts loading the next ad, but
 * only when CIMobileAds has an application context. Other states only update the state flow, and
 * emit returns Unit without suspending.
 */
package com.evtedex.mobilesdk.internal;

import android.content.Context;

import com.evtedex.mobilesdk.CIMobileAds;
import com.evtedex.mobilesdk.ads.appopen.AppOpenState;
import com.evtedex.mobilesdk.ads.appopen.CIAppOpenAdManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AppOpenStateCollector2 implements FlowCollector {
   public static final AppOpenStateCollector2 INSTANCE = new AppOpenStateCollector2(0);

   public AppOpenStateCollector2() {
   }

   public AppOpenStateCollector2(int unused) {
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      AppOpenState state = (AppOpenState) value;
      MutableStateFlow stateFlow = CIAppOpenAdManager.mutableState;

      Object current;
      // Retries compareAndSet until it succeeds, which replaces whatever value is current. Because
      // the state is published before the loading flag changes, observers see LOADED before
      // loading turns false.
      do {
         current = stateFlow.getValue();
      } while (!stateFlow.compareAndSet(current, state));

      switch (state) {
      case LOADED:
      case LOAD_FAILED:
         // A finished load attempt clears the loading flag
         MutableStateFlow loadingFlow = CIAppOpenAdManager.mutableLoading;
         Object loading;
         do {
            loading = loadingFlow.getValue();
         } while (!loadingFlow.compareAndSet(loading, Boolean.FALSE));
         break;
      case DISMISSED:
         // Preload the next ad once the current one is dismissed
         Context applicationContext = CIMobileAds.INSTANCE.getApplicationContext();
         if (applicationContext != null) {
            CIAppOpenAdManager.INSTANCE.loadAd(applicationContext);
         }
         break;
      default:
         break;
      }

      return Unit.INSTANCE;
   }
}
