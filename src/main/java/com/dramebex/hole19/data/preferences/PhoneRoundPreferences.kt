/*
 * Keeps a set of on/off round settings in the inherited preferences store, each with a fixed key
 * and a fallback default. Every setting can be read once, watched as a Flow or written, and all
 * three paths use the same Keys and Defaults entries, so reads and writes always agree on where a
 * value lives. One-off reads switch to Dispatchers.IO, and writes go through setAsync.
 * Construction also carries a legacy key forward and deletes retired keys. Private mode is also
 * gated on a server feature flag.
 */
package com.dramebex.hole19.data.preferences

import android.content.Context
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.features.Feature
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.core.extensions.asFlow
import hole19.core.extensions.containsAsync
import hole19.core.extensions.localScope
import hole19.core.extensions.removeAsync
import hole19.core.extensions.setAsync
import hole19.shared.data.preferences.RoundPreferences
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

@Singleton
class PhoneRoundPreferences @Inject constructor(
    @ApplicationContext context: Context,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
) : RoundPreferences(context) {

    init {
        // Migrates the legacy plays-like key and drops keys that are no longer used.
        localScope {
            // Reads the old key before migrate is called; if the old key was never written,
            // getBoolean returns false and that false is what migrate receives.
            val value = preferences.getBoolean("plays_like_active", false)
            migrate("plays_like_active", "is_plays_like_active", value)

            preferences.removeAsync("collapsed_round_setup_premium_maps_banner")
            preferences.removeAsync("round_onboarding_complete")
            preferences.removeAsync("preemptive_prompt_has_been_shown")
            preferences.removeAsync("adv_input_tutorial")
        }
    }

    /**
     * These strings are the stored key names; renaming one makes every read fall back to Defaults
     * for values saved under the old name.
     */
    object Keys {
        const val AUTO_CHANGE_HOLE = "auto_change_hole"
        const val AUTO_TARGET = "auto_target_on"
        const val AUTO_ZOOM = "auto_zoom_on"
        const val CLUB_RECOMMENDATION = "club_recommendation"
        const val DISTANCE_ARCS = "distance_arcs_on"
        const val DISTANCE_TO_HAZARDS = "distance_to_hazards"
        const val LEFT_HAND_MODE_ON = "left_hand_mode_on"
        const val PRIVATE_MODE = "private_mode"
        const val SMART_TRAIL = "smart_trail"
    }

    /**
     * Returned by both the observe and the one-off read functions whenever their key is absent, so
     * a fresh install starts with auto target on and distance arcs off.
     */
    object Defaults {
        const val AUTO_CHANGE_HOLE = false
        const val AUTO_TARGET = true
        const val AUTO_ZOOM = true
        const val CLUB_RECOMMENDATION = true
        const val DISTANCE_ARCS = false
        const val DISTANCE_TO_HAZARDS = true
        const val LEFT_HAND_MODE_ON = false
        const val PRIVATE_MODE = true
        const val SMART_TRAIL = true
    }

    /**
     * Each observe function passes the same key and default as its matching one-off reader, so a
     * Flow and a direct read give the same value for an unset key.
     */
    fun observeIsAutoChangeHoleOn(): Flow<Boolean> = preferences.asFlow(Keys.AUTO_CHANGE_HOLE, Defaults.AUTO_CHANGE_HOLE)

    fun observeClubRecommendation(): Flow<Boolean> = preferences.asFlow(Keys.CLUB_RECOMMENDATION, Defaults.CLUB_RECOMMENDATION)

    fun observeIsAutoTargetOn(): Flow<Boolean> = preferences.asFlow(Keys.AUTO_TARGET, Defaults.AUTO_TARGET)

    fun observeIsAutoZoomOn(): Flow<Boolean> = preferences.asFlow(Keys.AUTO_ZOOM, Defaults.AUTO_ZOOM)

    fun observeAreDistanceArcsOn(): Flow<Boolean> = preferences.asFlow(Keys.DISTANCE_ARCS, Defaults.DISTANCE_ARCS)

    fun observeDistanceToHazardsEnabled(): Flow<Boolean> = preferences.asFlow(Keys.DISTANCE_TO_HAZARDS, Defaults.DISTANCE_TO_HAZARDS)

    fun observeIsLeftHandMode(): Flow<Boolean> = preferences.asFlow(Keys.LEFT_HAND_MODE_ON, Defaults.LEFT_HAND_MODE_ON)

    fun observeIsSmartTrailOn(): Flow<Boolean> = preferences.asFlow(Keys.SMART_TRAIL, Defaults.SMART_TRAIL)

    /**
     * isLeftHandModeOn returns false both when the user chose false and when nothing was stored;
     * this check tells those two cases apart.
     */
    suspend fun containsLeftHandModeKey(): Boolean = preferences.containsAsync(Keys.LEFT_HAND_MODE_ON)

    /**
     * getBoolean runs inside withContext(Dispatchers.IO), so callers can await it from the main
     * thread.
     */
    suspend fun isAutoChangeHoleOn(): Boolean = withContext(Dispatchers.IO) {
        preferences.getBoolean(Keys.AUTO_CHANGE_HOLE, Defaults.AUTO_CHANGE_HOLE)
    }

    suspend fun setAutoChangeHole(value: Boolean) {
        preferences.setAsync(Keys.AUTO_CHANGE_HOLE, value)
    }

    suspend fun isClubRecommendationOn(): Boolean = withContext(Dispatchers.IO) {
        preferences.getBoolean(Keys.CLUB_RECOMMENDATION, Defaults.CLUB_RECOMMENDATION)
    }

    suspend fun setClubRecommendation(value: Boolean) {
        preferences.setAsync(Keys.CLUB_RECOMMENDATION, value)
    }

    suspend fun isAutoTargetOn(): Boolean = withContext(Dispatchers.IO) {
        preferences.getBoolean(Keys.AUTO_TARGET, Defaults.AUTO_TARGET)
    }

    suspend fun setAutoTarget(value: Boolean) {
        preferences.setAsync(Keys.AUTO_TARGET, value)
    }

    suspend fun isAutoZoomOn(): Boolean = withContext(Dispatchers.IO) {
        preferences.getBoolean(Keys.AUTO_ZOOM, Defaults.AUTO_ZOOM)
    }

    suspend fun setAutoZoom(value: Boolean) {
        preferences.setAsync(Keys.AUTO_ZOOM, value)
    }

    suspend fun areDistanceArcsOn(): Boolean = withContext(Dispatchers.IO) {
        preferences.getBoolean(Keys.DISTANCE_ARCS, Defaults.DISTANCE_ARCS)
    }

    suspend fun setDistanceArcs(value: Boolean) {
        preferences.setAsync(Keys.DISTANCE_ARCS, value)
    }

    suspend fun isDistanceToHazardsOn(): Boolean = withContext(Dispatchers.IO) {
        preferences.getBoolean(Keys.DISTANCE_TO_HAZARDS, Defaults.DISTANCE_TO_HAZARDS)
    }

    suspend fun setDistanceToHazards(value: Boolean) {
        preferences.setAsync(Keys.DISTANCE_TO_HAZARDS, value)
    }

    suspend fun isLeftHandModeOn(): Boolean = withContext(Dispatchers.IO) {
        preferences.getBoolean(Keys.LEFT_HAND_MODE_ON, Defaults.LEFT_HAND_MODE_ON)
    }

    suspend fun setIsLeftHandModeOn(value: Boolean) {
        preferences.setAsync(Keys.LEFT_HAND_MODE_ON, value)
    }

    suspend fun isSmartTrailOn(): Boolean = withContext(Dispatchers.IO) {
        preferences.getBoolean(Keys.SMART_TRAIL, Defaults.SMART_TRAIL)
    }

    /**
     * Only this reader depends on the server. If FRIENDS_PLAYING_NOW is unavailable, the result is
     * true whatever is stored. For example, a stored false still gives true until the feature
     * becomes available, and then it gives false.
     */
    suspend fun isPrivateModeOn(): Boolean {
        if (!isServerFeatureAvailableUseCase(Feature.FRIENDS_PLAYING_NOW)) {
            return true
        }

        return withContext(Dispatchers.IO) {
            preferences.getBoolean(Keys.PRIVATE_MODE, Defaults.PRIVATE_MODE)
        }
    }

    suspend fun setSmartTrail(value: Boolean) {
        preferences.setAsync(Keys.SMART_TRAIL, value)
    }

    /**
     * Not gated by the feature check, so a value saved while the feature is off is kept and
     * becomes effective once isPrivateModeOn stops short-circuiting.
     */
    suspend fun setPrivateMode(value: Boolean) {
        preferences.setAsync(Keys.PRIVATE_MODE, value)
    }
}
