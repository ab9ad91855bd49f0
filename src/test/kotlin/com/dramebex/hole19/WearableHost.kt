package com.dramebex.hole19

import android.app.Activity
import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.HasApiKey
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.NodeClient
import com.google.android.gms.wearable.Wearable
import hole19.wear.Watch
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's Wearable data layer (AppTestRunner; the shadows are named in robolectric.properties): Wearable's getters hand out the watch stand-in's clients
 * (stubs/wear), and Play services answer that the Wearable API is available to them, as on a phone with Play services.
 */
object WearableHost {

    @Implements(Wearable::class)
    class ShadowWearable {
        companion object {
            @JvmStatic @Implementation fun getDataClient(context: Context): DataClient = Watch.dataClient(context)
            @JvmStatic @Implementation fun getDataClient(activity: Activity): DataClient = Watch.dataClient(activity)
            @JvmStatic @Implementation fun getMessageClient(context: Context): MessageClient = Watch.messageClient(context)
            @JvmStatic @Implementation fun getMessageClient(activity: Activity): MessageClient = Watch.messageClient(activity)
            @JvmStatic @Implementation fun getNodeClient(context: Context): NodeClient = Watch.nodeClient(context)
            @JvmStatic @Implementation fun getNodeClient(activity: Activity): NodeClient = Watch.nodeClient(activity)
            @JvmStatic @Implementation fun getCapabilityClient(context: Context): CapabilityClient = Watch.capabilityClient(context)
            @JvmStatic @Implementation fun getCapabilityClient(activity: Activity): CapabilityClient = Watch.capabilityClient(activity)
        }
    }

    /** The Wearable API is available to the data layer's clients; the app checks no other API. */
    @Implements(GoogleApiAvailability::class)
    class ShadowGoogleApiAvailability {
        @Implementation
        fun checkApiAvailability(api: GoogleApi<*>, vararg apis: GoogleApi<*>): Task<Void> = check(listOf(api) + apis)

        @Implementation
        fun checkApiAvailability(api: HasApiKey<*>, vararg apis: HasApiKey<*>): Task<Void> = check(listOf(api) + apis)

        private fun check(apis: List<Any>): Task<Void> =
            if (apis.all(Watch::isStandIn)) Tasks.forResult(null)
            else Tasks.forException(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED)))
    }
}
