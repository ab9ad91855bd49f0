/*
 * Collects app open events from a flow and handles each one as it arrives. The initialised, loaded
 * and failed events are logged through the debug service when it exists. A load request starts an
 * AppOpenAdLoader on the Main dispatcher. The loaded and failed events also set the shared state
 * in AppOpenAdListener, which other code can observe.
 */
package com.evtedex.mobilesdk.internal

import com.evtedex.mobilesdk.CIMobileAds
import com.evtedex.mobilesdk.ads.appopen.AppOpenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal object AppOpenStateCollector : FlowCollector<AppOpenEvent> {
    override suspend fun emit(value: AppOpenEvent) {
        handleAppOpenEvent(value)
    }

    suspend fun handleAppOpenEvent(event: AppOpenEvent) {
        when (event) {
            AppOpenInitialised.INSTANCE -> {
                // With no debug service, the event is ignored.
                val service = CIMobileAds.debugService ?: return
                service.logAsync("App open ad initialised")
            }

            is AppOpenLoadRequest -> {
                // If no app context is stored, the load request is dropped and nothing is logged.
                AppOpenAdListener.appContext?.let { appContext ->
                    CoroutineScope(Dispatchers.Main).launch {
                        AppOpenAdLoader(event.server, event.placement.adUnit, appContext).load()
                    }
                }
            }

            AppOpenLoaded.INSTANCE -> {
                CIMobileAds.debugService?.let { it.logAsync("App open ad loaded") }
                AppOpenAdListener._state.update { AppOpenState.LOADED }
            }

            AppOpenLoadFailed.INSTANCE -> {
                CIMobileAds.debugService?.let { it.logAsync("App open ad load failed") }
                AppOpenAdListener._state.update { AppOpenState.LOAD_FAILED }
            }
        }
    }
}
