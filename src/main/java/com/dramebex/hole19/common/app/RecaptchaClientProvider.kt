/*
 * Lazily fetches one reCAPTCHA client for the app and caches it for every later caller.
 */
package com.dramebex.hole19.common.app

import android.app.Application
import android.content.Context
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaClient
import com.dramebex.hole19.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class RecaptchaClientProvider @Inject constructor(
    @ApplicationContext private val appContext: Context,
) {
    private var recaptchaClient: RecaptchaClient? = null
    private val initMutex = Mutex()

    /**
     * When a client is cached, it is returned without locking; otherwise the fetch runs on the IO
     * dispatcher.
     */
    suspend fun getClient() =
        recaptchaClient ?: withContext(Dispatchers.IO) {
            initMutex.withLock {
                // The cache is checked again under the lock, so callers queued during the first
                // fetch reuse its client instead of fetching another.
                recaptchaClient ?: Recaptcha.fetchClient(
                    appContext as Application,
                    appContext.getString(R.string.recaptcha),
                ).also { recaptchaClient = it }
            }
        }
}
