package com.dramebex.hole19.uilegacy.premium.getPremium

// Forwards the caught exception to the error callback.
internal suspend fun specialErrorCoroutine2(onError: suspend (Throwable) -> Unit, exception: Throwable) { onError(exception) }
