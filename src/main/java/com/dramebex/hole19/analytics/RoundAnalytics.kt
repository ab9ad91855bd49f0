/*
 * Keeps per-round usage counts and yes/no flags for the phone and watch in a separate
 * SharedPreferences file, read and written through suspend extension helpers. The outer class
 * offers the action methods, and most of them forward to two lazily built inner views, Phone and
 * Wear. Both views share the outer preferences and the key constants in the companion object. Each
 * counter is updated by reading the stored value, falling back to a default, and writing back that
 * value plus an amount. In-memory flags on the outer class let the input and watch setters write
 * only on their first call per instance.
 */
package com.dramebex.hole19.analytics

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.core.extensions.clearAsync
import hole19.core.extensions.getAsync
import hole19.core.extensions.getNullableString
import hole19.core.extensions.setAsync
import javax.inject.Inject

/**
 * Hilt supplies the application context, which is only used to open the preferences file.
 */
class RoundAnalytics @Inject constructor(
    @ApplicationContext context: Context
) {

    /**
     * These three guards live only in memory and are never persisted, so a new instance writes the
     * flag or wearable again even if the file already holds it.
     */
    private var didSetUsedWatch = false
    private var didSavePhoneInputUsage = false
    private var didSaveWearInputUsage = false
    /**
     * The file is opened on first use. Its name is built from the package name, so package "a.b"
     * gives "a.b.round_analytics". Mode 0 is Context.MODE_PRIVATE.
     */
    private val preferences by lazy {
        context.getSharedPreferences("${context.packageName}.round_analytics", 0)
    }
    /**
     * Phone and Wear are inner classes, so they reach this instance's preferences. Each lazy
     * delegate creates one view on first access.
     */
    val phoneAnalytics by lazy { Phone() }
    val wearAnalytics by lazy { Wear() }

    // Actions
    suspend fun incrementNumberOfNotesCreated() = phoneAnalytics.incrementNumberOfNotesCreated()
    suspend fun incrementNumberOfNotesOpened() = phoneAnalytics.incrementNumberOfNotesOpened()
    /**
     * The count is added, not incremented by one. With 3 stored and shots = 2, the new stored
     * value is 5.
     */
    suspend fun incrementNumberOfShotsDeleted(shots: Int) = phoneAnalytics.addNumberOfShotsDeleted(shots)
    /**
     * Unlike the other counters, this one is kept on the outer class rather than in Phone or Wear,
     * but it uses the same file.
     */
    private suspend fun incrementNumberOfTrackedShotsSavedLies() = preferences.setAsync(
        NUMBER_OF_TRACKED_SHOT_LIES_SAVED,
        numberOfTrackedShotsSavedLies() + 1
    )
    suspend fun incrementPhoneNumberOfShotsSaved() = phoneAnalytics.incrementNumberOfTrackedShotsSaved()
    suspend fun incrementPhoneShotTrackerCount() = phoneAnalytics.incrementShotTrackerNumbersOfUse()
    suspend fun incrementShotTrackerLieSaved() = incrementNumberOfTrackedShotsSavedLies()
    suspend fun incrementWatchShotTrackerSavedShots() = wearAnalytics.incrementNumberOfTrackedShotsSaved()
    suspend fun incrementWatchShotTrackerUsages() = wearAnalytics.incrementNumberOfShotTrackerUsages()
    /**
     * Only the preferences are cleared. The guard flags above stay set, so on this instance the
     * input and watch setters keep skipping their writes after a reset.
     */
    suspend fun reset() = preferences.clearAsync()
    suspend fun setCloseUsingWatch() = wearAnalytics.setDidClose(true)
    /**
     * Only the first call per instance writes true. Later calls do nothing.
     */
    suspend fun setInputUsingPhone() {
        if (!didSavePhoneInputUsage) {
            phoneAnalytics.setDidInput(true)

            didSavePhoneInputUsage = true
        }
    }
    suspend fun setInputUsingWatch() {
        if (!didSaveWearInputUsage) {
            wearAnalytics.setDidInput(true)

            didSaveWearInputUsage = true
        }
    }
    /**
     * The first platform passed is the one kept. A different platform passed later on the same
     * instance is ignored.
     */
    suspend fun setUsedWatch(watch: WearableAppPlatform) {
        if (!didSetUsedWatch) {
            wearAnalytics.setWearable(watch)

            didSetUsedWatch = true
        }
    }

    // Properties
    suspend fun numberOfTrackedShotsSavedLies() =
        preferences.getAsync(NUMBER_OF_TRACKED_SHOT_LIES_SAVED, 0)

    /**
     * Holds the phone-side counters and the phone input flag, all stored under keys ending in
     * _phone apart from the input flag.
     */
    inner class Phone {

        // Actions
        suspend fun addNumberOfShotsDeleted(shots: Int) = preferences.setAsync(
            NUMBER_OF_SHOTS_DELETED_PHONE,
            numberOfShotsDeleted() + shots
        )
        // The notes counters read with a Long default of 0L, while the other counters read with an
        // Int default of 0. The read and the write of one key must keep the same number type.
        suspend fun incrementNumberOfNotesCreated() = preferences.setAsync(
            NUMBER_OF_NOTES_CREATED_PHONE,
            numberOfNotesCreated() + 1
        )
        suspend fun incrementNumberOfNotesOpened() = preferences.setAsync(
            NUMBER_OF_NOTES_OPENED_PHONE,
            numberOfNotesOpened() + 1
        )
        suspend fun incrementNumberOfTrackedShotsSaved() = preferences.setAsync(
            NUMBER_OF_TRACKED_SHOTS_SAVED_PHONE,
            numberOfTrackedShotsSaved() + 1
        )
        suspend fun incrementShotTrackerNumbersOfUse() = preferences.setAsync(
            NUMBER_OF_SHOT_TRACKER_USAGES_PHONE,
            shotTrackerNumbersOfUse() + 1
        )
        suspend fun setDidInput(input: Boolean) = preferences.setAsync(DID_INPUT_USING_PHONE, input)

        // Properties
        suspend fun numberOfNotesCreated() =
            preferences.getAsync(NUMBER_OF_NOTES_CREATED_PHONE, 0L)

        suspend fun numberOfNotesOpened() =
            preferences.getAsync(NUMBER_OF_NOTES_OPENED_PHONE, 0L)

        suspend fun numberOfShotsDeleted() =
            preferences.getAsync(NUMBER_OF_SHOTS_DELETED_PHONE, 0)

        suspend fun numberOfTrackedShotsSaved() =
            preferences.getAsync(NUMBER_OF_TRACKED_SHOTS_SAVED_PHONE, 0)

        suspend fun shotTrackerNumbersOfUse() =
            preferences.getAsync(NUMBER_OF_SHOT_TRACKER_USAGES_PHONE, 0)
        suspend fun didInput() = preferences.getAsync(DID_INPUT_USING_PHONE, false)
    }

    /**
     * Holds the watch-side counters and flags. Only setWearable and setDidInput are reached
     * through the outer actions.
     */
    inner class Wear {

        // Actions
        suspend fun incrementFlyoverOpenCount() = preferences.setAsync(
            FLYOVER_OPEN_COUNT_WEAR,
            flyoverOpenCount() + 1
        )
        suspend fun incrementNumberOfTrackedShotsSaved() = preferences.setAsync(
            NUMBER_OF_TRACKED_SHOTS_SAVED_WEAR,
            numberOfTrackedShotsSaved() + 1
        )
        suspend fun incrementNumberOfShotTrackerUsages() = preferences.setAsync(
            NUMBER_OF_SHOT_TRACKER_USAGES_WEAR,
            numberOfShotTrackerUsages() + 1
        )
        suspend fun setDidClose(didClose: Boolean) =
            preferences.setAsync(DID_CLOSE_USING_WATCH, didClose)

        suspend fun setDidInput(didInput: Boolean) =
            preferences.setAsync(DID_INPUT_USING_WEAR, didInput)

        suspend fun setFlyoverMapMoved(didMove: Boolean) =
            preferences.setAsync(FLYOVER_MAP_MOVED_WEAR, didMove)

        /**
         * Stores the platform's key string, or null when no platform is given.
         */
        suspend fun setWearable(wearable: WearableAppPlatform?) =
            preferences.setAsync(WEARABLE, wearable?.key)

        // Properties
        suspend fun numberOfShotTrackerUsages() =
            preferences.getAsync(NUMBER_OF_SHOT_TRACKER_USAGES_WEAR, 0)

        suspend fun numberOfTrackedShotsSaved() =
            preferences.getAsync(NUMBER_OF_TRACKED_SHOTS_SAVED_WEAR, 0)

        suspend fun flyoverOpenCount() =
            preferences.getAsync(FLYOVER_OPEN_COUNT_WEAR, 0)

        suspend fun didClose() =
            preferences.getAsync(DID_CLOSE_USING_WATCH, false)

        suspend fun didInput() =
            preferences.getAsync(DID_INPUT_USING_WEAR, false)

        suspend fun flyoverMapMoved() =
            preferences.getAsync(FLYOVER_MAP_MOVED_WEAR, false)

        /**
         * Finds the entry whose key equals the stored string. It returns null when nothing is
         * stored or when no entry matches.
         */
        suspend fun wearable() = preferences.getNullableString(WEARABLE)?.run {
            WearableAppPlatform.entries.find { it.key == this }
        }
    }

    /**
     * These strings are the keys on disk. Renaming one leaves the value saved under the old name
     * unread.
     */
    companion object {

        const val NUMBER_OF_NOTES_CREATED_PHONE = "number_of_notes_created_phone"
        const val NUMBER_OF_NOTES_OPENED_PHONE = "number_of_notes_opened_phone"
        const val NUMBER_OF_SHOTS_DELETED_PHONE = "number_of_shots_deleted_phone"
        const val NUMBER_OF_SHOT_TRACKER_USAGES_PHONE = "number_of_shot_tracker_usages_phone"
        const val NUMBER_OF_SHOT_TRACKER_USAGES_WEAR = "number_of_shot_tracker_usages_wear"
        const val NUMBER_OF_TRACKED_SHOTS_SAVED_PHONE = "number_of_tracked_shots_saved_phone"
        const val NUMBER_OF_TRACKED_SHOT_LIES_SAVED = "number_of_tracked_shot_lies_saved"
        const val NUMBER_OF_TRACKED_SHOTS_SAVED_WEAR = "number_of_tracked_shots_saved_wear"
        const val FLYOVER_OPEN_COUNT_WEAR = "flyover_open_count_wear"
        const val DID_CLOSE_USING_WATCH = "did_close_using_watch"
        const val DID_INPUT_USING_WEAR = "did_input_using_wear"
        const val FLYOVER_MAP_MOVED_WEAR = "flyover_map_moved_wear"
        const val WEARABLE = "wearable"
        const val DID_INPUT_USING_PHONE = "did_input_using_phone"
    }
}
