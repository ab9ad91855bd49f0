package com.evtedex.mobilesdk.internal

import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import com.evtedex.mobilesdk.ui.CIBannerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Image request listener that, on success or error, launches a coroutine on the IO dispatcher
 * to update the banner.
 */
internal class BannerImageListener(
	val bannerView: CIBannerView,
	val loadCallback: FallbackImage
) : ImageRequest.Listener {
	/**
	 * Start and cancel do not change the banner; only success or error leads to an update.
	 */
	override fun onStart(request: ImageRequest) {}

	override fun onSuccess(request: ImageRequest, result: SuccessResult) {
		// The callback returns at once, and the update runs later on an IO thread.
		CoroutineScope(Dispatchers.IO).launch {
			BannerSizeUpdate(bannerView, loadCallback).run()
		}
	}

	override fun onError(request: ImageRequest, result: ErrorResult) {
		CoroutineScope(Dispatchers.IO).launch {
			BannerErrorContinuation(bannerView, result).run()
		}
	}

	override fun onCancel(request: ImageRequest) {}
}
