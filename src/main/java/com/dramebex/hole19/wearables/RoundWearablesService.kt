/*
 * Bound Android service that ties wearables communication to its own lifetime: clients bind, reach
 * the service through LocalBinder, then call startWearablesCommunication or userBecamePremium.
 * Both calls go straight to the injected controller, and destroying the service stops that
 * controller.
 */
package com.dramebex.hole19.wearables

import android.content.Context
import android.content.Intent
import android.os.Binder
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject

/**
 * Bound service that starts and stops the communication with wearables through [RoundWearablesController].
 */
@AndroidEntryPoint
class RoundWearablesService : Hilt_RoundWearablesService() {

    @Inject
    lateinit var controller: RoundWearablesController

    override fun onCreate() {
        Log.methodCall()
        super.onCreate()
    }

    override fun onDestroy() {
        Log.methodCall()
        // Stops the controller before the base class teardown, whether or not a client ever called
        // startWearablesCommunication.
        controller.stop()
        super.onDestroy()
    }

    /**
     * One binder per service instance, and every bind returns it; it hands out this service object
     * directly, so only clients in the same process can use it.
     */
    private val binder: LocalBinder = LocalBinder()

    fun startWearablesCommunication() {
        controller.start()
    }

    fun userBecamePremium() {
        controller.userBecamePremium()
    }

    override fun onBind(intent: Intent?): LocalBinder {
        return binder
    }

    inner class LocalBinder : Binder() {
        val service: RoundWearablesService
            get() = this@RoundWearablesService
    }

    companion object {
        /**
         * Intent addressed to this service, carrying an empty extras bundle.
         */
        fun buildIntent(context: Context) = Intent(context, RoundWearablesService::class.java).putExtras(
            bundleOf()
        )
    }
}
