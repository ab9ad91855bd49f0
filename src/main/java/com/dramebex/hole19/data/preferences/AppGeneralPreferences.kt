/*
 * Keeps app-wide flags, versions and settings in one private SharedPreferences file and exposes
 * them through suspend getters and setters built on the async extension helpers. Most methods pair
 * a setter and a getter over one key from Keys, and the getter returns a fixed default while the
 * key is absent. Polling intervals are saved as whole seconds and read back as Duration values,
 * and the rate prompt state is saved as its enum name. The class is a Hilt singleton built from
 * the application context, so every injector shares this one preferences file.
 */
package com.dramebex.hole19.data.preferences

import android.content.Context
import android.content.SharedPreferences
import com.dramebex.hole19.domain.rounds.usecases.model.RatePromptState
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.core.extensions.containsAsync
import hole19.core.extensions.editAsync
import hole19.core.extensions.getAsync
import hole19.core.extensions.getNullableLong
import hole19.core.extensions.getNullableString
import hole19.core.extensions.localScope
import hole19.core.extensions.removeAsync
import hole19.core.extensions.setAsync
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

@Singleton
class AppGeneralPreferences @Inject constructor(@ApplicationContext context: Context) {

    /**
     * The file name comes from the package name, so a package "a.b" uses the file
     * "a.b_app_preferences", and MODE_PRIVATE keeps it to this app.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences("${context.packageName}_app_preferences", Context.MODE_PRIVATE)

    /**
     * The constructor cannot suspend, so these removals run inside localScope instead of being
     * awaited here; none of these names appear in Keys, so no method here reads them.
     */
    init {
        // Clean up keys that are no longer in use
        localScope {
            preferences.removeAsync("first_time_app_open")
            preferences.removeAsync("has_seen_wear_prompt")
            preferences.removeAsync("wear_prompt_count")
            preferences.removeAsync("clicked_rate_prompt")
            preferences.removeAsync("location_permission_asked")
            preferences.removeAsync("clicked_rate_button")
            preferences.removeAsync("referral_campaign_id")
        }
    }

    /**
     * API Referral Info
     */
    suspend fun clearReferrals() {
        // Only the referral code key is removed; the other keys in this file are left as they are.
        return preferences.editAsync { remove(Keys.REFERRAL_CODE) }
    }

    suspend fun getReferralCode(): String? {
        return preferences.getNullableString(Keys.REFERRAL_CODE, null)
    }

    suspend fun saveReferrals(referralCode: String?) {
        // On Android, putString with a null value acts like remove, so passing null here clears
        // the saved code.
        return preferences.editAsync {
            putString(Keys.REFERRAL_CODE, referralCode)
        }
    }

    /**
     * APP VERSION
     * 0 means there's not app version saved
     */
    suspend fun setCurrentAppVersion(version: Int) {
        return preferences.setAsync(Keys.CURRENT_APP_VERSION, version)
    }

    suspend fun getCurrentAppVersion(): Int {
        return preferences.getAsync(Keys.CURRENT_APP_VERSION, 0)
    }

    /**
     * DEPRECATED VERSION
     */
    suspend fun setIsAppDeprecated(isDeprecated: Boolean) {
        preferences.setAsync(Keys.IS_APP_DEPRECATED, isDeprecated)
    }

    suspend fun isAppDeprecated(): Boolean {
        return preferences.getAsync(Keys.IS_APP_DEPRECATED, false)
    }

    suspend fun setHasSeenBelowMinimumSDKVersionDialog(hasSeen: Boolean) {
        preferences.setAsync(Keys.HAS_SEEN_BELLOW_MINIMUM_SDK_VERSION, hasSeen)
    }

    suspend fun hasSeenBelowMinimumSDKVersionDialog(): Boolean {
        return preferences.getAsync(Keys.HAS_SEEN_BELLOW_MINIMUM_SDK_VERSION, false)
    }

