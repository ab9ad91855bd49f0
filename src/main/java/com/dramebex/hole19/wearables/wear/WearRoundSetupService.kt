package com.dramebex.hole19.wearables.wear

import android.content.Intent
import com.google.android.gms.common.data.FreezableUtils
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataEventBuffer
import dagger.hilt.android.AndroidEntryPoint
import hole19.sharedLegacy.logging.Log
import hole19.wcp.api.WcpPath
import javax.inject.Inject

/**
 * Service that will listen and answer Wear data message related to the setting up or checking of
 * the current status of a round. This service is called, as a data listener service, every time a
 * data message is being sent from a Wear device.
 */
@AndroidEntryPoint
class WearRoundSetupService : Hilt_WearRoundSetupService() {

  @Inject
  lateinit var roundSetupController: WearRoundSetupController

  override fun onCreate() {
    super.onCreate()
    Log.methodCall()
  }

  override fun onStartCommand(
    intent: Intent?,
    flags: Int,
    startId: Int,
  ): Int {
    Log.methodCall()
    return super.onStartCommand(intent, flags, startId)
  }

  override fun onDestroy() {
    Log.methodCall()
    super.onDestroy()
    // Stops the controller together with the service, so its work is tied to the service's
    // lifetime.
    roundSetupController.stop()
  }

  override fun onDataChanged(dataEvents: DataEventBuffer) {
    // Freezing copies the events so they stay usable after the buffer is released once this method
    // returns.
    FreezableUtils.freezeIterable(dataEvents).forEach { event ->
      val path = event.dataItem.uri.path
      Log.d("Received data event [$path]")

      // Only a changed item on the round-status path is acted on. Deletions and other paths are
      // logged and ignored.
      when {
        event.type == DataEvent.TYPE_CHANGED && path ==
            WcpPath.FromWatch.RequestRoundStatus.path -> roundSetupController.handleRoundStatusRequest()
      }
    }
  }
}
