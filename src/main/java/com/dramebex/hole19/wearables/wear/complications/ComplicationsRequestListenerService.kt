/*
 * Answers a watch's complications request. onMessageReceived ignores messages on any other path
 * and passes the request path to handleComplicationsRequest, which runs the injected use case in a
 * main-thread coroutine. The scope lives from creation until onDestroy cancels it, which abandons
 * any request still in progress.
 */
package com.dramebex.hole19.wearables.wear.complications

import com.google.android.gms.wearable.MessageEvent
import dagger.hilt.android.AndroidEntryPoint
import hole19.sharedLegacy.logging.Log
import hole19.wcp.api.WcpPath
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ComplicationsRequestListenerService : Hilt_ComplicationsRequestListenerService() {

    @Inject
    lateinit var provideComplicationUserDataUseCase: ProvideComplicationUserDataUseCase

    private val scope = MainScope()

    override fun onCreate() {
        Log.methodCall()
        super.onCreate()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onMessageReceived(messageEvent: MessageEvent) {
        Log.methodCall()
        if (messageEvent.path == WcpPath.FromWatch.ComplicationsRequest.path) {
            handleComplicationsRequest()
        }
    }

    fun handleComplicationsRequest() {
        Log.methodCall()
        // The handler only logs errors from the use case, so they do not propagate out of the
        // launch.
        scope.launch(
            CoroutineExceptionHandler { _, e ->
                Log.e(e)
            },
        ) {
            provideComplicationUserDataUseCase()
        }
    }
}