    /**
     * POLLING FREQUENCY
     */

    suspend fun saveSocialRoundSettings(
        groupPollingFrequency: Int,
        invitePollingFrequency: Int,
        roundSyncFrequency: Int,
    ) {
        // All three values are written in a single edit block so that they are applied together.
        return preferences.editAsync {
            putInt(Keys.SocialRoundSettings.GROUP_POLLING_FREQUENCY, groupPollingFrequency)
            putInt(Keys.SocialRoundSettings.INVITE_POLLING_FREQUENCY, invitePollingFrequency)
            putInt(Keys.SocialRoundSettings.ROUND_SYNC_FREQUENCY, roundSyncFrequency)
        }
    }

    /**
     * The stored int is read as seconds: with no saved value the default 10 becomes 10 seconds,
     * and a saved 120 becomes 2 minutes.
     */
    suspend fun getGroupPollingFrequency(): Duration {
        return preferences.getAsync(
            Keys.SocialRoundSettings.GROUP_POLLING_FREQUENCY,
            RoundDefaultPollingFrequency.GROUP
        ).seconds
    }

    suspend fun getInvitePollingFrequency(): Duration {
        return preferences.getAsync(
            Keys.SocialRoundSettings.INVITE_POLLING_FREQUENCY,
            RoundDefaultPollingFrequency.INVITE
        ).seconds
    }

    suspend fun getRoundSyncFrequency(): Duration {
        return preferences.getAsync(
            Keys.SocialRoundSettings.ROUND_SYNC_FREQUENCY,
            RoundDefaultPollingFrequency.SYNC
        ).seconds
    }

    /**
     * LOCATION PERMISSION
     */
    suspend fun setLastLocationPermissionState(permissionGranted: Boolean?) {
        preferences.setAsync(Keys.LAST_LOCATION_PERMISSION_STATE, permissionGranted)
    }

    suspend fun getLastLocationPermissionState(): Boolean? {
        // The contains check is what separates "never recorded" (null) from a recorded false; the
        // default false is only returned when the key already exists.
        return if (preferences.containsAsync(Keys.LAST_LOCATION_PERMISSION_STATE)) {
            preferences.getAsync(Keys.LAST_LOCATION_PERMISSION_STATE, false)
        } else {
            null
        }
    }

    /**
     * APP RATE
     */

    suspend fun setLastAppRateAttemptAt(timestamp: Long?) {
        preferences.setAsync(Keys.LAST_APP_RATE_ATTEMPT_AT, timestamp)
    }

    suspend fun getLastAppRateAttemptAt(): Long? {
        return preferences.getNullableLong(Keys.LAST_APP_RATE_ATTEMPT_AT)
    }

    suspend fun setAppRatePromptState(state: RatePromptState) {
        // The enum constant's name is stored rather than its ordinal, so reordering the constants
        // leaves saved values readable.
        preferences.setAsync(Keys.APP_RATE_PROMPT_STATE, state.name)
    }

    suspend fun getAppRatePromptState(): RatePromptState {
        // The default must match a RatePromptState constant name exactly, because valueOf is
        // applied to it as well.
        val ratePromptState = preferences.getAsync(Keys.APP_RATE_PROMPT_STATE, "NO_RATE_PROMPT")
        // valueOf throws IllegalArgumentException for any string that is not a constant name, so
        // renaming a constant breaks values saved under the old name.
        return RatePromptState.valueOf(ratePromptState)
    }

    /**
     * IN APP UPDATE
     */
    suspend fun setInAppUpdateShown(updateShown: Boolean) {
        return preferences.setAsync(Keys.IN_APP_UPDATE_SHOWN, updateShown)
    }

    suspend fun inAppUpdateShown(): Boolean {
        return preferences.getAsync(Keys.IN_APP_UPDATE_SHOWN, false)
    }

