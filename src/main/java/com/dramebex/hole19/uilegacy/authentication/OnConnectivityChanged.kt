package com.dramebex.hole19.uilegacy.authentication

import android.view.View

/**
 * Going offline does nothing here; only reconnecting can trigger a reload.
 */
internal suspend fun TermsAndConditionsActivity.onConnectivityChanged(
  connected: Boolean,
) {
  // Back online while the webview isn't shown: load the terms and conditions again
  if (connected && binding.webview.visibility != View.VISIBLE) {
    loadTermsAndConditions()
  }
}
