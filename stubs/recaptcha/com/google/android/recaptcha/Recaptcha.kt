// Stand-in for the reCAPTCHA Enterprise SDK, which no registry here serves: a client for the site key. reCAPTCHA's
// servers are not reachable from this build, so a client gives no tokens (see RecaptchaClient).
package com.google.android.recaptcha

import android.app.Application

object Recaptcha {
    suspend fun fetchClient(application: Application, siteKey: String): RecaptchaClient = RecaptchaClient(siteKey)
}
