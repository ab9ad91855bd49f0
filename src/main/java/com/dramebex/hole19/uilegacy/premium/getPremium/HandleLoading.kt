/*
 * Applies one loading flag to the plans view through toggleLoading.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

import com.dramebex.hole19.uilegacy.premium.PremiumPlansView

internal fun PremiumPlansView.handleLoading(loading: Boolean) = 
                                toggleLoading(loading)
