/*
 * Carries the prompt behind a premium offer, plus a skipWelcome flag that defaults to false.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

import com.dramebex.hole19.common.util.premium.PreemptivePrompt

data class PreemptivePremiumInput(
    val preemptivePrompt: PreemptivePrompt,
    val skipWelcome: Boolean = false
)
