// Stand-in for the reCAPTCHA Enterprise SDK, which no registry here serves.
package com.google.android.recaptcha

class RecaptchaException(val errorCode: RecaptchaErrorCode, val errorMessage: String) : Exception(errorMessage)

enum class RecaptchaErrorCode { NETWORK_ERROR }
