/*
 * Forwards Coil image request outcomes to ad-load handling: failures go to AdLoadErrorReporter and
 * successes to ServerLoadLambda. Each one is launched on Dispatchers.IO in the scope given for
 * that outcome, so the callbacks return without waiting.
 */
package com.evtedex.mobilesdk.internal

import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Reports failed and successful image loads on background coroutines. */
internal class ImageResultListener(
    private val errorScope: CoroutineScope,
    private val errorViewModel: AdLoadViewModel?,
    private val successScope: CoroutineScope,
    private val successViewModel: AdLoadViewModel?,
    private val fallbackImage: FallbackImage,
) : ImageRequest.Listener {
    /**
     * Start events are ignored.
     */
    override fun onStart(request: ImageRequest) = Unit

    override fun onError(request: ImageRequest, result: ErrorResult) {
        // A null errorViewModel makes the coroutine a no-op; otherwise the Coil ErrorResult is
        // handed to the reporter.
        errorScope.launch(Dispatchers.IO) { errorViewModel?.let { AdLoadErrorReporter(it, result).report() } }
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        // ServerLoadLambda is invoked with the launched coroutine's own scope as its argument.
        successScope.launch(Dispatchers.IO) { successViewModel?.let { ServerLoadLambda(it, fallbackImage)(this) } }
    }

    /**
     * Cancellations are ignored.
     */
    override fun onCancel(request: ImageRequest) = Unit
}
