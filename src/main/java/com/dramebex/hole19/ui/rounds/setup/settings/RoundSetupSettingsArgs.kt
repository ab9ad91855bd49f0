package com.dramebex.hole19.ui.rounds.setup.settings

import android.os.Parcelable
import com.dramebex.hole19.analytics.RoundSetupLaunchContext
import com.dramebex.hole19.analytics.RoundSetupScreen
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Arguments for the round setup settings screen.
 */
@Serializable
@Parcelize
data class RoundSetupSettingsArgs(
    val facilityId: String,
    val launchContext: RoundSetupLaunchContext,
    val coursePublicId: String?,
    val screen: RoundSetupScreen,
    /** Optional settings; null when none were passed. */
    val setupSettings: RoundSetupSettings? = null
) : Parcelable
