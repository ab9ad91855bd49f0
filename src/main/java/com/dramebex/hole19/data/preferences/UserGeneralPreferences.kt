/*
 * Stores per-user app settings in one private SharedPreferences file and exposes them as suspend
 * getters and setters plus Flow observers. Most members map one Keys constant to one stored value.
 * A few combine values, such as the unseen-notification count that adds one while the notification
 * permission flag is unset, or the session pair that shifts the current start into the last start.
 * Recent searches are kept as one JSON string with a places array and a courses array;
 * saveSearchResults writes it, getRecentSearches parses it, and observeRecentSearches parses each
 * emitted string. Construction checks a stored schema version and runs migratePreferences step by
 * step before recording PREFS_VERSION.
 */
package com.dramebex.hole19.data.preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.dramebex.hole19.domain.account.MarketingProfile
import com.dramebex.hole19.domain.courses.models.RecentSearchElement
import com.dramebex.hole19.domain.performance.insights.CachedPerformanceInsights
import com.dramebex.hole19.domain.performance.models.HistoricalSegmentUserSelection
import com.dramebex.hole19.uilegacy.courses.search.global.FacilitySearchType
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.core.extensions.asFlow
import hole19.core.extensions.clearAsync
import hole19.core.extensions.editAsync
import hole19.core.extensions.getAsync
import hole19.core.extensions.getNullableLong
import hole19.core.extensions.getNullableString
import hole19.core.extensions.localScope
import hole19.core.extensions.removeAsync
import hole19.core.extensions.setAsync
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import org.json.JSONObject

