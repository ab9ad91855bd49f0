package com.dramebex.hole19.common.ads.compose

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Observable load state of a reach campaign ad. [isLoaded] is true once the
 * ad has been loaded.
 */
@Stable
public class ReachCampaignAdState {
    /**
     * Backed by mutableStateOf, so composables reading isLoaded recompose when loadState changes.
     */
    internal var loadState: AdLoadState by mutableStateOf<AdLoadState>(AdLoadState.Idle.INSTANCE)

    public val isLoaded: Boolean get() = loadState is AdLoadState.Loaded
}
