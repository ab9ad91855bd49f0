/*
 * Replaces Coil's singleton ImageLoader with a delegating wrapper that records each enqueued
 * request, then gives a CIBannerView a FallbackImage state. The recorded request shows which URL
 * the view loads and that a BannerImageListener is attached to report the outcome. The singleton
 * is reset after each test so the wrapper does not carry into other tests.
 */
package com.evtedex.mobilesdk.ui

import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.annotation.DelicateCoilApi
import coil3.request.Disposable
import coil3.request.ImageRequest
import com.dramebex.hole19.AppTestRunner
import com.evtedex.mobilesdk.internal.BannerImageListener
import com.evtedex.mobilesdk.internal.FallbackImage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** A banner whose view model falls back to an image loads that image with the listener that reports its outcome. */
@OptIn(DelicateCoilApi::class)
@RunWith(AppTestRunner::class)
class CIBannerViewTest {

    @After
    fun resetImageLoader() = SingletonImageLoader.reset()

    @Test
    fun theFallbackImageIsLoadedWithTheBannerImageListener() {
        val context = RuntimeEnvironment.getApplication()
        val loader = ImageLoader.Builder(context).build()
        val enqueued = mutableListOf<ImageRequest>()
        // Delegating with `by loader` keeps every other ImageLoader method real. Only enqueue is
        // intercepted, and it still forwards the request so the load proceeds.
        SingletonImageLoader.setUnsafe(object : ImageLoader by loader {
            override fun enqueue(request: ImageRequest): Disposable {
                enqueued += request
                return loader.enqueue(request)
            }
        })

        // The URL points at a missing file; the test checks the request that was made, not the
        // loaded image.
        CIBannerView(context).updateState(FallbackImage("file:///no/such/fallback.png", 7))

        // single() also asserts that exactly one request was enqueued.
        assertEquals("file:///no/such/fallback.png", enqueued.single().data)
        assertTrue(enqueued.single().listener is BannerImageListener)
    }
}