@Singleton
class UserGeneralPreferences @Inject constructor(
    @ApplicationContext context: Context,
    private val gson: Gson
) {
    /**
     * The file name is the app package name plus a fixed suffix, opened in private mode; every
     * method in this class reads or writes this one file.
     */
    private val preferences =
        context.getSharedPreferences("${context.packageName}_user_preferences", Context.MODE_PRIVATE)

    init {
        localScope {
            // Defaulting to PREFS_VERSION means a store without the version key, such as a fresh
            // install or one emptied by clear(), counts as current and skips migration.
            val storedVersion = preferences.getAsync(Keys.USER_PREFS_VERSION, PREFS_VERSION)

            // Any mismatch migrates, but a stored version above PREFS_VERSION gives an empty step
            // range in migratePreferences, so it is only overwritten below.
            if (storedVersion != PREFS_VERSION)
                migratePreferences(storedVersion, PREFS_VERSION)

            // Written after the migration so a completed run is not repeated on the next
            // construction; if a migration step throws, this line is not reached.
            preferences.setAsync(Keys.USER_PREFS_VERSION, PREFS_VERSION)
        }
    }

    /** HELPER METHODS **/

    private fun courseToJson(element: RecentSearchElement) : JSONObject {
        return JSONObject().apply {
            put(FIELD_GLOBAL_SEARCH_NAME, element.name)
            put(FIELD_GLOBAL_SEARCH_ID, element.id)
            // For a null location, org.json's put removes the key instead of storing a value, so
            // the key is absent and getRecentSearches reads it back as null through has().
            put(FIELD_GLOBAL_SEARCH_COURSE_LOCATION, element.location)

            // photoUrl is only written when present, matching the has() check on read.
            if (element.photoUrl != null)
                put(FIELD_GLOBAL_SEARCH_COURSE_PHOTO, element.photoUrl)
        }
    }

    /**
     * Places keep only name and id; getRecentSearches rebuilds them with the RECENT_PLACE type, so
     * no type field is stored.
     */
    private fun locationToJson(element: RecentSearchElement) : JSONObject {
        return JSONObject().apply {
            put(FIELD_GLOBAL_SEARCH_NAME, element.name)
            put(FIELD_GLOBAL_SEARCH_ID, element.id)
        }
    }

    /**
     * Called only by updateSessionStart, to learn the value that becomes the last session start.
     */
    private suspend fun getCurrentSessionStart() : Long? {
        return preferences.getNullableLong(Keys.CURRENT_SESSION_START)
    }

    /**
     * A non-null query is parsed as the stored JSON itself instead of reading preferences;
     * observeRecentSearches passes each emitted string this way. The result lists all places
     * first, then all courses, each in stored order. A malformed string makes JSONObject or
     * getString throw JSONException.
     */
    suspend fun getRecentSearches(query: String? = null) : List<RecentSearchElement> {
        val resultsList = mutableListOf<RecentSearchElement>()

        // With no stored value, the default "{}" has neither array, giving an empty list.
        val jsonString = query
            ?: preferences.getAsync(Keys.RECENT_SEARCHES, "{}")
        val rootJson = JSONObject(jsonString)

        if (rootJson.has(FIELD_GLOBAL_SEARCH_PLACES)) {
            val placeJSON = rootJson.getJSONArray(FIELD_GLOBAL_SEARCH_PLACES)

            for (i in 0 until placeJSON.length()) {
                val json = placeJSON.getJSONObject(i)
                resultsList.add(
                    RecentSearchElement(
                        id = json.getString(FIELD_GLOBAL_SEARCH_ID),
                        name = json.getString(FIELD_GLOBAL_SEARCH_NAME),
                        type = FacilitySearchType.RECENT_PLACE
                    )
                )
            }
        }

        if (rootJson.has(FIELD_GLOBAL_SEARCH_COURSES)) {
            val courseJSON = rootJson.getJSONArray(FIELD_GLOBAL_SEARCH_COURSES)

            for (i in 0 until courseJSON.length()) {
                val json = courseJSON.getJSONObject(i)
                // Location and photo are optional in stored course objects, while id and name are
                // required, and getString throws if either is absent.
                resultsList.add(
                    RecentSearchElement(
                        id = json.getString(FIELD_GLOBAL_SEARCH_ID),
                        name = json.getString(FIELD_GLOBAL_SEARCH_NAME),
                        location = if (json.has(FIELD_GLOBAL_SEARCH_COURSE_LOCATION)) json.getString(FIELD_GLOBAL_SEARCH_COURSE_LOCATION) else null,
                        photoUrl = if (json.has(FIELD_GLOBAL_SEARCH_COURSE_PHOTO)) json.getString(FIELD_GLOBAL_SEARCH_COURSE_PHOTO) else null,
                        type = FacilitySearchType.RECENT_COURSE
                    )
                )
            }
        }

        return resultsList
    }

    /**
     * Runs one step per version from oldVersion up to newVersion - 1; for example, stored version
     * 3 with newVersion 6 applies steps 3, 4 and 5 in order. Each step holds the change for
     * leaving that version. Steps only remove keys or set the full-sync flag, so rerunning one
     * gives the same result.
     */
    private suspend fun migratePreferences(oldVersion: Int, newVersion: Int) {
        Log.i("Migrating UserPreferences from version $oldVersion to $newVersion")
        for (i in oldVersion until newVersion) {
            when (i) {
                // Versions 0 and 2 both force a full round metadata sync;
                // getNeedsRoundMetadataFullSync then returns true.
                0, 2 -> setNeedsRoundMetadataFullSync(true)
                1 -> preferences.removeAsync("golf_buggy_mode")
                3 -> {
                    preferences.removeAsync("has_completed_round_metadata_facility_name_migration")
                    preferences.removeAsync("has_completed_round_group_id_migration")
                }
                4 -> {
                    preferences.removeAsync("APP_VERSION")
                    preferences.removeAsync("app_deprecated")
                    preferences.removeAsync("clicked_rate_button")
                    preferences.removeAsync("first_time_app_open")
                    preferences.removeAsync("course_profile_tooltips")
                    preferences.removeAsync("clicked_rate_prompt")
                }
                // This key differs from Keys.CACHED_PERFORMANCE_INSIGHTS, so the current cache
                // survives this step.
                5 -> preferences.removeAsync("cached_performance_insight")
            }
        }
    }

    /**
     * Never throws: an empty string, a Gson parse failure or a null result from Gson all yield a
     * default HistoricalSegmentUserSelection.
     */
    fun parseHistoricalSegmentSelection(string: String): HistoricalSegmentUserSelection {
        return if (string.isEmpty()) HistoricalSegmentUserSelection()
            else runCatching {
                gson.fromJson(string, HistoricalSegmentUserSelection::class.java)
            }.getOrNull() ?: HistoricalSegmentUserSelection()
    }

    /**
     * Rewrites the whole recent-search JSON. RECENT_PLACE elements go to the places array through
     * locationToJson, RECENT_COURSE ones go to the courses array through courseToJson, and
     * elements of any other type are dropped. Both arrays are always written, even when empty.
     */
    private suspend fun saveSearchResults(results: List<RecentSearchElement>) {
        val courseElements = results.filter { it.type == FacilitySearchType.RECENT_PLACE }
        val placesJSON = JSONArray()
        courseElements.forEach { locationElement ->
            val elementJson = locationToJson(locationElement)
            placesJSON.put(elementJson)
        }

        val jsonArray = JSONArray()
        val locationElements = results.filter { it.type == FacilitySearchType.RECENT_COURSE }
        locationElements.forEach { locationElement ->
            val elementJson = courseToJson(locationElement)
            jsonArray.put(elementJson)
        }

        val resultsJson = JSONObject()
        resultsJson.put(FIELD_GLOBAL_SEARCH_PLACES, placesJSON)
        resultsJson.put(FIELD_GLOBAL_SEARCH_COURSES, jsonArray)

        preferences.setAsync(Keys.RECENT_SEARCHES, resultsJson.toString())
    }

    /** PUBLIC METHODS **/

    suspend fun addRecentSearchElement(newElement: RecentSearchElement) {
        // Reads, changes and writes back the full list; each type stays newest-first because new
        // entries are inserted at index 0.
        val resultsList = getRecentSearches().toMutableList()

        val courseList = resultsList.filter { it.type.isRecentCourse() }
        val placesList = resultsList.filter { it.type.isRecentPlace() }

        // Duplicates are matched by id alone, across both types; a match leaves the list as it
        // was, with no move to the front, and the list is saved unchanged.
        val alreadyInListCourse = resultsList.find { it.id == newElement.id }
        if (alreadyInListCourse == null) {
            when (newElement.type) {
                FacilitySearchType.RECENT_PLACE -> {
                    // At the cap, the last place in the list, which is the oldest, is removed
                    // first; for example, with 3 stored places, adding a fourth drops the oldest
                    // and keeps 3.
                    if (placesList.size >= MAX_STORED_LOCATIONS)
                        resultsList.remove(placesList.last())
                }
                FacilitySearchType.RECENT_COURSE -> {
                    // Same rule for courses, with a cap of 10.
                    if (courseList.size >= MAX_STORED_COURSES)
                        resultsList.remove(courseList.last())
                }
            }

            // Index 0 puts the new entry first among its type once saveSearchResults splits the
            // list by type.
            resultsList.add(0, newElement)
        }

        saveSearchResults(results = resultsList)
    }

    /**
     * Removes every key in this file, including USER_PREFS_VERSION; the next construction then
     * finds no version and treats the store as current.
     */
    suspend fun clear() {
        preferences.clearAsync()
    }

    /**
     * Clears one type by saving back only the other: passing RECENT_COURSE keeps the places, and
     * any other value keeps the courses and so clears the places.
     */
    suspend fun clearRecentSearches(type: FacilitySearchType) {
        val opposite =
            if (type == FacilitySearchType.RECENT_COURSE) FacilitySearchType.RECENT_PLACE
            else FacilitySearchType.RECENT_COURSE

        val opposingList = getRecentSearches().filter { it.type == opposite }
        saveSearchResults(results = opposingList)
    }

    /**
     * Stops at zero, so a count of 0 stays 0 rather than going negative.
     */
    suspend fun decrementUnseenNotificationsCount() {
        val currentNotificationsCount = getUnseenNotificationsCount()
        if (currentNotificationsCount <= 0) return
        setUnseenNotificationsCount(currentNotificationsCount - 1)
    }

    /**
     * Returns null when nothing is stored, since Gson returns null for a null string, and also
     * when the stored JSON fails to parse. CancellationException is rethrown so the catch-all does
     * not swallow coroutine cancellation.
     */
    suspend fun getCachedPerformanceInsight(): CachedPerformanceInsights? {
        return preferences.getNullableString(Keys.CACHED_PERFORMANCE_INSIGHTS)
            .let {
                try { gson.fromJson(it, CachedPerformanceInsights::class.java) }
                catch (e: CancellationException) { throw e }
                catch (_: Throwable) { null }
            }
    }

    suspend fun getFeatureToggleHash(): String {
        return preferences.getAsync(Keys.FEATURE_TOGGLE_HASH, "")
    }

    /**
     * Stored as Gson JSON; the "{}" default and any parse failure both yield a default selection
     * through parseHistoricalSegmentSelection.
     */
    suspend fun getHistoricalSegmentSelection() : HistoricalSegmentUserSelection {
        return preferences.getAsync(Keys.HISTORICAL_SEGMENT_SELECTION, "{}")
            .let { selection -> parseHistoricalSegmentSelection(selection) }
    }

    /**
     * Returns -1 when no registration time has been stored.
     */
    suspend fun getLastDeviceRegisterTimeMillis() : Long {
        return preferences.getAsync(Keys.REGISTER_DEVICE_TIME, -1L)
    }

    suspend fun getLastSessionStart() : Long? {
        return preferences.getNullableLong(Keys.LAST_SESSION_START)
    }

    /**
     * With nothing stored, "{}" is passed to Gson, producing a MarketingProfile from an empty JSON
     * object.
     */
    suspend fun getMarketingProfile() : MarketingProfile {
        return preferences.getAsync(Keys.MARKETING_PROFILE, "{}")
            .let { midnight -> gson.fromJson(midnight, MarketingProfile::class.java) }
    }

    /**
     * Defaults to true, so a store without this key asks for a full sync until
     * setNeedsRoundMetadataFullSync(false) is called.
     */
    suspend fun getNeedsRoundMetadataFullSync(): Boolean {
        return preferences.getAsync(Keys.NEEDS_ROUND_METADATA_FULL_SYNC, true)
    }

    suspend fun getNotificationPermissionTimestamp() : Long {
        return preferences.getAsync(Keys.NOTIFICATION_PERMISSION_TIMESTAMP, 0L)
    }

    suspend fun getSavedRoundsCount() : Int {
        return preferences.getAsync(Keys.SAVED_ROUNDS, 0)
    }

    /**
     * -1 means no day has been tracked yet.
     */
    suspend fun getSessionStartTrackedDay() : Int {
        return preferences.getAsync(Keys.SESSION_START_DAY, -1)
    }

    /**
     * Same sum as observeNotificationsCount, read once: 4 unseen notifications with the permission
     * flag unset gives 5, and 0 with the flag set gives 0.
     */
    suspend fun getTotalUnseenNotificationsCount() : Int {
        val unseenActivityCount = getUnseenNotificationsCount()
        val showNotificationsEmptyState = !hasSeenNotificationPermission()
        return unseenActivityCount + (if (showNotificationsEmptyState) 1 else 0)
    }

    suspend fun getUnseenNotificationsCount() : Int {
        return preferences.getAsync(Keys.UNSEEN_NOTIFICATIONS, 0)
    }

    suspend fun hasDoneRoundMetadataStatisticsMigration(): Boolean {
        return preferences.getAsync(Keys.HAS_COMPLETED_ROUND_METADATA_STATISTICS_MIGRATION, false)
    }

    suspend fun hasPresentedDateTimeTooltip(): Boolean {
        return preferences.getAsync(Keys.HAS_PRESENTED_DATE_TIME_TOOLTIP, false)
    }

    suspend fun hasSeenActionableInsightDialog(): Boolean {
        return preferences.getAsync(Keys.HAS_SEEN_ACTIONABLE_INSIGHT_DIALOG, false)
    }

    suspend fun hasSeenAddFriendsTooltip(): Boolean {
        return preferences.getAsync(Keys.HAS_SEEN_ADD_FRIENDS_TOOLTIP, false)
    }

    suspend fun hasSeenFeedNotificationPermissionPrompt(): Boolean {
        return preferences.getAsync(Keys.HAS_SEEN_FEED_NOTIFICATION_PERMISSION_PROMPT, false)
    }

    suspend fun hasSeenFitnessPermission(): Boolean {
        return preferences.getAsync(Keys.HAS_SEEN_FIT_PERMISSION, false)
    }

    suspend fun hasSeenNotificationPermission(): Boolean {
        return preferences.getAsync(Keys.HAS_SEEN_NOTIFICATION_PERMISSION, false)
    }

    suspend fun hasSeenRoundSummaryScorecardTooltip(): Boolean {
        return preferences.getAsync(Keys.HAS_SEEN_ROUND_SUMMARY_SCORECARD_TOOLTIP, false)
    }

    suspend fun hasSyncedBrazeUserId(): Boolean {
        return preferences.getAsync(Keys.HAS_SYNCED_BRAZE_USER_ID, false)
    }

    suspend fun hasSyncedKochavaId(): Boolean {
        return preferences.getAsync(Keys.HAS_SYNCED_KOCHAVA_ID, false)
    }

    /**
     * Read-then-write increment of SAVED_ROUNDS; a missing value counts as 0, so the first call
     * stores 1.
     */
    suspend fun incrementSavedRoundsCount() {
        val count = getSavedRoundsCount()
        setSavedRoundsCount(count + 1)
    }

    suspend fun isOttoAutoGenerateReportsEnabled() : Boolean =
        preferences.getAsync(Keys.OTTO_AUTO_GENERATE_REPORTS_ENABLED, false)

    /**
     * Round ids are kept as decimal strings in a string set, so 42L is matched as "42".
     */
    suspend fun isRoundSummaryMissingDataBannerDismissed(roundId: Long): Boolean {
        return preferences.getAsync(Keys.DISMISSED_ROUND_SUMMARY_MISSING_DATA_BANNERS, emptySet<String>())
            .contains(roundId.toString())
    }

    fun observeFindCourseTooltipVisibility(): Flow<Boolean> {
        return preferences.asFlow(Keys.FIND_COURSE_TOOLTIP_VISIBILITY, false)
    }

    fun observeHasFinishedToSyncRounds(): Flow<Boolean> {
        return preferences.asFlow(Keys.HAS_SYNCED_ROUNDS, false)
    }

    /**
     * Maps each stored string through parseHistoricalSegmentSelection and drops results equal to
     * the previous emission.
     */
    fun observeHistoricalSegmentSelection(): Flow<HistoricalSegmentUserSelection> {
        return preferences.asFlow(Keys.HISTORICAL_SEGMENT_SELECTION, "{}")
            .map { selection -> parseHistoricalSegmentSelection(selection) }
            .distinctUntilChanged()
    }

    fun observeNotificationsCount() : Flow<Int> {
        // combine emits only after both flows have produced a value; distinctUntilChanged then
        // drops repeats of the same total.
        val notificationsFlow = preferences.asFlow(Keys.UNSEEN_NOTIFICATIONS, 0)
        val hasSeenNotificationPermissionFlow = preferences.asFlow(Keys.HAS_SEEN_NOTIFICATION_PERMISSION, false)

        // The permission prompt counts as one extra unseen notification until it has been seen
        return combine(notificationsFlow, hasSeenNotificationPermissionFlow) { count, hasSeenPermission ->
            count + if (hasSeenPermission) 0 else 1
        }
            .distinctUntilChanged()
    }

    /**
     * Each emitted JSON string is parsed by getRecentSearches(query) without another read from
     * preferences; distinctUntilChanged drops lists equal to the last one.
     */
    fun observeRecentSearches() : Flow<List<RecentSearchElement>> {
        return preferences.asFlow(Keys.RECENT_SEARCHES, "{}")
            .map { savedResults -> getRecentSearches(savedResults) }
            .distinctUntilChanged()
    }

    /**
     * Takes a raw key, so callers can pass any Keys constant or another key stored in this file.
     */
    suspend fun remove(key: String) {
        preferences.removeAsync(key)
    }

    /**
     * Stored as Gson JSON under the key that getCachedPerformanceInsight reads.
     */
    suspend fun saveCachedPerformanceInsight(insights: CachedPerformanceInsights) {
        val json = gson.toJson(insights)
        preferences.setAsync(Keys.CACHED_PERFORMANCE_INSIGHTS, json)
    }

    suspend fun setFeatureToggleHash(hash: String) {
        preferences.setAsync(Keys.FEATURE_TOGGLE_HASH, hash)
    }

    suspend fun setFindCourseTooltipVisibility(isVisible: Boolean) {
        preferences.setAsync(Keys.FIND_COURSE_TOOLTIP_VISIBILITY, isVisible)
    }

    suspend fun setHasDoneRoundMetadataStatisticsMigration(hasCompletedMigration: Boolean) {
        preferences.setAsync(Keys.HAS_COMPLETED_ROUND_METADATA_STATISTICS_MIGRATION, hasCompletedMigration)
    }

    suspend fun setHasPresentedDateTimeTooltip(hasPresentedDateTimeTooltip: Boolean) {
        preferences.setAsync(Keys.HAS_PRESENTED_DATE_TIME_TOOLTIP, hasPresentedDateTimeTooltip)
    }

    suspend fun setHasSeenActionableInsightDialog(hasSeenActionableInsightDialog: Boolean) {
        preferences.setAsync(Keys.HAS_SEEN_ACTIONABLE_INSIGHT_DIALOG, hasSeenActionableInsightDialog)
    }

    suspend fun setHasSeenAddFriendsTooltip(hasSeenAddFriendsTooltip: Boolean) {
        preferences.setAsync(Keys.HAS_SEEN_ADD_FRIENDS_TOOLTIP, hasSeenAddFriendsTooltip)
    }

    suspend fun setHasSeenFeedNotificationPermissionPrompt(hasSeenTest: Boolean) {
        preferences.setAsync(Keys.HAS_SEEN_FEED_NOTIFICATION_PERMISSION_PROMPT, hasSeenTest)
    }

    suspend fun setHasSeenFitnessPermission(hasSeenPrompt: Boolean) {
        preferences.setAsync(Keys.HAS_SEEN_FIT_PERMISSION, hasSeenPrompt)
    }

    suspend fun setHasSeenNotificationPermission(hasSeenPermission: Boolean) {
        preferences.setAsync(Keys.HAS_SEEN_NOTIFICATION_PERMISSION, hasSeenPermission)
    }

    suspend fun setHasSeenRoundSummaryScorecardTooltip(hasSeenTooltip: Boolean) {
        preferences.setAsync(Keys.HAS_SEEN_ROUND_SUMMARY_SCORECARD_TOOLTIP, hasSeenTooltip)
    }

    suspend fun setHasSyncedBrazeUserId(hasSynced: Boolean) {
        preferences.setAsync(Keys.HAS_SYNCED_BRAZE_USER_ID, hasSynced)
    }

    suspend fun setHasSyncedKochavaId(hasSynced: Boolean) {
        preferences.setAsync(Keys.HAS_SYNCED_KOCHAVA_ID, hasSynced)
    }

    suspend fun setHasSyncedRounds(hasSynced: Boolean) {
        preferences.setAsync(Keys.HAS_SYNCED_ROUNDS, hasSynced)
    }

    suspend fun setLastDeviceRegisterTimeMillis(timeMillis: Long) {
        preferences.setAsync(Keys.REGISTER_DEVICE_TIME, timeMillis)
    }

    /**
     * Serialised with the same Gson instance that getMarketingProfile uses to read it back.
     */
    suspend fun setMarketingProfile(profile: MarketingProfile) {
        val json = gson.toJson(profile)
        preferences.setAsync(Keys.MARKETING_PROFILE, json)
    }

    suspend fun setNeedsRoundMetadataFullSync(needsFullSync: Boolean) {
        preferences.setAsync(Keys.NEEDS_ROUND_METADATA_FULL_SYNC, needsFullSync)
    }

    suspend fun setNotificationPermissionTimestamp(timestamp: Long) {
        preferences.setAsync(Keys.NOTIFICATION_PERMISSION_TIMESTAMP, timestamp)
    }

    suspend fun setOttoAutoGenerateReportsEnabled(isEnabled: Boolean) {
        preferences.setAsync(Keys.OTTO_AUTO_GENERATE_REPORTS_ENABLED, isEnabled)
    }

    /**
     * Adds the id to the dismissed set. plus builds a new set rather than changing the one read
     * back, and adding an id that is already present leaves the set as it was.
     */
    suspend fun setRoundSummaryMissingDataBannerDismissed(roundId: Long) {
        val updated = preferences.getAsync(Keys.DISMISSED_ROUND_SUMMARY_MISSING_DATA_BANNERS, emptySet<String>()) +
            roundId.toString()
        preferences.setAsync(Keys.DISMISSED_ROUND_SUMMARY_MISSING_DATA_BANNERS, updated)
    }

    suspend fun setSavedRoundsCount(count: Int) {
        preferences.setAsync(Keys.SAVED_ROUNDS, count)
    }

    suspend fun setSessionStartTrackedDay(day: Int) {
        preferences.setAsync(Keys.SESSION_START_DAY, day)
    }

    /**
     * These suggestion setters write through editAsync with putLong and default the epoch to the
     * current wall-clock time in milliseconds; the matching getters return 0 when nothing is
     * stored.
     */
    suspend fun setSuggestionsLastSessionDateAfterFollowStart(epoch: Long = System.currentTimeMillis()) {
        preferences.editAsync { putLong(Keys.SUGGESTIONS_SESSION_AFTER_FOLLOW_START, epoch) }
    }

    suspend fun setSuggestionsLastSessionStartDate(epoch: Long = System.currentTimeMillis()) {
        preferences.editAsync { putLong(Keys.SUGGESTIONS_LAST_SESSION_DATE, epoch) }
    }

    suspend fun setSuggestionsLastUpdateDate(epoch: Long = System.currentTimeMillis()) {
        preferences.editAsync { putLong(Keys.SUGGESTIONS_LAST_UPDATE, epoch) }
    }

    suspend fun setSuggestionsSessionStartDate(epoch: Long = System.currentTimeMillis()) {
        preferences.editAsync { putLong(Keys.SUGGESTIONS_SESSION_START, epoch) }
    }

    suspend fun setSuggestionsShownInFeedAfterNewFollow(hasBeenShown: Boolean) {
        preferences.editAsync { putBoolean(Keys.SUGGESTIONS_SHOWN_IN_FEED_AFTER_NEW_FOLLOW, hasBeenShown) }
    }

    /**
     * Negative counts are clamped: -3 is stored as 0.
     */
    suspend fun setUnseenNotificationsCount(count: Int) {
        preferences.setAsync(Keys.UNSEEN_NOTIFICATIONS, if (count < 0) 0 else count)
    }

    suspend fun suggestionsLastSessionDateAfterFollowStart(): Long {
        return preferences.getAsync(Keys.SUGGESTIONS_SESSION_AFTER_FOLLOW_START, 0L)
    }

    suspend fun suggestionsLastSessionStartDate(): Long {
        return preferences.getAsync(Keys.SUGGESTIONS_LAST_SESSION_DATE, 0L)
    }

    suspend fun suggestionsLastUpdateDate(): Long {
        return preferences.getAsync(Keys.SUGGESTIONS_LAST_UPDATE, 0L)
    }

    suspend fun suggestionsSessionStartDate(): Long {
        return preferences.getAsync(Keys.SUGGESTIONS_SESSION_START, 0L)
    }

    suspend fun suggestionsShownInFeedAfterNewFollow(): Boolean {
        return preferences.getAsync(Keys.SUGGESTIONS_SHOWN_IN_FEED_AFTER_NEW_FOLLOW, false)
    }

    /**
     * Reads the stored selection, or a default on missing or bad JSON, applies update to it, and
     * writes the resulting Gson JSON back under the same key.
     */
    suspend fun updateHistoricalSegmentSelection(update: (HistoricalSegmentUserSelection) -> HistoricalSegmentUserSelection) {
        val selection = preferences.getAsync(Keys.HISTORICAL_SEGMENT_SELECTION, "{}")
            .let { selection -> parseHistoricalSegmentSelection(selection) }

        val updated = gson.toJson(update(selection))
        preferences.setAsync(Keys.HISTORICAL_SEGMENT_SELECTION, updated)
    }

    /**
     * Shifts the session pair in one edit: with current 1000 and a new timestamp of 2000, last
     * becomes 1000 and current becomes 2000. On the first call no current start exists, so last is
     * left as it was.
     */
    suspend fun updateSessionStart(timestamp: Long) {
        val lastUserSessionStartTimestamp = getCurrentSessionStart()

        // The previous current session start becomes the last session start
        preferences.editAsync {
            if (lastUserSessionStartTimestamp != null)
                putLong(Keys.LAST_SESSION_START, lastUserSessionStartTimestamp)
            putLong(Keys.CURRENT_SESSION_START, timestamp)
        }
    }

    /** CONSTANTS **/

    companion object {
        /**
         * The init block compares this with the stored version; raising it needs a matching
         * migratePreferences step keyed by the previous value.
         */
        private const val PREFS_VERSION = 6
        /**
         * Per-type caps applied in addRecentSearchElement.
         */
        private const val MAX_STORED_LOCATIONS = 3
        private const val MAX_STORED_COURSES = 10

        /**
         * JSON field names of the stored recent-search format; renaming one makes existing entries
         * unreadable, because getString throws on a missing id or name.
         */
        private const val FIELD_GLOBAL_SEARCH_NAME = "name"
        private const val FIELD_GLOBAL_SEARCH_ID = "id"
        private const val FIELD_GLOBAL_SEARCH_PLACES = "places"
        private const val FIELD_GLOBAL_SEARCH_COURSES = "courses"
        private const val FIELD_GLOBAL_SEARCH_COURSE_LOCATION = "location"
        private const val FIELD_GLOBAL_SEARCH_COURSE_PHOTO = "photoUrl"
    }

    /**
     * These strings are the keys on disk, so changing one leaves the old value orphaned under its
     * former key. The object is public, so callers of remove(key) can use these constants.
     */
    object Keys {
        const val CACHED_PERFORMANCE_INSIGHTS = "cached_performance_insights"
        const val DISMISSED_ROUND_SUMMARY_MISSING_DATA_BANNERS = "dismissed_round_summary_missing_data_banners"
        const val FEATURE_TOGGLE_HASH = "feature_toggle_hash"
        const val FIND_COURSE_TOOLTIP_VISIBILITY = "find_course_tooltip_visibility"
        const val HAS_COMPLETED_ROUND_METADATA_STATISTICS_MIGRATION = "has_completed_round_metadata_statistics_migration"
        const val HAS_PRESENTED_DATE_TIME_TOOLTIP = "has_presented_date_time_tooltip"
        const val HAS_SEEN_ACTIONABLE_INSIGHT_DIALOG = "has_seen_actionable_insight_dialog"
        const val HAS_SEEN_ADD_FRIENDS_TOOLTIP = "has_seen_add_friends_tooltip"
        const val HAS_SEEN_FEED_NOTIFICATION_PERMISSION_PROMPT = "key_has_seen_feed_notification_permission_prompt"
        const val HAS_SEEN_FIT_PERMISSION = "has_seen_fit_permission"
        const val HAS_SEEN_NOTIFICATION_PERMISSION = "key_has_seen_notification_permission"
        const val HAS_SEEN_ROUND_SUMMARY_SCORECARD_TOOLTIP = "has_seen_round_summary_scorecard_tooltip"
        const val HAS_SYNCED_BRAZE_USER_ID = "has_synced_braze_user_id"
        const val HAS_SYNCED_KOCHAVA_ID = "has_synced_kochava_id"
        const val HAS_SYNCED_ROUNDS = "has_synced_rounds"
        const val HISTORICAL_SEGMENT_SELECTION = "historical_segment_selection"
        const val MARKETING_PROFILE = "marketing_profile"
        const val NEEDS_ROUND_METADATA_FULL_SYNC = "needs_round_metadata_full_sync"
        const val NOTIFICATION_PERMISSION_TIMESTAMP = "notification_permission_timestamp"
        const val OTTO_AUTO_GENERATE_REPORTS_ENABLED = "otto_auto_generate_reports_enabled"
        const val RECENT_SEARCHES = "RECENT_SEARCHES"
        const val REGISTER_DEVICE_TIME = "register_device_time"
        const val SAVED_ROUNDS = "saved_rounds"
        const val SESSION_START_DAY = "session_start"
        const val SUGGESTIONS_LAST_SESSION_DATE = "suggestions_last_session_date"
        const val SUGGESTIONS_LAST_UPDATE = "suggestions_last_update"
        const val SUGGESTIONS_SESSION_AFTER_FOLLOW_START = "suggestions_session_after_follow_start"
        const val SUGGESTIONS_SESSION_START = "suggestions_session_start"
        const val SUGGESTIONS_SHOWN_IN_FEED_AFTER_NEW_FOLLOW = "suggestions_shown_in_feed_after_new_follow"
        const val UNSEEN_NOTIFICATIONS = "unseen_notifications"
        const val USER_PREFS_VERSION = "user_prefs_version"

        /**
         * Pair managed by updateSessionStart; only LAST_SESSION_START has a public getter.
         */
        const val LAST_SESSION_START = "last_session_start"
        const val CURRENT_SESSION_START = "current_session_start"
    }
}