    /**
     * CACHED USER PROTO VERSION
     */
    suspend fun setCachedUserProtoVersion(cachedUserProtoVersion: Int) {
        // This writes through editAsync with putInt instead of setAsync; the key is read back by
        // getCachedUserProtoVersion with 0 as the default.
        return preferences.editAsync {
            putInt(Keys.CACHED_USER_PROTO_VERSION, cachedUserProtoVersion)
        }
    }

    suspend fun getCachedUserProtoVersion(): Int {
        return preferences.getAsync(Keys.CACHED_USER_PROTO_VERSION, 0)
    }

    /**
     * WEAR APP
     */

    suspend fun setWearAppStatus(status: String?) {
        // The status is free text and may be null; getWearAppStatus returns null when nothing is
        // stored.
        return preferences.setAsync(Keys.WEAR_APP_STATUS, status)
    }

    suspend fun getWearAppStatus(): String? {
        return preferences.getNullableString(Keys.WEAR_APP_STATUS, null)
    }

    /**
     * COURSE PROFILE TOOLTIPS
     */

    suspend fun setDisplayedCourseProfileTooltips(isDisplayed: Boolean) {
        return preferences.setAsync(Keys.COURSE_PROFILE_TOOLTIPS, isDisplayed)
    }

    suspend fun hasDisplayedCourseProfileTooltips(): Boolean {
        return preferences.getAsync(Keys.COURSE_PROFILE_TOOLTIPS, false)
    }

    /**
     * REFERRALS
     */

    suspend fun setInstallReferrerChecked() {
        // The flag only moves from its default true to false; no method in this class writes true
        // back.
        return preferences.editAsync {
            putBoolean(Keys.SHOULD_CHECK_INSTALL_REFERRER, false)
        }
    }

    /**
     * Returns true until setInstallReferrerChecked has run once, so callers check the install
     * referrer a single time per install.
     */
    suspend fun shouldCheckInstallReferrer(): Boolean {
        return preferences.getAsync(Keys.SHOULD_CHECK_INSTALL_REFERRER, true)
    }

    /**
     * These strings are the names saved on disk; changing a value leaves the earlier data under
     * the old name, where no method reads it.
     */
    object Keys {
        /**
         * API Referral Info
         */
        const val REFERRAL_CODE = "referral_code"

        /**
         * WEAR APP
         */
        const val WEAR_APP_STATUS = "wear_app_status"

        const val CURRENT_APP_VERSION = "APP_VERSION"
        const val IS_APP_DEPRECATED = "app_deprecated"
        const val HAS_SEEN_BELLOW_MINIMUM_SDK_VERSION = "has_seen_bellow_minimum_sdk_version"
        const val IN_APP_UPDATE_SHOWN = "key_in_app_update_shown"
        const val CACHED_USER_PROTO_VERSION = "cached_user_proto_version"

        const val LAST_APP_RATE_ATTEMPT_AT = "last_app_rate_attempt_at"
        const val APP_RATE_PROMPT_STATE = "rate_app_prompt_state"

        const val LAST_LOCATION_PERMISSION_STATE = "last_location_permission_state"

        const val COURSE_PROFILE_TOOLTIPS = "course_profile_tooltips"

        const val SHOULD_CHECK_INSTALL_REFERRER = "should_check_install_referrer"

        /**
         * The three intervals in this object are written together by saveSocialRoundSettings but
         * read one at a time.
         */
        object SocialRoundSettings {
            const val GROUP_POLLING_FREQUENCY = "group_polling_frequency"
            const val INVITE_POLLING_FREQUENCY = "invite_polling_frequency"
            const val ROUND_SYNC_FREQUENCY = "round_sync_frequency"
        }
    }

    /**
     * Fallback intervals in seconds, used when no server value is stored: group and sync poll
     * every 10 seconds, invites every 120 seconds.
     */
    object RoundDefaultPollingFrequency {
        const val GROUP = 10
        const val INVITE = 120
        const val SYNC = 10
    }
}
