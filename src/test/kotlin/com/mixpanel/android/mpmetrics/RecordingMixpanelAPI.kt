package com.mixpanel.android.mpmetrics

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.CompletableFuture

/** Test fake of the Mixpanel SDK client: records the events handed to it instead of queueing them for upload. */
class RecordingMixpanelAPI(context: Context) : MixpanelAPI(
    context,
    CompletableFuture.completedFuture<SharedPreferences>(context.getSharedPreferences("test_mixpanel_referrer", Context.MODE_PRIVATE)),
    "test-token",
    false,
    null,
    false,
) {
    val events = mutableListOf<String>()

    override fun trackMap(eventName: String, properties: MutableMap<String, Any>?) {
        events += eventName
    }
}
