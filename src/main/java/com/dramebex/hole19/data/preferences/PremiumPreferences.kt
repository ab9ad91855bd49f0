/*
 * Stores premium-related state in an app-private SharedPreferences file, using suspending helpers
 * for each read and write. It records when preemptive prompts were last shown and how many times,
 * when the grace period alert was last shown, and whether the user is eligible for a free trial. A
 * QA setting can force free trial eligibility on. Building the class also starts deleting old
 * keys, and clear() wipes the whole file.
 */
package com.dramebex.hole19.data.preferences

import android.content.Context
import com.dramebex.hole19.features.local.QAPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.core.extensions.clearAsync
import hole19.core.extensions.editAsync
import hole19.core.extensions.getAsync
import hole19.core.extensions.getNullableLong
import hole19.core.extensions.localScope
import hole19.core.extensions.removeAsync
import hole19.core.extensions.setAsync
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import javax.inject.Inject

/**
 * qaPreferences is read only by isEligibleForFreeTrial.
 */
class PremiumPreferences @Inject constructor(
    @ApplicationContext context: Context,
    private val qaPreferences: QAPreferences,
) {
    /**
     * The file name is the package name plus a fixed suffix, so this store is kept apart from the
     * app's other preference files.
     */
    private val preferences = context.getSharedPreferences("${context.packageName}_premium_preferences", Context.MODE_PRIVATE)

    init {
        // Removes keys that this class no longer reads or writes
        localScope {
            preferences.editAsync {
                remove("has_seen_premium_maps_round_setup_teaser_after_three_rounds")
                remove("has_seen_round_evaluation")
                remove("show_round_evaluation_after_premium_conversion")
                remove("has_shown_after_first_round")
                remove("show_rate_to_prompt_dialog_after_premium_conversion")
                remove("round_count")
                remove("is_season_filter_enabled_by_default")
            }
        }
    }

    suspend fun clear() {
        // This erases every key in this file, including the counter and the eligibility flag, so
        // each getter returns its default afterwards.
        preferences.clearAsync()
    }

    // region PREEMPTIVE PROMPT
    suspend fun getLastPreemptivePromptShownAt(): Long = preferences.getAsync(Keys.DATE_OF_LAST_PREEMPTIVE_PROMPT_SHOWN, 0L)

    suspend fun setLastPreemptivePromptShownAt(time: Long) {
        preferences.setAsync(Keys.DATE_OF_LAST_PREEMPTIVE_PROMPT_SHOWN, time)
    }

    suspend fun getLastWeeklyPreemptivePromptShownAt(): Long? = preferences.getNullableLong(Keys.DATE_OF_LAST_WEEKLY_PREEMPTIVE_PROMPT_SHOWN)

    suspend fun setLastWeeklyPreemptivePromptShownAt(time: Long?) {
        preferences.setAsync(Keys.DATE_OF_LAST_WEEKLY_PREEMPTIVE_PROMPT_SHOWN, time)
    }

    suspend fun getPreemptivePromptShownYearlyCount(): Int = preferences.getAsync(Keys.PREEMPTIVE_PROMPT_SHOWN_YEARLY_COUNT, 0)

    suspend fun incrementPreemptivePromptShownYearlyCount() {
        // An unset counter reads as 0, so the first increment stores 1.
        val current = getPreemptivePromptShownYearlyCount()
        setPreemptivePromptShownYearlyCount(current + 1)
    }

    private suspend fun setPreemptivePromptShownYearlyCount(count: Int) {
        preferences.setAsync(Keys.PREEMPTIVE_PROMPT_SHOWN_YEARLY_COUNT, count)
    }
    // endregion

    suspend fun getLastGracePeriodAlertShownAt(): LocalDateTime? {
        // A stored 0L means the alert was never shown, and takeIf turns it into null. The millis
        // are converted with the zone in use when this is read, so a change of device zone moves
        // the returned local time.
        val millis = preferences.getAsync(Keys.LAST_GRACE_PERIOD_ALERT_SHOWN_AT, 0L)
        return millis.takeIf { it != 0L }
            ?.let { LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault()) }
    }

    suspend fun setLastGracePeriodAlertShownAt(time: LocalDateTime?) {
        // Null is stored as 0L, so after set(null) the getter returns null. A time at exactly the
        // epoch would also read back as null.
        val millis = time?.atZone(ZoneId.systemDefault())?.toInstant()?.toEpochMilli()
        preferences.setAsync(Keys.LAST_GRACE_PERIOD_ALERT_SHOWN_AT, millis ?: 0L)
    }

    // region IS ELIGIBLE FOR FREE TRIAL
    suspend fun isEligibleForFreeTrial(): Boolean = if (qaPreferences.forceFreeTrialEligibility()) true else preferences.getAsync(Keys.IS_USER_ELIGIBLE_FOR_FREE_TRIAL, false)

    /**
     * While the QA override is on, the getter ignores the value written here.
     */
    suspend fun setIsEligibleForFreeTrial(isEligibleForFreeTrial: Boolean) {
        preferences.setAsync(Keys.IS_USER_ELIGIBLE_FOR_FREE_TRIAL, isEligibleForFreeTrial)
    }

    suspend fun removeFreeTrialPreference() {
        // With the key gone, the getter falls back to false unless the QA override is on.
        preferences.removeAsync(Keys.IS_USER_ELIGIBLE_FOR_FREE_TRIAL)
    }
    // endregion

    object Keys {
        // region PREEMPTIVE PROMPT
        const val DATE_OF_LAST_PREEMPTIVE_PROMPT_SHOWN = "date_of_last_preemptive_prompt_dialog_shown"
        const val DATE_OF_LAST_WEEKLY_PREEMPTIVE_PROMPT_SHOWN = "date_of_last_weekly_preemptive_prompt_dialog_shown"
        const val PREEMPTIVE_PROMPT_SHOWN_YEARLY_COUNT = "preemptive_prompt_shown_yearly_count"
        // endregion

        const val LAST_GRACE_PERIOD_ALERT_SHOWN_AT = "last_grace_period_alert_shown_at"

        // region IS ELIGIBLE FOR FREE TRIAL
        const val IS_USER_ELIGIBLE_FOR_FREE_TRIAL = "is_user_eligible_for_free_trial"
        // endregion
    }
}
