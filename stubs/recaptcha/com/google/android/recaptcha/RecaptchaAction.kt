// Stand-in for the reCAPTCHA Enterprise SDK, which no registry here serves: the user action a token is asked for.
package com.google.android.recaptcha

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField
        val SIGNUP = RecaptchaAction("signup")
    }
}
