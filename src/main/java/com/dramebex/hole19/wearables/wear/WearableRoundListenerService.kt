/*
 * Receives data-layer changes from paired watches and passes each watch event to the injected
 * controller, which reacts by emitting side effects. From onCreate, a main-thread coroutine
 * collects those side effects for the service's lifetime and routes each to handleSideEffect,
 * which opens the round screen to finish a round. onDestroy stops the controller before cancelling
 * the scope.
 */
package com.dramebex.hole19.wearables.wear

import com.google.android.gms.wearable.DataEventBuffer
import com.dramebex.hole19.ui.rounds.play.RoundPlayActivity
import com.dramebex.hole19.wearables.RoundEventControllerSideEffect
import com.dramebex.hole19.wearables.WearableRoundEventsController
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.newTask
import hole19.sharedLegacy.logging.Log
import hole19.wcp.utils.extensions.forEachWatchEvent
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WearableRoundListenerService : Hilt_WearableRoundListenerService() {

    @Inject
    lateinit var controller: WearableRoundEventsController

    private val scope = MainScope()

    override fun onCreate() {
        Log.methodCall()
        super.onCreate()
        // The collection keeps running until onDestroy cancels the scope, so side effects are
        // handled on the main thread.
        scope.launch {
            controller.sideEffects.collect { handleSideEffect(it) }
        }
    }

    override fun onDestroy() {
        controller.stop()
        scope.cancel()
        super.onDestroy()
    }

    override fun onDataChanged(dataEvents: DataEventBuffer) {
        dataEvents.forEachWatchEvent { watch, data ->
            Log.d("Analysing $watch")
            controller.onEventReceived(watch, data)
        }
    }

    fun handleSideEffect(effect: RoundEventControllerSideEffect) {
        when (effect) {
            is RoundEventControllerSideEffect.FinishRoundOnWear -> {
                // The intent goes through newTask because it is started from a service, not from
                // an activity.
                startActivity(
                    RoundPlayActivity.buildWearRoundFinishIntent(
                        this,
                        effect.localRoundId,
                        effect.wearBatteryUsage,
                    ).newTask(),
                )
            }
        }
    }
}
