/*
 * Ad preferences state: Initial until the account loads, then its ads settings.
 */
package com.dramebex.hole19.common.ads

sealed interface AdsUiState {
    data object Initial : AdsUiState

    class Ads(
        val adsType: AdsType,
        val adsDisabled: Boolean,
    ) : AdsUiState
}
