/*
 * Models each analytics event as a subclass of one sealed class, and every subclass fixes three
 * things when it is built: the event name, read from the key of an AnalyticsEvents value, an
 * optional string-keyed property map, and the array of AnalyticsDestinations the event is listed
 * for. Subclasses with data build their map inside the superclass constructor call. They use mapOf
 * when no value can be null, and the private propertiesOf helper when some can, which drops the
 * null entries. Most enum-like arguments enter the map as their key; RoundDeleted and RoundSaved
 * instead send two enums as lowercased names. Objects stand for events without data and leave
 * properties null. No code here changes a map once the event is built.
 */
package com.dramebex.hole19.analytics

import androidx.compose.runtime.internal.StabilityInferred

/**
 * The events argument is a plain constructor parameter, not a property, so only its key survives,
 * in name. properties defaults to null, not to an empty map, so a consumer must handle null for
 * the data objects below. A class whose propertiesOf inputs are all null yields an empty map
 * instead. destinations defaults to an empty array, but each subclass here passes its own.
 * Subclass equality comes only from each data class's own constructor fields, since these three
 * base values are not among them.
 */
sealed class AnalyticsEvent(
    events: AnalyticsEvents,
    val properties: Map<String, Any>? = null,
    val destinations: Array<AnalyticsDestinations> = arrayOf(),
) {
    /**
     * Evaluated once in the base initializer, before any subclass body runs, so it is set as soon
     * as construction returns. For a data object this happens once, when the object is first
     * accessed.
     */
    val name = events.key

    /**
     * Carries no properties, so properties stays null. Being a data object, every reference is the
     * same instance and its toString is its simple name.
     */
    data object AROpened : AnalyticsEvent(
        AnalyticsEvents.AR_OPENED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * The screen enum goes out as its key under from_screen. The Close and CodeSuccess events
     * below take the same argument type and send it under the same key.
     */
    data class ActivatePremiumTap(val fromScreen: ActivatePremiumScreen) : AnalyticsEvent(
        AnalyticsEvents.ACTIVATE_PREMIUM_TAP,
        mapOf("from_screen" to fromScreen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Same shape as ActivatePremiumTap and only the AnalyticsEvents value differs. Data-class
     * equality also checks the class, so a Tap and a Close built from the same fromScreen are not
     * equal.
     */
    data class ActivatePremiumClose(val fromScreen: ActivatePremiumScreen) : AnalyticsEvent(
        AnalyticsEvents.ACTIVATE_PREMIUM_CLOSE,
        mapOf("from_screen" to fromScreen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Built with mapOf because fromScreen is non-null. Its key is read when the event is created,
     * not later when the event is handled.
     */
    data class ActivatePremiumCodeSuccess(val fromScreen: ActivatePremiumScreen) : AnalyticsEvent(
        AnalyticsEvents.ACTIVATE_PREMIUM_CODE_SUCCESS,
        mapOf("from_screen" to fromScreen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * The field is named source but still fills from_screen, matching the three events above.
     * reason is a free String passed through unchanged, so an empty reason is sent as an empty
     * value rather than dropped, since mapOf keeps every entry.
     */
    data class ActivatePremiumCodeFailure(
        val source: ActivatePremiumScreen,
        val reason: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.ACTIVATE_PREMIUM_CODE_FAILURE,
        mapOf("from_screen" to source.key, "reason" to reason),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    // Ad funnel events.
    data class AdImpression(
        val placement: AdPlacement,
        val format: String,
        val section: AdSection,
    ) : AnalyticsEvent(
        AnalyticsEvents.AD_IMPRESSION,
        mapOf(
            "placement_id" to placement.key,
            "format" to format,
            "section" to section.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Same placement_id and section keys as AdImpression, without format. Both values are keys of
     * non-null enums, so mapOf is enough and the map always holds two entries.
     */
    data class AdTap(
        val placement: AdPlacement,
        val section: AdSection,
    ) : AnalyticsEvent(
        AnalyticsEvents.AD_TAP,
        mapOf(
            "placement_id" to placement.key,
            "section" to section.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Identical arguments and keys to AdTap, so the two differ only in the event name they carry.
     */
    data class AdNoFill(
        val placement: AdPlacement,
        val section: AdSection,
    ) : AnalyticsEvent(
        AnalyticsEvents.AD_NO_FILL,
        mapOf(
            "placement_id" to placement.key,
            "section" to section.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * photoEdited is the only nullable input. With photoEdited = null, propertiesOf keeps screen
     * and selection and drops photo_edited, giving a two-entry map. With false it keeps all three,
     * since only null is filtered out.
     */
    data class AddPhoto(
        val screen: PhotoFromScreen,
        val selection: PhotoSelection,
        val photoEdited: Boolean?
    ) : AnalyticsEvent(
        AnalyticsEvents.ADD_PHOTO,
        propertiesOf(
            "screen" to screen.key,
            "selection" to selection.key,
            "photo_edited" to photoEdited
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * "team" is null when no teamDefaultNames is given, and "list_position" may also be null.
     */
    data class AddPlayer(
        val fromScreen: RoundSetupScreen,
        val addedFrom: PlayerOrigin,
        val type: PlayerType,
        val countAddedFiltered: Int?,
        val teamDefaultNames: TeamDefaultNames?
    ) : AnalyticsEvent(
        AnalyticsEvents.ADD_PLAYER,
        propertiesOf(
            "screen" to fromScreen.key,
            "origin" to addedFrom.key,
            "type" to type.key,
            "list_position" to countAddedFiltered,
            "team" to teamDefaultNames?.key
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * userId goes out under editor and cancelType's key under method. totalSearch is dropped when
     * null, while totalBuddies and totalGuests always appear, under total_buddies and the singular
     * total_guest.
     */
    data class AddPlayersCancel(
        val fromScreen: RoundSetupScreen,
        val userId: String,
        val cancelType: DismissMethod,
        val totalBuddies: Int,
        val totalSearch: Int?,
        val totalGuests: Int
    ) : AnalyticsEvent(
        AnalyticsEvents.ADD_PLAYERS_CANCEL,
        propertiesOf(
            "screen" to fromScreen.key,
            "editor" to userId,
            "method" to cancelType.key,
            "total_buddies" to totalBuddies,
            "total_search" to totalSearch,
            "total_guest" to totalGuests
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * The three time values are Strings sent exactly as given, with no parsing or formatting here,
     * and each is dropped when null. doneClickTime fills add_time. A call with setupTime = null
     * and the other times set yields six entries out of seven, or five if totalSearch is also
     * null.
     */
    data class AddPlayersDone(
        val fromScreen: RoundSetupScreen,
        val totalBuddies: Int,
        val totalSearch: Int?,
        val totalGuests: Int,
        val doneClickTime: String?,
        val setupTime: String?,
        val scheduleTime: String?
    ) : AnalyticsEvent(
        AnalyticsEvents.ADD_PLAYERS_DONE,
        propertiesOf(
            "screen" to fromScreen.key,
            "total_buddies" to totalBuddies,
            "total_search" to totalSearch,
            "total_guest" to totalGuests,
            "add_time" to doneClickTime,
            "setup_time" to setupTime,
            "schedule_time" to scheduleTime
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Both values are non-null enums sent by key, so the map always has exactly two entries.
     */
    data class AddPlayersFilter(
        val screen: RoundSetupScreen,
        val filterType: FilterAddPlayer
    ) : AnalyticsEvent(
        AnalyticsEvents.ADD_PLAYERS_FILTER,
        mapOf(
            "screen" to screen.key,
            "filter_type" to filterType.key
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Unlike most events, the key here is the camelCase fromScreen. SideGameOpen and
     * SideGameDelete use the same spelling for the same SideGameFromScreen type.
     */
    data class AddSideGameTap(
        val from: SideGameFromScreen
    ) : AnalyticsEvent(
        AnalyticsEvents.ADD_SIDE_GAME_TAP,
        mapOf(
            "fromScreen" to from.key
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * The constructor takes toVersion before fromVersion. Both are Strings, so a positional call
     * that swaps them compiles and reports the versions backwards, with current_version and
     * previous_version exchanged. Named arguments avoid that.
     */
    data class AppVersionUpdated(
        val toVersion: String,
        val fromVersion: String
    ) : AnalyticsEvent(
        AnalyticsEvents.APP_VERSION_UPDATED,
        mapOf(
            "current_version" to toVersion,
            "previous_version" to fromVersion
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * createGroupSource is sent under screen. AutoDrawOpen takes the same two arguments and keys,
     * so only the event name tells them apart.
     */
    data class AutoDrawCancel(
        val createGroupSource: RoundSetupScreen,
        val roundGroupToken: String
    ) : AnalyticsEvent(
        AnalyticsEvents.AUTO_DRAW_CANCEL,
        mapOf(
            "screen" to createGroupSource.key,
            "round_group_creation_token" to roundGroupToken
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * All three auto draw events send the same token under round_group_creation_token, so an open
     * can be matched with the select or cancel that follows it for the same round group.
     */
    data class AutoDrawOpen(
        val createGroupSource: RoundSetupScreen,
        val roundGroupToken: String
    ) : AnalyticsEvent(
        AnalyticsEvents.AUTO_DRAW_OPEN,
        mapOf(
            "screen" to createGroupSource.key,
            "round_group_creation_token" to roundGroupToken
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * autoDraw's key is sent under method, not draw. RoundScheduled and RoundStarted send a
     * nullable FormationSetup under draw instead.
     */
    data class AutoDrawSelect(
        val createGroupSource: RoundSetupScreen,
        val autoDraw: FormationSetup,
        val roundGroupToken: String
    ) : AnalyticsEvent(
        AnalyticsEvents.AUTO_DRAW_SELECT,
        mapOf(
            "screen" to createGroupSource.key,
            "method" to autoDraw.key,
            "round_group_creation_token" to roundGroupToken
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Both values are enum keys. method uses the same DismissMethod type as AddPlayersCancel,
     * ClosePlayerSettings and LeaderboardClose.
     */
    data class CancelGuest(
        val screen: RoundSetupScreen,
        val method: DismissMethod
    ) : AnalyticsEvent(
        AnalyticsEvents.CANCEL_GUEST,
        mapOf(
            "screen" to screen.key,
            "method" to method.key
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Unlike ChallengesOpen, title is non-null here and goes through mapOf, so the title key is
     * always present, even when the title is empty.
     */
    data class ChallengesLeave(
        val challengeId: String,
        val type: ChallengeType,
        val title: String
    ) : AnalyticsEvent(
        AnalyticsEvents.CHALLENGES_LEAVE,
        mapOf(
            "challenge_id" to challengeId,
            "type" to type.key,
            "title" to title
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * title is nullable, and a null title is left out of the map.
     */
    data class ChallengesOpen(
        val challengeId: String,
        val title: String?
    ) : AnalyticsEvent(
        AnalyticsEvents.CHALLENGES_OPEN,
        propertiesOf(
            "challenge_id" to challengeId,
            "title" to title
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Same two keys as ChallengesTermsView, ChallengesDelete and ChallengesLeaderboardsViewAll, so
     * only the event name differs.
     */
    data class ChallengesShare(
        val challengeId: String,
        val title: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.CHALLENGES_SHARE,
        mapOf(
            "challenge_id" to challengeId,
            "title" to title
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * The trailing comma in the map changes nothing, and the map has exactly two entries.
     */
    data class ChallengesTermsView(
        val challengeId: String,
        val title: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.CHALLENGES_TERMS_VIEW,
        mapOf(
            "challenge_id" to challengeId,
            "title" to title,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * No properties, and only MIXPANEL is listed. ClipboardContentPasted below carries the content
     * itself.
     */
    data object ClipboardContentDetected : AnalyticsEvent(
        AnalyticsEvents.CLIPBOARD_CONTENT_DETECTED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * code is sent under content, so the pasted text reaches the destination unmodified.
     * autoLoaded is sent under code_detected, a key name that differs from its field name.
     */
    data class ClipboardContentPasted(
        val code: String,
        val autoLoaded: Boolean,
    ) : AnalyticsEvent(
        AnalyticsEvents.CLIPBOARD_CONTENT_PASTED,
        mapOf(
            "content" to code,
            "code_detected" to autoLoaded,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * playerId may be null, and "player_id" is then left out.
     */
    data class ClosePlayerSettings(
        val fromScreen: RoundSetupScreen,
        val playerId: String?,
        val method: DismissMethod,
    ) : AnalyticsEvent(
        AnalyticsEvents.CLOSE_PLAYER_SETTINGS,
        propertiesOf(
            "screen" to fromScreen.key,
            "player_id" to playerId,
            "method" to method.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object with no property map, so properties is null.
     */
    data object ClubhouseDetailsTap : AnalyticsEvent(
        AnalyticsEvents.CLUBHOUSE_DETAILS_TAP,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /** Entered the course map. */
    data object CourseDiscoveryEnterMap : AnalyticsEvent(
        AnalyticsEvents.COURSE_DISCOVERY_ENTER_MAP,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Listed for both MIXPANEL and BRAZE, unlike CourseDiscoveryEnterMap above, which is listed
     * only for MIXPANEL.
     */
    data object CourseDiscoveryEnterSearch : AnalyticsEvent(
        AnalyticsEvents.COURSE_DISCOVERY_ENTER_SEARCH,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE),
    )

    /**
     * Both values are plain Strings sent under course_id and course_name. No course identity id is
     * carried.
     */
    data class CourseDownloaded(
        val courseId: String,
        val courseName: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.COURSE_DOWNLOADED,
        mapOf("course_id" to courseId, "course_name" to courseName),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    // === Course Preview ===

    data class CpCoursePreviewButtonTapped(
        val courseIdentityId: String,
        val courseIdentityName: String,
        val buttonType: CoursePreviewButtonType,
        /** Null when the new value is not known. */
        val newValue: Boolean?,
    ) : AnalyticsEvent(
        AnalyticsEvents.CP_COURSE_PREVIEW_BUTTON_TAPPED,
        propertiesOf(
            "course_identity_id" to courseIdentityId,
            "course_identity_name" to courseIdentityName,
            "button_type" to buttonType.key,
            "new_value" to newValue,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Uses the course_identity_id and course_identity_name keys, as CpMapClick, CpViewAllReviews
     * and CpPageView do. CpViewScorecard and CpViewLeaderboard use course_id and course_name
     * instead.
     */
    data class CpCallClick(
        val courseIdentityId: String,
        val courseIdentityName: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.CP_CALL_CLICK,
        mapOf(
            "course_identity_id" to courseIdentityId,
            "course_identity_name" to courseIdentityName,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    // === CoreGolf ===

    /**
     * A null distance leaves "distance_to_course_in_meters" out of the map. The context is sent as
     * its key, not the enum name. Each of these events goes only to Mixpanel.
     */
    data class CpCoursePreviewOpen(
        val context: CoursePreviewContext,
        val courseId: String,
        val courseName: String,
        val distanceToCourseInMeters: Int?,
        val premiumMap: Boolean,
    ) : AnalyticsEvent(
        AnalyticsEvents.CP_COURSE_PREVIEW_OPEN,
        propertiesOf(
            "context" to context.key,
            "course_id" to courseId,
            "course_name" to courseName,
            "distance_to_course_in_meters" to distanceToCourseInMeters,
            "premium_map" to premiumMap,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * All eight inputs are required and sent as given. Nothing here checks that num_hole_changes
     * equals the sum of the swipe, arrow and tab bar counts, so values such as 5, 2, 2 and 0 go
     * out unchanged.
     */
    data class CpCoursePreviewClose(
        val courseId: String,
        val courseName: String,
        val numHoleChanges: Int,
        val numOfTargetMoves: Int,
        val numOfPlayerMoves: Int,
        val numOfHoleChangesSwipe: Int,
        val numOfHoleChangesArrow: Int,
        val numOfHoleChangesTabBar: Int,
    ) : AnalyticsEvent(
        AnalyticsEvents.CP_COURSE_PREVIEW_CLOSE,
        mapOf(
            "course_id" to courseId,
            "course_name" to courseName,
            "num_hole_changes" to numHoleChanges,
            "num_of_target_moves" to numOfTargetMoves,
            "num_of_player_moves" to numOfPlayerMoves,
            "num_of_hole_changes_swipe" to numOfHoleChangesSwipe,
            "num_of_hole_changes_arrow" to numOfHoleChangesArrow,
            "num_of_hole_changes_tab_bar" to numOfHoleChangesTabBar,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * The gesture goes out under gesture. HoleByHoleOpenBottomBar sends the same
     * TabBarPresentationGesture type under method.
     */
    data class CpCoursePreviewOpenTabBar(
        val courseIdentityId: String,
        val courseIdentityName: String,
        val gesture: TabBarPresentationGesture,
    ) : AnalyticsEvent(
        AnalyticsEvents.CP_COURSE_PREVIEW_OPEN_TAB_BAR,
        mapOf(
            "course_identity_id" to courseIdentityId,
            "course_identity_name" to courseIdentityName,
            "gesture" to gesture.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Two String values under the course identity keys, and both are always sent.
     */
    data class CpMapClick(
        val courseIdentityId: String,
        val courseIdentityName: String
    ) : AnalyticsEvent(
        AnalyticsEvents.CP_MAP_CLICK,
        mapOf(
            "course_identity_id" to courseIdentityId,
            "course_identity_name" to courseIdentityName
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object with no property map, so properties is null.
     */
    data object CpScroll : AnalyticsEvent(
        AnalyticsEvents.CP_SCROLL,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * numberOfReviews is an Int sent as is. A count of zero is still sent, because mapOf keeps
     * every entry.
     */
    data class CpViewAllReviews(
        val courseIdentityId: String,
        val courseIdentityName: String,
        val numberOfReviews: Int,
    ) : AnalyticsEvent(
        AnalyticsEvents.CP_VIEW_ALL_REVIEWS,
        mapOf(
        "course_identity_id" to courseIdentityId,
        "course_identity_name" to courseIdentityName,
        "number_of_reviews" to numberOfReviews,
    ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * fromScreen's CourseProfileSource key fills from_screen. isFollowing is always present as a
     * Boolean.
     */
    data class CpPageView(
        val courseIdentityId: String,
        val courseIdentityName: String,
        val fromScreen: CourseProfileSource,
        val isFollowing: Boolean,
    ) : AnalyticsEvent(
        AnalyticsEvents.CP_PAGE_VIEW,
        mapOf(
        "course_identity_id" to courseIdentityId,
        "course_identity_name" to courseIdentityName,
        "from_screen" to fromScreen.key,
        "is_following" to isFollowing,
    ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * facilityId and facilityName fill the course_identity_id and course_identity_name keys, the
     * same keys the other course profile events use.
     */
    data class CpRateReviewClick(
        val facilityId: String,
        val facilityName: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.CP_RATE_REVIEW_CLICK,
        mapOf(
        "course_identity_id" to facilityId,
        "course_identity_name" to facilityName,
    ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * rating goes out as rate_score, and ratingNote goes out in full as review_text. An empty note
     * is sent as an empty string, not left out.
     */
    data class CpRateReviewSubmitted(
        val courseId: String,
        val courseName: String,
        val rating: Int,
        val ratingNote: String,
        val fromScreen: CourseReviewSource,
    ) : AnalyticsEvent(
        AnalyticsEvents.CP_RATE_REVIEW_SUBMITTED,
        mapOf(
        "course_identity_id" to courseId,
        "course_identity_name" to courseName,
        "rate_score" to rating,
        "review_text" to ratingNote,
        "from_screen" to fromScreen.key,
    ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Uses course_id and course_name, like CpViewLeaderboard below and CourseDownloaded above.
     */
    data class CpViewScorecard(
        val courseId: String,
        val courseName: String
    ) : AnalyticsEvent(
        AnalyticsEvents.CP_VIEW_SCORECARD,
        mapOf(
            "course_id" to courseId,
            "course_name" to courseName
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Same shape and keys as CpViewScorecard, so the two differ only by event name.
     */
    data class CpViewLeaderboard(
        val courseId: String,
        val courseName: String
    ) : AnalyticsEvent(
        AnalyticsEvents.CP_VIEW_LEADERBOARD,
        mapOf(
            "course_id" to courseId,
            "course_name" to courseName
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * numberOfFollowers is sent as given, zero included.
     */
    data class CpViewFollowers(
        val courseIdentityId: String,
        val courseIdentityName: String,
        val numberOfFollowers: Int
    ) : AnalyticsEvent(
        AnalyticsEvents.CP_VIEW_FOLLOWERS,
        mapOf(
            "course_identity_id" to courseIdentityId,
            "course_identity_name" to courseIdentityName,
            "number_of_followers" to numberOfFollowers
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * numberOfPictures is sent as given under number_of_pictures, zero included.
     */
    data class CpViewCommunityPhotos(
        val courseIdentityId: String,
        val courseIdentityName: String,
        val numberOfPictures: Int
    ) : AnalyticsEvent(
        AnalyticsEvents.CP_VIEW_COMMUNITY_PHOTOS,
        mapOf(
            "course_identity_id" to courseIdentityId,
            "course_identity_name" to courseIdentityName,
            "number_of_pictures" to numberOfPictures
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * email and hcp are left out of the map when null. The screen is sent as its key, not as the
     * enum.
     */
    data class CreateNewGuest(
        val screen: RoundSetupScreen,
        val guestName: String,
        val email: String?,
        val handicap: Float?
    ) : AnalyticsEvent(
        AnalyticsEvents.CREATE_NEW_GUEST,
        propertiesOf(
            "screen" to screen.key,
            "guest_name" to guestName,
            "email" to email,
            "hcp" to handicap
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * A single entry built with mapOf, with the screen enum sent by key.
     */
    data class DeleteGuest(
        val screen: RoundSetupScreen,
    ) : AnalyticsEvent(
        AnalyticsEvents.DELETE_GUEST,
        mapOf("screen" to screen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * The previous values fill the from_ keys and the next values fill the to_ keys. The two names
     * are Strings and the two counts are Ints, so a positional call that swaps sides compiles
     * silently. Named arguments keep the sides right.
     */
    data class EditCombination(
        val previousCoursePublicName: String,
        val previousHolesCount: Int,
        val nextCoursePublicName: String,
        val nextHolesCount: Int,
    ) : AnalyticsEvent(
        AnalyticsEvents.EDIT_COMBINATION,
        mapOf(
            "from_name" to previousCoursePublicName,
            "from_holes" to previousHolesCount,
            "to_name" to nextCoursePublicName,
            "to_holes" to nextHolesCount,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Either date may be null, and a null date is left out of the map.
     */
    data class EditDate(
        val previous: String?,
        val next: String?,
    ) : AnalyticsEvent(
        AnalyticsEvents.EDIT_DATE,
        propertiesOf(
            "from" to previous,
            "to" to next,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * team is non-null here, unlike in AddPlayer and OpenAddPlayers, so the team key is always
     * present.
     */
    data class EditTeamNameOpen(
        val team: TeamDefaultNames,
    ) : AnalyticsEvent(
        AnalyticsEvents.EDIT_TEAM_NAME_OPEN,
        mapOf("team" to team.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * No property map. EditTeamNameSave below carries the before and after names.
     */
    data object EditTeamNameCancel : AnalyticsEvent(
        AnalyticsEvents.EDIT_TEAM_NAME_CANCEL,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Both names are sent in full. Nothing compares them, so a save with equal names still
     * produces this event with equal values.
     */
    data class EditTeamNameSave(
        val fromTeamName: String,
        val toTeamName: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.EDIT_TEAM_NAME_SAVE,
        mapOf(
            "from_team_name" to fromTeamName,
            "to_team_name" to toTeamName,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object with properties left null.
     */
    data object EditTeamNameWrite : AnalyticsEvent(
        AnalyticsEvents.EDIT_TEAM_NAME_WRITE,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Takes the general Screen type, not one of the narrower from-screen enums, and sends its key
     * under screen.
     */
    data class EnableNotificationsPromptShown(
        val screen: Screen
    ) : AnalyticsEvent(
        AnalyticsEvents.ENABLE_NOTIFICATIONS_PROMPT_SHOWN,
        mapOf(
            "screen" to screen.key
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * title goes out as promo_name and id as promo_id. Both are Strings in that order, so swapping
     * them in a positional call would compile. The Displayed and Tap events below share this
     * shape.
     */
    data class FeedContentCardDismiss(
        val title: String,
        val id: String
    ) : AnalyticsEvent(
        AnalyticsEvents.FEED_CONTENT_CARD_DISMISS,
        mapOf(
            "promo_name" to title,
            "promo_id" to id
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Same keys and argument order as FeedContentCardDismiss.
     */
    data class FeedContentCardDisplayed(
        val title: String,
        val id: String
    ) : AnalyticsEvent(
        AnalyticsEvents.FEED_CONTENT_CARD_DISPLAYED,
        mapOf(
            "promo_name" to title,
            "promo_id" to id
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Same keys and argument order as the two content card events above.
     */
    data class FeedContentCardTap(
        val title: String,
        val id: String
    ) : AnalyticsEvent(
        AnalyticsEvents.FEED_CONTENT_CARD_TAP,
        mapOf(
            "promo_name" to title,
            "promo_id" to id
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object, so properties stays null.
     */
    data object FeedLoadMoreContent : AnalyticsEvent(
        AnalyticsEvents.FEED_LOAD_MORE_CONTENT,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * source fills screen, postType fills type and isMyPost fills own_post, and all three are
     * always present.
     */
    data class FeedPostTap(
        val source: PostInteractionFromScreen,
        val postType: PostType,
        val isMyPost: Boolean,
    ) : AnalyticsEvent(
        AnalyticsEvents.FEED_POST_TAP,
        mapOf(
            "screen" to source.key,
            "type" to postType.key,
            "own_post" to isMyPost,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * A single context entry from the enum key.
     */
    data class FeedSegmentedControl(
        val context: FeedSegmentedControlContext,
    ) : AnalyticsEvent(
        AnalyticsEvents.FEED_SEGMENTED_CONTROL,
        mapOf("context" to context.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * shotSequence, hole and context are all required. The keys shot_sequence and hole also appear
     * in FlyoverDeleteTrackedShot and FlyoverEditTrackedShot.
     */
    data class FlyoverAddTrackedShot(
        val shotSequence: Int,
        val hole: Int,
        val context: ShotTrackerContext,
    ) : AnalyticsEvent(
        AnalyticsEvents.FLYOVER_ADD_TRACKED_SHOT,
        mapOf(
            "shot_sequence" to shotSequence,
            "hole" to hole,
            "context" to context.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Carries the same keys as FlyoverBottomBarButtonTapped plus "new_value". A null newValue
     * leaves "new_value" out.
     */
    data class FlyoverButtonTapped(val buttonType: FlyoverButtonType, val roundId: Long?, val creationToken: String?, val courseId: String?, val courseIdentityId: String?, val courseName: String, val roundStartedNumber: Int?, val inRound: Boolean, val newValue: Boolean?) : AnalyticsEvent(
        AnalyticsEvents.FLYOVER_BUTTON_TAPPED,
        propertiesOf(
                "button_type" to buttonType.key,
                "round_id" to roundId,
                "creation_token" to creationToken,
                "course_id" to courseId,
                "course_identity_id" to courseIdentityId,
                "course_name" to courseName,
                "round_started_number" to roundStartedNumber,
                "in_round" to inRound,
                "new_value" to newValue),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * shotOrder is sent under shot_sequence, the key FlyoverAddTrackedShot uses, and shotsInHole
     * is sent under shot_count. All three arguments are Ints, so a positional mix-up compiles
     * without complaint.
     */
    data class FlyoverDeleteTrackedShot(val shotOrder: Int, val shotsInHole: Int, val hole: Int) : AnalyticsEvent(
        AnalyticsEvents.FLYOVER_DELETE_TRACKED_SHOT,
        mapOf(
                "shot_sequence" to shotOrder,
                "shot_count" to shotsInHole,
                "hole" to hole),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

        /**
         * context is a MoveTeeContext sent by key, and hole is an Int sent as is.
         */
        data class FlyoverMoveTee(
            val context: MoveTeeContext,
            val hole: Int
        ): AnalyticsEvent(
        AnalyticsEvents.FLYOVER_MOVE_TEE,
        mapOf(
                "context" to context.key,
                "hole" to hole
            ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

        /**
         * The three edit flags are independent Booleans. An event with all three false is still
         * sent, since nothing here checks them.
         */
        data class FlyoverEditTrackedShot(
            val shotSequence: Int,
            val editClub: Boolean,
            val editLie: Boolean,
            val editLocation: Boolean,
            val hole: Int
        ): AnalyticsEvent(
        AnalyticsEvents.FLYOVER_EDIT_TRACKED_SHOT,
        mapOf(
                "shot_sequence" to shotSequence,
                "edit_club" to editClub,
                "edit_lie" to editLie,
                "edit_location" to editLocation,
                "hole" to hole
            ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

        /**
         * activeRounds is sent as given, zero included.
         */
        data class FriendsPlayingNowShown(
            val activeRounds: Int
        ): AnalyticsEvent(
        AnalyticsEvents.FRIENDS_PLAYING_NOW_SHOWN,
        mapOf("active_rounds" to activeRounds),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

        // ========================================
        // Follow
        // ========================================

        data class FollowUser(
            val followedUserId: String,
            val followSource: FollowSource,
            val reason: String?
        ): AnalyticsEvent(
        AnalyticsEvents.FOLLOW_USER,
        propertiesOf(
                "followed_user_id" to followedUserId,
                "follow_source" to followSource.key,
                "reason" to reason
            ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

        // ========================================
        // Game Mode
        // ========================================

        data object GameModeTap: AnalyticsEvent(
        AnalyticsEvents.GAME_MODE_TAP,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

        /**
         * previous and next are sent as their keys, and nothing here stops the two from being
         * equal.
         */
        data class GameModeSelect(
            val previous: MultiplayerGameMode,
            val next: MultiplayerGameMode
        ): AnalyticsEvent(
        AnalyticsEvents.GAME_MODE_SELECT,
        mapOf(
                "from_mode" to previous.key,
                "to_mode" to next.key
            ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * searchResult's key fills search_result. query, resultName and resultId are Strings passed
     * through unchanged.
     */
    data class GlobalSearchClickedResult(
        val searchResult: GlobalSearchSource,
        val query: String,
        val resultName: String,
        val resultId: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.GLOBAL_SEARCH_CLICKED_RESULT,
        mapOf(
            "search_result" to searchResult.key,
            "query" to query,
            "result_name" to resultName,
            "result_id" to resultId,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * type is a WatchAppPromptStatus key. WatchAppstoreNotificationDismissed sends the same type
     * under the same key.
     */
    data class GoToWatchAppstore(
        val type: WatchAppPromptStatus,
    ) : AnalyticsEvent(
        AnalyticsEvents.GO_TO_WATCH_APPSTORE,
        mapOf("type" to type.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * One screen entry. GroupDelete below adds is_empty.
     */
    data class GroupCreate(
        val screen: RoundSetupScreen,
    ) : AnalyticsEvent(
        AnalyticsEvents.GROUP_CREATE,
        mapOf("screen" to screen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * isEmpty is always sent as a Boolean, so deleting an empty group and a filled one differ only
     * in that entry.
     */
    data class GroupDelete(
        val screen: RoundSetupScreen,
        val isEmpty: Boolean,
    ) : AnalyticsEvent(
        AnalyticsEvents.GROUP_DELETE,
        mapOf("screen" to screen.key, "is_empty" to isEmpty),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Either HCP may be null, and its key is then left out.
     */
    data class HcpAllowanceSelect(
        val previous: Int?,
        val next: Int?,
    ) : AnalyticsEvent(
        AnalyticsEvents.HCP_ALLOWANCE_SELECT,
        propertiesOf("from_hcp" to previous, "to_hcp" to next),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /** User tapped on the HCP allowance */
    data object HcpAllowanceTap : AnalyticsEvent(
        AnalyticsEvents.HCP_ALLOWANCE_TAP,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /** User added a score to their HCP calculation */
    data object HcpCalcAddedScore : AnalyticsEvent(
        AnalyticsEvents.HCP_CALC_ADDED_SCORE,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /** User calculated a HCP */
    data object HcpCalcCalculated : AnalyticsEvent(
        AnalyticsEvents.HCP_CALC_CALCULATED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /** User closed the HCP calculator */
    data object HcpCalcClosed : AnalyticsEvent(
        AnalyticsEvents.HCP_CALC_CLOSED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * fromScreen is an HcpCalcFromScreen sent under from_screen. The other calculator events are
     * data objects without properties.
     */
    data class HcpCalcOpened(val fromScreen: HcpCalcFromScreen) : AnalyticsEvent(
        AnalyticsEvents.HCP_CALC_OPENED,
        mapOf("from_screen" to fromScreen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object with properties left null.
     */
    data object HcpCalcUpdatedProfile : AnalyticsEvent(
        AnalyticsEvents.HCP_CALC_UPDATED_PROFILE,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * method is a PagerMethod key. WnNext, WnBack and WnKnowMore send the same type under the same
     * key.
     */
    data class HoleByHoleChangedHole(val method: PagerMethod) : AnalyticsEvent(
        AnalyticsEvents.HOLE_BY_HOLE_CHANGED_HOLE,
        mapOf("method" to method.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object, so properties is null.
     */
    data object HoleByHoleDismissed : AnalyticsEvent(
        AnalyticsEvents.HOLE_BY_HOLE_DISMISSED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * The gesture is sent under method here, while CpCoursePreviewOpenTabBar and RoundOpenTabBar
     * send the same type under gesture.
     */
    data class HoleByHoleOpenBottomBar(val method: TabBarPresentationGesture) : AnalyticsEvent(
        AnalyticsEvents.HOLE_BY_HOLE_OPEN_BOTTOM_BAR,
        mapOf("method" to method.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object, so properties is null.
     */
    data object HoleByHolePresented : AnalyticsEvent(
        AnalyticsEvents.HOLE_BY_HOLE_PRESENTED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Both keys are always sent, even when previous equals next.
     */
    data class InputModeSelect(val previous: InputMode, val next: InputMode) : AnalyticsEvent(
        AnalyticsEvents.INPUT_MODE_SELECT,
        mapOf("from_mode" to previous.key, "to_mode" to next.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Listed for MIXPANEL and BRAZE. eligibleIntroOffer is always sent next to the from_screen
     * key.
     */
    data class IntelligenceTeaserOpened(
        val fromScreen: PremiumFromScreen,
        val eligibleIntroOffer: Boolean
    ) : AnalyticsEvent(
        AnalyticsEvents.INTELLIGENCE_TEASER_OPENED,
        mapOf("from_screen" to fromScreen.key, "eligible_intro_offer" to eligibleIntroOffer),
        arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE),
    )

    /**
     * Uses the camelCase fromScreen key with an OutboundShareFromScreen value, the same type the
     * OutboundShare events send under from_screen.
     */
    data class InviteFriends(
        val fromScreen: OutboundShareFromScreen
    ) : AnalyticsEvent(
        AnalyticsEvents.INVITE_FRIENDS,
        mapOf(
            "fromScreen" to fromScreen.key
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * A null inviteId leaves "invite_id" out.
     */
    data class InviteLinkProcessed(
        val inviteId: String?
    ) : AnalyticsEvent(
        AnalyticsEvents.INVITE_LINK_PROCESSED,
        propertiesOf(
            "invite_id" to inviteId
        ),
        arrayOf(
            AnalyticsDestinations.MIXPANEL
        ),
    )

    /**
     * scrolled goes out as has_scrolled, and closeType's key goes out as method.
     */
    data class LeaderboardClose(
        val scrolled: Boolean,
        val closeType: DismissMethod
    ) : AnalyticsEvent(
        AnalyticsEvents.LEADERBOARD_CLOSE,
        mapOf(
            "has_scrolled" to scrolled,
            "method" to closeType.key
        ),
        arrayOf(
            AnalyticsDestinations.MIXPANEL
        ),
    )

    /**
     * Uses the same keys as LeaderboardExpandRow; player may be null and is then left out.
     */
    data class LeaderboardCollapseRow(
        val rank: Int,
        val memberId: String?
    ) : AnalyticsEvent(
        AnalyticsEvents.LEADERBOARD_COLLAPSE_ROW,
        propertiesOf(
            "position" to rank,
            "player" to memberId
        ),
        arrayOf(
            AnalyticsDestinations.MIXPANEL
        ),
    )

    /**
     * rank fills position and memberId fills player. A null memberId leaves a one-entry map.
     */
    data class LeaderboardExpandRow(
        val rank: Int,
        val memberId: String?
    ) : AnalyticsEvent(
        AnalyticsEvents.LEADERBOARD_EXPAND_ROW,
        propertiesOf(
            "position" to rank,
            "player" to memberId
        ),
        arrayOf(
            AnalyticsDestinations.MIXPANEL
        ),
    )

    /**
     * Mixes from_screen with the camelCase startType key, and both enums are sent by key.
     */
    data class LeaderboardNameSave(
        val fromScreen: LeaderboardNameScreen,
        val startType: RoundStartType
    ) : AnalyticsEvent(
        AnalyticsEvents.LEADERBOARD_NAME_SAVE,
        mapOf(
            "from_screen" to fromScreen.key,
            "startType" to startType.key
        ),
        arrayOf(
            AnalyticsDestinations.MIXPANEL
        ),
    )

    /**
     * Takes the broader Screen type for fromScreen, while LeaderboardNameSave and the setup prompt
     * events take LeaderboardNameScreen. The keys are the same.
     */
    data class LeaderboardNameTap(
        val fromScreen: Screen,
        val startType: RoundStartType
    ) : AnalyticsEvent(
        AnalyticsEvents.LEADERBOARD_NAME_TAP,
        mapOf(
            "from_screen" to fromScreen.key,
            "startType" to startType.key
        ),
        arrayOf(
            AnalyticsDestinations.MIXPANEL
        ),
    )

    /**
     * hole and playersCount may be null, and their keys are then left out of the map.
     */
    data class LeaderboardOpen(
        val from: LeaderboardsFromScreen,
        val holesCompleted: Int?,
        val playersCount: Int?,
        val type: LeaderboardType,
    ) : AnalyticsEvent(
        AnalyticsEvents.LEADERBOARD_OPEN,
        propertiesOf(
            "screen" to from.key,
            "hole" to holesCompleted,
            "player_count" to playersCount,
            "type" to type.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Same arguments and keys as LeaderboardSetupPromptPresented, so only the event name differs.
     */
    data class LeaderboardSetupPromptDismissed(
        val fromScreen: LeaderboardNameScreen,
        val startType: RoundStartType,
    ) : AnalyticsEvent(
        AnalyticsEvents.LEADERBOARD_SETUP_PROMPT_DISMISSED,
        mapOf(
            "from_screen" to fromScreen.key,
            "startType" to startType.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Same shape as LeaderboardSetupPromptDismissed.
     */
    data class LeaderboardSetupPromptPresented(
        val fromScreen: LeaderboardNameScreen,
        val startType: RoundStartType,
    ) : AnalyticsEvent(
        AnalyticsEvents.LEADERBOARD_SETUP_PROMPT_PRESENTED,
        mapOf(
            "from_screen" to fromScreen.key,
            "startType" to startType.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Sends from_mode and to_mode, the same key names LeaderboardToggleNet uses for a different
     * enum, so the event name is what tells the two apart.
     */
    data class LeaderboardToggleMode(
        val oldMode: ScoringMode,
        val newMode: ScoringMode,
    ) : AnalyticsEvent(
        AnalyticsEvents.LEADERBOARD_TOGGLE_MODE,
        mapOf(
            "from_mode" to oldMode.key, "to_mode" to newMode.key
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Sends ScoringType keys under from_mode and to_mode. ToggleNetScoring sends the same enum
     * under from_net and to_net instead.
     */
    data class LeaderboardToggleNet(
        val oldType: ScoringType,
        val newType: ScoringType,
    ) : AnalyticsEvent(
        AnalyticsEvents.LEADERBOARD_TOGGLE_NET,
        mapOf(
            "from_mode" to oldType.key, "to_mode" to newType.key
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object, so properties is null.
     */
    data object MoreBagUpdate : AnalyticsEvent(
        AnalyticsEvents.MORE_BAG_UPDATE,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object with no property map.
     */
    data object MoreHelpClick : AnalyticsEvent(
        AnalyticsEvents.MORE_HELP_CLICK,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Listed for MIXPANEL and BRAZE. The trailing comma adds nothing, so the map holds one entry.
     */
    data class MoreOpen(
        val fromScreen: MoreFromScreen,
    ) : AnalyticsEvent(
        AnalyticsEvents.MORE_OPEN,
        mapOf(
            "from_screen" to fromScreen.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE),
    )

    /**
     * Nine Booleans are sent under changed_ keys. avatar fills changed_picture and isPrivate fills
     * changed_private_state. Since all share one type, a positional call with two flags swapped
     * compiles, so named arguments are the way to build this event.
     */
    data class MoreProfileEdit(
        val birthday: Boolean,
        val country: Boolean,
        val firstName: Boolean,
        val gender: Boolean,
        val handicap: Boolean,
        val lastName: Boolean,
        val avatar: Boolean,
        val isPrivate: Boolean,
        val dexterity: Boolean
    ) : AnalyticsEvent(
        AnalyticsEvents.MORE_PROFILE_EDIT,
        mapOf(
            "changed_birthday" to birthday,
            "changed_country" to country,
            "changed_first_name" to firstName,
            "changed_gender" to gender,
            "changed_handicap" to handicap,
            "changed_last_name" to lastName,
            "changed_picture" to avatar,
            "changed_private_state" to isPrivate,
            "changed_dexterity" to dexterity
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * product's key and isLiteVisible are always both present.
     */
    data class MoreSectionPremiumPurchase(
        val product: PremiumProduct,
        val isLiteVisible: Boolean
    ) : AnalyticsEvent(
        AnalyticsEvents.MORE_SECTION_PREMIUM_PURCHASE,
        mapOf(
            "product" to product.key,
            "is_lite_visible" to isLiteVisible
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * A null playerId leaves "player_id" out.
     */
    data class MovePlayerDrag(
        val screen: RoundSetupScreen,
        val fromGroup: Int,
        val fromPosition: Int,
        val type: PlayerType,
        val playerId: String?,
    ) : AnalyticsEvent(
        AnalyticsEvents.MOVE_PLAYER_DRAG,
        propertiesOf(
            "screen" to screen.key,
            "from_group" to fromGroup,
            "from_position" to fromPosition,
            "type" to type.key,
            "player_id" to playerId
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * The drop target can be null, and "to_group" and "to_position" are then left out.
     */
    data class MovePlayerDrop(
        val screen: RoundSetupScreen,
        val groupNumber: Int?,
        val slotNumber: Int?,
        val playerType: PlayerType,
        val playerId: String?,
        val dropType: DropType,
    ) : AnalyticsEvent(
        AnalyticsEvents.MOVE_PLAYER_DROP,
        propertiesOf(
            "screen" to screen.key,
            "to_group" to groupNumber,
            "to_position" to slotNumber,
            "type" to playerType.key,
            "player_id" to playerId,
            "drop_type" to dropType.key
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * No properties, and listed for MIXPANEL and BRAZE like the other Nav tap events below.
     */
    data object NavChallengesTap: AnalyticsEvent(
        AnalyticsEvents.NAV_CHALLENGES_TAP,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE),
    )

    /** Bottom nav: tapped Course Discovery. */
    @StabilityInferred(parameters = 0)
    data class NavCourseDiscoveryTap(val from: PlayGolfNavigation) : AnalyticsEvent(
        AnalyticsEvents.NAV_COURSE_DISCOVERY_TAP,
        mapOf("from" to from.key),
        arrayOf(
            AnalyticsDestinations.MIXPANEL,
            AnalyticsDestinations.BRAZE,
        ),
    )

    /** Bottom nav: tapped Community. */
    data object NavCommunityTap : AnalyticsEvent(
        AnalyticsEvents.NAV_COMMUNITY_TAP,
        destinations = arrayOf(
            AnalyticsDestinations.MIXPANEL,
            AnalyticsDestinations.BRAZE,
        ),
    )

    /** Bottom nav: tapped Feed. */
    data object NavFeedTap : AnalyticsEvent(
        AnalyticsEvents.NAV_FEED_TAP,
        destinations = arrayOf(
            AnalyticsDestinations.MIXPANEL,
            AnalyticsDestinations.BRAZE,
        ),
    )

    /** Bottom nav: tapped Performance tab. */
    data object NavPerformanceTap : AnalyticsEvent(
        AnalyticsEvents.NAV_PERFORMANCE_TAP,
        destinations = arrayOf(
            AnalyticsDestinations.MIXPANEL,
            AnalyticsDestinations.BRAZE,
        ),
    )

    /** Bottom nav: tapped Profile tab. */
    data object NavProfileTap : AnalyticsEvent(
        AnalyticsEvents.NAV_PROFILE_TAP,
        destinations = arrayOf(
            AnalyticsDestinations.MIXPANEL,
            AnalyticsDestinations.BRAZE,
        ),
    )

    /** App opened from a notification of the given `notificationType`. */
    data class OpenedAppWithNotification(val notificationType: NotificationType) : AnalyticsEvent(
        AnalyticsEvents.OPENED_APP_WITH_NOTIFICATION,
        mapOf("notification_type" to notificationType.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Round setup: Add Players opened. `screen` says where it was opened from;
     * `group`, `position` and `team` are sent as given and may be null.
     */
    data class OpenAddPlayers(
        val screen: RoundSetupScreen,
        val group: Int?,
        val position: Int?,
        val team: TeamDefaultNames?,
    ) : AnalyticsEvent(
        AnalyticsEvents.OPEN_ADD_PLAYERS,
        propertiesOf(
            "screen" to screen.key,
            "group" to group,
            "position" to position,
            "team" to team?.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Round setup: player settings opened from `screen`. `playerId` may be null;
     * `method` tells how the settings were opened.
     */
    data class OpenPlayerSettings(
        val fromScreen: RoundSetupScreen,
        val playerId: String?,
        val method: OpenPlayerSettingsMethod,
    ) : AnalyticsEvent(
        AnalyticsEvents.OPEN_PLAYER_SETTINGS,
        propertiesOf(
            "screen" to fromScreen.key,
            "player_id" to playerId,
            "method" to method.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /** Round setup: round details opened from `screen`. */
    data class OpenRoundDetails(
        val screen: RoundSetupScreen,
        val scheduleTime: String?,
        val setupTime: String?,
        val isInviteLink: Boolean,
    ) : AnalyticsEvent(
        AnalyticsEvents.OPEN_ROUND_DETAILS,
        propertiesOf(
            "screen" to screen.key,
            "schedule_time" to scheduleTime,
            "setup_time" to setupTime,
            "is_invite_link" to isInviteLink,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /** My Bag opened. `fromScreen` is the screen it was opened from. */
    data class OpenMyBag(
        val fromScreen: MyBagFromScreen,
    ) : AnalyticsEvent(
        AnalyticsEvents.OPEN_MY_BAG,
        mapOf("from_screen" to fromScreen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * The screen and roundStartType fields are sent as their key values, not as the objects
     * themselves. Data-class equality compares only these four fields.
     */
    data class OrganiserControlToggle(
        val source: Screen,
        val toggleState: Boolean,
        val numPlayers: Int,
        val roundStartType: RoundStartType,
    ) : AnalyticsEvent(
        AnalyticsEvents.ORGANISER_CONTROL_TOGGLE,
        mapOf(
            "screen" to source.key,
            "enabled" to toggleState,
            "number_of_players" to numPlayers,
            "startType" to roundStartType.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * duration is a Float sent as is. No unit is applied or converted here.
     */
    data class OttoRoundReportClose(
        val duration: Float,
    ) : AnalyticsEvent(
        AnalyticsEvents.OTTO_ROUND_REPORT_CLOSE,
        mapOf("duration" to duration),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * loadTimeInSeconds is sent under duration, the same key OttoRoundReportClose and
     * OttoRoundReportLoaded use. errorMessage goes out as error.
     */
    data class OttoRoundReportLoadFailed(
        val errorMessage: String,
        val loadTimeInSeconds: Float,
    ) : AnalyticsEvent(
        AnalyticsEvents.OTTO_ROUND_REPORT_LOAD_FAILED,
        mapOf(
            "error" to errorMessage,
            "duration" to loadTimeInSeconds,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * paywallActivity's key fills context and availableReports fills credits. purchaseId links
     * this with the buy tap, success and failure events, which send the same purchase_id key.
     */
    data class OttoRoundReportPaywallOpen(
        val paywallActivity: ConsumablesPaywallContext,
        val availableReports: Int,
        val purchaseId: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.OTTO_ROUND_REPORT_PAYWALL_OPEN,
        mapOf(
            "context" to paywallActivity.key,
            "credits" to availableReports,
            "purchase_id" to purchaseId
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Both ids are Strings, so swapping them in a positional call compiles. Named arguments keep
     * purchase_id and product_id right.
     */
    data class OttoRoundReportPaywallBuyTap(
        val purchaseId: String,
        val productId: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.OTTO_ROUND_REPORT_PAYWALL_BUY_TAP,
        mapOf(
            "purchase_id" to purchaseId,
            "product_id" to productId
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * errorMessage is sent under error as given, with purchase_id beside it.
     */
    data class OttoRoundReportPaywallLoadingFailed(
        val purchaseId: String,
        val errorMessage: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.OTTO_ROUND_REPORT_PAYWALL_LOADING_FAILED,
        mapOf(
            "purchase_id" to purchaseId,
            "error" to errorMessage
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Three Strings, and productId sits between purchaseId and errorMessage in both the
     * constructor and the map.
     */
    data class OttoRoundReportPaywallPurchaseFailed(
        val purchaseId: String,
        val productId: String,
        val errorMessage: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.OTTO_ROUND_REPORT_PAYWALL_PURCHASE_FAILED,
        mapOf(
            "purchase_id" to purchaseId,
            "product_id" to productId,
            "error" to errorMessage
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * A single context entry. OttoReportOpenContext is a different type from the OttoReportContext
     * that OttoRoundReportTapped uses.
     */
    data class OttoRoundReportOpen(
        val context: OttoReportOpenContext,
    ) : AnalyticsEvent(
        AnalyticsEvents.OTTO_ROUND_REPORT_OPEN,
        mapOf("context" to context.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * cached is nullable, and a null cached leaves the "cached" entry out.
     */
    data class OttoRoundReportLoaded(
        val duration: Float,
        val cached: Boolean?,
        val autoGenerated: Boolean,
        ) : AnalyticsEvent(
        AnalyticsEvents.OTTO_ROUND_REPORT_LOADED,
        propertiesOf(
            "duration" to duration,
            "cached" to cached,
            "auto_generated" to autoGenerated
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * No properties, and listed for MIXPANEL and BRAZE.
     */
    data object OttoSettingsOpened : AnalyticsEvent(
        AnalyticsEvents.OTTO_SETTINGS_OPENED,
        destinations = arrayOf(
                AnalyticsDestinations.MIXPANEL,
                AnalyticsDestinations.BRAZE,
            ),
    )

    /**
     * Null fields such as shareSource or roundId are left out of the map. Enum-like fields are
     * sent as their key string, not the value itself. Renaming a map key changes the property
     * name both destinations receive.
     */
    data class OutboundShareCompleted(
        val fromScreen: OutboundShareFromScreen,
        val shareType: OutboundShareType,
        val shareSource: OutboundShareSource?,
        val shareDestination: String?,
        val completed: Boolean,
        val sponsored: Boolean,
        val sponsorCampaignId: String?,
        val roundId: Long?,
        val creationToken: String?,
        val courseId: String?,
        val courseIdentityId: String?,
        val courseName: String?,
        val roundStartedNumber: Int,
        val inviteId: String?,
    ) : AnalyticsEvent(
        AnalyticsEvents.OUTBOUND_SHARE_COMPLETED,
        propertiesOf(
                "from_screen" to fromScreen.key,
                "share_type" to shareType.key,
                "share_source" to shareSource?.key,
                "share_destination" to shareDestination,
                "completed" to completed,
                "sponsored" to sponsored,
                "sponsor_campaign_id" to sponsorCampaignId,
                "round_id" to roundId,
                "creation_token" to creationToken,
                "course_id" to courseId,
                "course_identity_id" to courseIdentityId,
                "course_name" to courseName,
                "round_started_number" to roundStartedNumber,
                "invite_id" to inviteId,
            ),
        arrayOf(
                AnalyticsDestinations.MIXPANEL,
                AnalyticsDestinations.BRAZE,
            ),
    )

    /**
     * context and credits are always present. availableReports is sent as given, zero included.
     */
    data class OttoRoundReportTapped(
        val context: OttoReportContext,
        val availableReports: Int,
    ) : AnalyticsEvent(
        AnalyticsEvents.OTTO_ROUND_REPORT_TAPPED,
        mapOf(
            "context" to context.key,
            "credits" to availableReports,
        ),
        arrayOf(
            AnalyticsDestinations.MIXPANEL,
        ),
    )

    /**
     * Same two keys as OttoRoundReportPaywallBuyTap.
     */
    data class OttoRoundReportPaywallPurchaseSuccess(
        val purchaseId: String,
        val productId: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.OTTO_ROUND_REPORT_PAYWALL_PURCHASE_SUCCESS,
        mapOf(
            "purchase_id" to purchaseId,
            "product_id" to productId,
        ),
        arrayOf(
            AnalyticsDestinations.MIXPANEL,
        ),
    )

    /**
     * Data object, so properties is null.
     */
    data object OttoRoundReportScroll : AnalyticsEvent(
        AnalyticsEvents.OTTO_ROUND_REPORT_SCROLL,
        destinations = arrayOf(
                AnalyticsDestinations.MIXPANEL,
            ),
    )

    /**
     * The properties map is built once, from the constructor values, when the event is created. A
     * null field is left out. MIXPANEL is the only destination.
     */
    data class OutboundShareIntent(
        val fromScreen: OutboundShareFromScreen,
        val shareType: OutboundShareType,
        val shareSource: OutboundShareSource?,
        val sponsored: Boolean,
        val sponsorCampaignId: String?,
        val roundId: Long?,
        val creationToken: String?,
        val courseId: String?,
        val courseIdentityId: String?,
        val courseName: String?,
        val roundStartedNumber: Int,
    ) : AnalyticsEvent(
        AnalyticsEvents.OUTBOUND_SHARE_INTENT,
        propertiesOf(
            "from_screen" to fromScreen.key,
            "share_type" to shareType.key,
            "share_source" to shareSource?.key,
            "sponsored" to sponsored,
            "sponsor_campaign_id" to sponsorCampaignId,
            "round_id" to roundId,
            "creation_token" to creationToken,
            "course_id" to courseId,
            "course_identity_id" to courseIdentityId,
            "course_name" to courseName,
            "round_started_number" to roundStartedNumber,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Has the OutboundShareIntent keys minus share_source. The nullable ids, token and course name
     * are dropped when null, while sponsored and round_started_number always appear.
     */
    data class OutboundShareOpened(
        val fromScreen: OutboundShareFromScreen,
        val shareType: OutboundShareType,
        val sponsored: Boolean,
        val sponsorCampaignId: String?,
        val roundId: Long?,
        val creationToken: String?,
        val courseId: String?,
        val courseIdentityId: String?,
        val courseName: String?,
        val roundStartedNumber: Int,
    ) : AnalyticsEvent(
        AnalyticsEvents.OUTBOUND_SHARE_OPENED,
        propertiesOf(
            "from_screen" to fromScreen.key,
            "share_type" to shareType.key,
            "sponsored" to sponsored,
            "sponsor_campaign_id" to sponsorCampaignId,
            "round_id" to roundId,
            "creation_token" to creationToken,
            "course_id" to courseId,
            "course_identity_id" to courseIdentityId,
            "course_name" to courseName,
            "round_started_number" to roundStartedNumber,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Nullable fields are left out of the map when null. Enum fields are sent by their key, not
     * their Kotlin name.
     */
    data class OutboundSharePrompt(
        val fromScreen: OutboundShareFromScreen,
        val shareType: OutboundShareType,
        val sponsorCampaignId: String?,
        val roundId: Long?,
        val creationToken: String?,
        val courseId: String?,
        val courseIdentityId: String?,
        val courseName: String?,
        val roundStartedNumber: Int,
    ) : AnalyticsEvent(
        AnalyticsEvents.OUTBOUND_SHARE_PROMPT,
        propertiesOf(
            "from_screen" to fromScreen.key,
            "share_type" to shareType.key,
            "sponsor_campaign_id" to sponsorCampaignId,
            "round_id" to roundId,
            "creation_token" to creationToken,
            "course_id" to courseId,
            "course_identity_id" to courseIdentityId,
            "course_name" to courseName,
            "round_started_number" to roundStartedNumber,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * The selected_club key is left out when no club is selected.
     */
    data class PerformanceClubStatsOpenClub(
        val selectedClub: String?,
    ) : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_CLUB_STATS_OPEN_CLUB,
        propertiesOf(
            "selected_club" to selectedClub,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * The spread copies a one-element array into the outer arrayOf, so destinations holds just
     * MIXPANEL.
     */
    data object PerformanceDispersionChartDiscover : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_DISPERSION_CHART_DISCOVER,
        destinations = arrayOf(*arrayOf(AnalyticsDestinations.MIXPANEL)),
    )

    /**
     * canUse is sent under can_use, the key PerformanceInsightLoaded and PerformanceInsightTapped
     * also use.
     */
    data class PerformanceHandicapDetailsTapHandicapCalculator(
        val canUse: Boolean,
    ) : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_HANDICAP_DETAILS_TAP_HANDICAP_CALCULATOR,
        mapOf(
            "can_use" to canUse,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * chart_type comes from the enum key. PerformanceHistoricalChartSegmentationChange adds
     * segmentation.
     */
    data class PerformanceHistoricalChartDiscover(
        val chartType: HistoricalChartType,
    ) : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_HISTORICAL_CHART_DISCOVER,
        mapOf(
            "chart_type" to chartType.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Two enum keys, and both are always present.
     */
    data class PerformanceHistoricalChartSegmentationChange(
        val historicalChart: HistoricalChartType,
        val chartSegmentationValue: HistoricalChartTypeSegmentation,
    ) : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_HISTORICAL_CHART_SEGMENTATION_CHANGE,
        mapOf(
            "chart_type" to historicalChart.key,
            "segmentation" to chartSegmentationValue.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * statType is a free String under type, the same key the insight Loaded and Tapped events use.
     */
    data class PerformanceInsightDismissed(
        val statType: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_INSIGHT_DISMISSED,
        mapOf("type" to statType),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object, so properties is null.
     */
    data object PerformanceInsightIntroDismissTapped : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_INSIGHT_INTRO_DISMISS_TAPPED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object with no property map.
     */
    data object PerformanceInsightIntroMainActionTapped : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_INSIGHT_INTRO_MAIN_ACTION_TAPPED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object, and its properties stay null.
     */
    data object PerformanceInsightIntroShown : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_INSIGHT_INTRO_SHOWN,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * isIntelligenceTier fills can_use, focusMetric fills type and isCached fills from_cache. All
     * three are non-null, so the map always holds three entries.
     */
    data class PerformanceInsightLoaded(
        val isIntelligenceTier: Boolean,
        val focusMetric: String,
        val isCached: Boolean,
    ) : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_INSIGHT_LOADED,
        mapOf(
            "can_use" to isIntelligenceTier,
            "type" to focusMetric,
            "from_cache" to isCached,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object, so properties is null.
     */
    data object PerformanceInsightNotEnoughDataDismissed : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_INSIGHT_NOT_ENOUGH_DATA_DISMISSED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object with no property map.
     */
    data object PerformanceInsightNotEnoughDataTapped : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_INSIGHT_NOT_ENOUGH_DATA_TAPPED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object, and its properties stay null.
     */
    data object PerformanceInsightNotEnoughRoundsDismissed : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_INSIGHT_NOT_ENOUGH_ROUNDS_DISMISSED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object, so properties is null.
     */
    data object PerformanceInsightNotEnoughRoundsTapped : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_INSIGHT_NOT_ENOUGH_ROUNDS_TAPPED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Shares can_use and type with PerformanceInsightLoaded, but is also listed for BRAZE.
     */
    data class PerformanceInsightTapped(
        val hasIntelligence: Boolean,
        val statType: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_INSIGHT_TAPPED,
        mapOf(
            "can_use" to hasIntelligence,
            "type" to statType,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE),
    )

    /**
     * A null campaign leaves the "campaign" key out.
     */
    data class PerformanceOpenClubStats(
        val campaign: String?,
    ) : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_OPEN_CLUB_STATS,
        propertiesOf("campaign" to campaign),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * A null overallTab leaves the "from_stat" entry out of the map.
     */
    data class PerformanceOpenGameBreakdown(val overallTab: GameBreakdownStat?) : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_OPEN_GAME_BREAKDOWN,
        propertiesOf("from_stat" to overallTab?.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * No properties, and listed for MIXPANEL and BRAZE.
     */
    data object PerformanceOpenHandicapDetails : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_OPEN_HANDICAP_DETAILS,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE),
    )

    /**
     * fromStat is non-null here, so from_stat is always present, unlike in
     * PerformanceOpenGameBreakdown.
     */
    data class PerformanceOpenOverallStats(val fromStat: OverallStatsFromStat) : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_OPEN_OVERALL_STATS,
        mapOf("from_stat" to fromStat.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object, so properties is null.
     */
    data object PerformanceOpenRoundsList : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_OPEN_ROUNDS_LIST,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object with no property map.
     */
    data object PerformanceOpenUserScoring : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_OPEN_USER_SCORING,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object, and its properties stay null.
     */
    data object PerformancePlanRoundCardDismissed : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_PLAN_ROUND_CARD_DISMISSED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object, so properties is null.
     */
    data object PerformancePlanRoundCardTapped : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_PLAN_ROUND_CARD_TAPPED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * One from_screen entry. The Applied and Reset events take the same
     * PerformanceFilterFromScreen type.
     */
    data class PerformanceStatsFilterOpen(
        val fromScreen: PerformanceFilterFromScreen,
    ) : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_STATS_FILTER_OPEN,
        mapOf(
            "from_screen" to fromScreen.key
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * When a filter is unused, its count, quick filter or period may be null, and that key is then
     * left out of the map.
     */
    data class PerformanceStatsFilterApplied(
        val fromScreen: PerformanceFilterFromScreen,
        val hasCoursesFilters: Boolean,
        val coursesFiltersCount: Int?,
        val hasGameModesFilters: Boolean,
        val gameModesFiltersCount: Int?,
        val hasTimeFilter: Boolean,
        val quickFilter: QuickFilter?,
        val customFilterDays: Int?,
    ) : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_STATS_FILTER_APPLIED,
        propertiesOf(
            "from_screen" to fromScreen.key,
            "course_filter_used" to hasCoursesFilters,
            "course_filter_count" to coursesFiltersCount,
            "game_modes_filter_used" to hasGameModesFilters,
            "game_modes_filter_count" to gameModesFiltersCount,
            "date_filter_used" to hasTimeFilter,
            "date_filter_quick_filter" to quickFilter?.key,
            "date_filter_period_in_days" to customFilterDays,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Same shape and key as PerformanceStatsFilterOpen.
     */
    data class PerformanceStatsFilterReset(
        val fromScreen: PerformanceFilterFromScreen,
    ) : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_STATS_FILTER_RESET,
        mapOf(
            "from_screen" to fromScreen.key
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * fromScreen and card are both sent by key, so the map always has two entries.
     */
    data class PerformanceUpgradeFooterTapped(
        val fromScreen: PremiumFromScreen,
        val card: PerformanceCard,
    ) : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_UPGRADE_FOOTER_TAPPED,
        mapOf(
            "from_screen" to fromScreen.key,
            "performance_card" to card.key
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object, so properties is null.
     */
    data object PlayGolfTooltipFindCourseTapped : AnalyticsEvent(
        AnalyticsEvents.PLAY_GOLF_TOOLTIP_FIND_COURSE_TAPPED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * postId, the from_screen key and the type key are all required. PostDeleted and PostLiked
     * send the same three keys.
     */
    data class PostComment(val postId: String, val fromScreen: PostInteractionFromScreen, val type: PostType) : AnalyticsEvent(
          AnalyticsEvents.POST_COMMENT,
          mapOf("post_id" to postId, "from_screen" to fromScreen.key, "type" to type.key),
          arrayOf(AnalyticsDestinations.MIXPANEL),
      )

    /**
     * charactersCount is taken as given, not computed from text. text itself is sent in full
     * beside it.
     */
    data class PostCreated(
        val charactersCount: Int,
        val hasMedia: Boolean,
        val fromScreen: PostFromScreen,
        val text: String,
        val type: PostType,
    ) : AnalyticsEvent(
          AnalyticsEvents.POST_CREATED,
          mapOf(
            "characters_count" to charactersCount,
            "has_media" to hasMedia,
            "from_screen" to fromScreen.key,
            "text" to text,
            "type" to type.key,
        ),
          arrayOf(AnalyticsDestinations.MIXPANEL),
      )

    /**
     * Data object with no property map.
     */
    data object PostCustomizeEditRound : AnalyticsEvent(
          AnalyticsEvents.POST_CUSTOMIZE_EDIT_ROUND,
          destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
      )

    /**
     * Same three keys and argument types as PostComment.
     */
    data class PostDeleted(val postId: String, val fromScreen: PostInteractionFromScreen, val type: PostType) : AnalyticsEvent(
          AnalyticsEvents.POST_DELETED,
          mapOf("post_id" to postId, "from_screen" to fromScreen.key, "type" to type.key),
          arrayOf(AnalyticsDestinations.MIXPANEL),
      )

    /**
     * Same three keys and argument types as PostComment and PostDeleted.
     */
    data class PostLiked(val postId: String, val fromScreen: PostInteractionFromScreen, val type: PostType) : AnalyticsEvent(
          AnalyticsEvents.POST_LIKED,
          mapOf("post_id" to postId, "from_screen" to fromScreen.key, "type" to type.key),
          arrayOf(AnalyticsDestinations.MIXPANEL),
      )

    /**
     * position is an Int sent as given.
     */
    data class PostRankingAvatar(val position: Int) : AnalyticsEvent(
          AnalyticsEvents.POST_RANKING_AVATAR,
          mapOf("position" to position),
          arrayOf(AnalyticsDestinations.MIXPANEL),
      )

    /**
     * type is a PreAuthenticationScreenType key. Registration and RegistrationScreenShown send the
     * same enum, nullable there, under pre_auth_type.
     */
    data class PreAuthenticationScreenShown(val type: PreAuthenticationScreenType) : AnalyticsEvent(
          AnalyticsEvents.PRE_AUTHENTICATION_SCREEN_SHOWN,
          mapOf("type" to type.key),
          arrayOf(AnalyticsDestinations.MIXPANEL),
      )

    /**
     * One from_screen entry, listed for MIXPANEL and BRAZE.
     */
    data class PremiumFullShowcaseOpened(
        val fromScreen: PremiumFromScreen,
    ) : AnalyticsEvent(
        AnalyticsEvents.PREMIUM_FULL_SHOWCASE_OPENED,
        mapOf(
                "from_screen" to fromScreen.key,
            ),
        arrayOf(
                AnalyticsDestinations.MIXPANEL,
                AnalyticsDestinations.BRAZE,
            ),
    )

    /**
     * A null currency leaves "currency" out of the map.
     */
    data class PremiumClickBuy(
        val type: PremiumPaywallType,
        val fromScreen: PremiumFromScreen,
        val product: PremiumProduct,
        val value: Double,
        val currency: String?,
    ) : AnalyticsEvent(
        AnalyticsEvents.PREMIUM_CLICK_BUY,
        propertiesOf(
                "type" to type.key,
                "from_screen" to fromScreen.key,
                "product" to product.key,
                "value" to value,
                "currency" to currency,
            ),
        arrayOf(
                AnalyticsDestinations.MIXPANEL,
                AnalyticsDestinations.BRAZE,
            ),
    )

    /**
     * store, reason and productId are Strings passed through, and isSuperwall fills is_superwall.
     * All five values are non-null, so mapOf keeps every entry.
     */
    data class PremiumPurchaseFailed(
        val type: PremiumPaywallType,
        val store: String,
        val reason: String,
        val productId: String,
        val isSuperwall: Boolean,
    ) : AnalyticsEvent(
        AnalyticsEvents.PREMIUM_PURCHASE_FAILED,
        mapOf(
                "type" to type.key,
                "store" to store,
                "reason" to reason,
                "product_id" to productId,
                "is_superwall" to isSuperwall,
            ),
        arrayOf(
                AnalyticsDestinations.MIXPANEL,
                AnalyticsDestinations.BRAZE,
            ),
    )

    /**
     * One from_screen entry from a NotesFromScreen key.
     */
    data class PremiumNotesAdd(
        val fromScreen: NotesFromScreen,
    ) : AnalyticsEvent(
        AnalyticsEvents.PREMIUM_NOTES_ADD,
        mapOf("from_screen" to fromScreen.key),
        arrayOf(
                AnalyticsDestinations.MIXPANEL,
            ),
    )

    /**
     * Only this event goes to Braze and Firebase as well as Mixpanel. inviter_id and
     * kochava_campaign_id can be null, and are then left out of the map.
     */
    data class PremiumPurchaseSuccess(
        val type: PremiumPaywallType,
        val fromScreen: PremiumFromScreen,
        val product: PremiumProduct,
        val inviterId: String?,
        val kochavaCampaignId: String?,
        val eligibleIntroOffer: Boolean,
        val isSuperwall: Boolean,
    ): AnalyticsEvent(
        AnalyticsEvents.PREMIUM_PURCHASE_SUCCESS,
        propertiesOf(
            "type" to type.key,
            "from_screen" to fromScreen.key,
            "product" to product.key,
            "inviter_id" to inviterId,
            "kochava_campaign_id" to kochavaCampaignId,
            "eligible_intro_offer" to eligibleIntroOffer,
            "is_superwall" to isSuperwall
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE, AnalyticsDestinations.FIREBASE),
    )

    /**
     * type and fromScreen are sent by key. Unlike PremiumTeaserOpened, it is listed only for
     * MIXPANEL.
     */
    data class PremiumTeaserLoadFail(
        val type: PremiumPaywallType,
        val fromScreen: PremiumFromScreen,
    ): AnalyticsEvent(
        AnalyticsEvents.PREMIUM_TEASER_LOAD_FAIL,
        mapOf(
            "type" to type.key,
            "from_screen" to fromScreen.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    // SUBSCRIPTIONS
    data class PremiumTeaserOpened(
        val type: PremiumPaywallType,
        val fromScreen: PremiumFromScreen,
        val eligibleIntroOffer: Boolean,
        val isSuperwall: Boolean,
    ) : AnalyticsEvent(
        AnalyticsEvents.PREMIUM_TEASER_OPENED,
        mapOf(
            "type" to type.key,
            "from_screen" to fromScreen.key,
            "eligible_intro_offer" to eligibleIntroOffer,
            "is_superwall" to isSuperwall,
        ),
        arrayOf(
            AnalyticsDestinations.MIXPANEL,
            AnalyticsDestinations.BRAZE,
        ),
    )

    /**
     * Data object, so properties is null.
     */
    data object PremiumViewMyAdvStats : AnalyticsEvent(
        AnalyticsEvents.PREMIUM_VIEW_MY_ADV_STATS,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * canUseClubStats is always present under can_use_club_stats.
     */
    data class PremiumViewMyClubStats(
        val fromScreen: ClubStatsFromScreen,
        val canUseClubStats: Boolean,
    ) : AnalyticsEvent(
        AnalyticsEvents.PREMIUM_VIEW_MY_CLUB_STATS,
        mapOf(
            "from_screen" to fromScreen.key,
            "can_use_club_stats" to canUseClubStats,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object with no property map.
     */
    data object PremiumViewMyHighlights : AnalyticsEvent(
        AnalyticsEvents.PREMIUM_VIEW_MY_HIGHLIGHTS,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * viewedUserId is a String sent under viewed_user_id, the key ViewUserProfile also uses.
     */
    data class PremiumViewPremiumUserHighlights(
        val viewedUserId: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.PREMIUM_VIEW_PREMIUM_USER_HIGHLIGHTS,
        mapOf(
            "viewed_user_id" to viewedUserId,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * The camelCase fromScreen key holds the screen's key, and value holds isPrivateMode.
     */
    data class PrivateModeSelected(
        val screen: PrivateModeFromScreen,
        val isPrivateMode: Boolean,
    ) : AnalyticsEvent(
        AnalyticsEvents.PRIVATE_MODE_SELECTED,
        mapOf(
            "fromScreen" to screen.key,
            "value" to isPrivateMode,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * reason is a RateSource key. The three rate events below send the same type under the same
     * key.
     */
    data class RateReview(val reason: RateSource) : AnalyticsEvent(
        AnalyticsEvents.RATE_REVIEW,
        mapOf("reason" to reason.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Same reason key and type as RateReview.
     */
    data class RateReviewDialogAskFeedbackShown(val reason: RateSource) : AnalyticsEvent(
        AnalyticsEvents.RATE_REVIEW_DIALOG_ASK_FEEDBACK_SHOWN,
        mapOf("reason" to reason.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Same reason key and type as RateReview, differing only in event name.
     */
    data class RateReviewDialogShown(val reason: RateSource) : AnalyticsEvent(
        AnalyticsEvents.RATE_REVIEW_DIALOG_SHOWN,
        mapOf("reason" to reason.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Same reason key and type as the other rate events.
     */
    data class RateTappedSendUsFeedback(val reason: RateSource) : AnalyticsEvent(
        AnalyticsEvents.RATE_TAPPED_SEND_US_FEEDBACK,
        mapOf("reason" to reason.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * source's key fills source.
     */
    data class RefreshPlayersList(val source: PullDownToRefreshSource) : AnalyticsEvent(
        AnalyticsEvents.REFRESH_PLAYERS_LIST,
        mapOf("source" to source.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Either argument may be null; a null one is left out of the map.
     */
    data class Registration(
        val referrerId: String?,
        val preAuthType: PreAuthenticationScreenType?,
    ) : AnalyticsEvent(
        AnalyticsEvents.REGISTRATION,
        propertiesOf(
            "referrer_id" to referrerId,
            "pre_auth_type" to preAuthType?.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object, so properties is null.
     */
    data object RegistrationCreateButtonTapped : AnalyticsEvent(
        AnalyticsEvents.REGISTRATION_CREATE_BUTTON_TAPPED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * reason is a free String, and an empty reason is still sent.
     */
    data class RegistrationFailed(val reason: String) : AnalyticsEvent(
        AnalyticsEvents.REGISTRATION_FAILED,
        mapOf("reason" to reason),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * A null preAuthType drops pre_auth_type, leaving an empty map rather than a null one.
     */
    data class RegistrationScreenShown(val preAuthType: PreAuthenticationScreenType?) : AnalyticsEvent(
        AnalyticsEvents.REGISTRATION_SCREEN_SHOWN,
        propertiesOf("pre_auth_type" to preAuthType?.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * player, a PlayerType, is sent under type.
     */
    data class RemoveAddedPlayer(
        val fromScreen: RoundSetupScreen,
        val player: PlayerType,
    ) : AnalyticsEvent(
        AnalyticsEvents.REMOVE_ADDED_PLAYER,
        mapOf(
            "screen" to fromScreen.key,
            "type" to player.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Same placement_id and section keys as the ad events near the top.
     */
    data class RemoveAdsTapped(val placement: AdPlacement, val section: AdSection) : AnalyticsEvent(
        AnalyticsEvents.REMOVE_ADS_TAPPED,
        mapOf(
            "placement_id" to placement.key,
            "section" to section.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * playerId is nullable, and a null playerId leaves "player_id" out.
     */
    data class RemovePlayerSettings(
        val fromScreen: RoundSetupScreen,
        val formationNumber: Int,
        val positionInFormation: Int,
        val playerType: PlayerType,
        val playerId: String?,
    ) : AnalyticsEvent(
        AnalyticsEvents.REMOVE_PLAYER_SETTINGS,
        propertiesOf(
            "screen" to fromScreen.key,
            "group" to formationNumber,
            "position" to positionInFormation,
            "type" to playerType.key,
            "player_id" to playerId,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * roundId is a non-null Long, so round_id is always present.
     */
    data class ReportReadyNotificationSent(
        val notificationType: ReportReadyNotificationType,
        val roundId: Long,
    ) : AnalyticsEvent(
        AnalyticsEvents.REPORT_READY_NOTIFICATION_SENT,
        mapOf(
            "notification_type" to notificationType.key,
            "round_id" to roundId,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Carries the round-identity fields, the course name and the round started number.
     */
    data class RoundAggregateScoreOpened(
        val roundServerId: Long?,
        val roundClientId: String,
        val facilityId: String?,
        val courseId: String,
        val roundsPlayed: Int,
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_AGGREGATE_SCORE_OPENED,
        propertiesOf(
            "round_id" to roundServerId,
            "creation_token" to roundClientId,
            "course_identity_id" to facilityId,
            "course_name" to courseId,
            "round_started_number" to roundsPlayed,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Carries the round id only.
     */
    data class RoundBreakdownTapped(
        val roundId: Long?,
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_BREAKDOWN_TAPPED,
        propertiesOf("round_id" to roundId),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Carries the round-identity fields, the course name and the round started number.
     * The course identity id is left out when absent.
     */
    data class RoundCourseReviewOpen(
        val roundId: Long?,
        val roundToken: String,
        val courseId: String?,
        val courseName: String,
        val playedRounds: Int,
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_COURSE_REVIEW_OPEN,
        propertiesOf(
            "round_id" to roundId,
            "creation_token" to roundToken,
            "course_identity_id" to courseId,
            "course_name" to courseName,
            "round_started_number" to playedRounds,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * facilityId fills course_id and coursePublicId fills course_identity_id, while scheduleType
     * goes out under the camelCase startType. roundId, scheduledTo and isPrivate are nullable and
     * dropped when null, so a round with all three null yields nine entries out of twelve.
     */
    data class RoundCreated(
        val facilityId: String,
        val coursePublicId: String,
        val courseFullName: String,
        val scoringType: ScoringMode,
        val inputMode: InputMode,
        val isHandicap: Boolean,
        val roundId: Long?,
        val roundHash: String,
        val roundGroupCreationToken: String,
        val scheduleType: RoundStartType,
        val scheduledTo: String?,
        val isPrivate: Boolean?
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_CREATED,
        propertiesOf(
            "course_id" to facilityId,
            "course_identity_id" to coursePublicId,
            "course_name" to courseFullName,
            "scoring_mode" to scoringType.key,
            "input_mode" to inputMode.key,
            "hcp_round" to isHandicap,
            "round_id" to roundId,
            "creation_token" to roundHash,
            "round_group_creation_token" to roundGroupCreationToken,
            "startType" to scheduleType.key,
            "scheduled_time" to scheduledTo,
            "private_mode" to isPrivate
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * fromScreen and wearable go out as their enum names lowercased, not their keys, so renaming
     * an enum constant changes the value sent. lowercase() uses the invariant locale. The round
     * identity keys here are camelCase (roundId, creationToken, courseId, courseIdentityId,
     * courseName), unlike the snake_case keys of RoundReviewStarted. Nullable inputs such as
     * wearable, multiplayerGameMode, roundId and the group fields are dropped when null.
     * roundDuration and durationMinutes are passed separately, and nothing here derives one from
     * the other.
     */
    data class RoundDeleted(
        val numberOfPlayedHoles: Int,
        val numberOfStrokes: Int,
        val fromScreen: RoundDeleteFromScreen,
        val wearable: WearableAppPlatform?,
        val shotTrackerUsedPhoneTimesUsed: Int,
        val roundDuration: Long,
        val durationMinutes: Long,
        val numberOfTargetMoves: Int,
        val autoChangeHole: Boolean,
        val numberOfHolesWithNotes: Long,
        val numberOfNotesCreated: Long,
        val numberOfNotesOpened: Long,
        val matchPlay: Boolean,
        val flyoverUsed: Boolean,
        val numberOfTrackedShotsSaved: Int,
        val numberOfTrackedShotsDeleted: Int,
        val shotTrackerWatchTimesUsed: Int,
        val numberOfTrackedShotsSavedWatch: Int,
        val numberOfTrackedShotsSavedPhone: Int,
        val numberOfTrackedShotsSavedLie: Int,
        val wearFlyoverOpenCount: Int,
        val wearFlyoverMapMoved: Boolean,
        val multiplayerGameMode: MultiplayerGameMode?,
        val inputMode: InputMode,
        val roundId: Long?,
        val creationToken: String,
        val roundGroupCreationToken: String?,
        val courseId: String?,
        val courseIdentityId: String?,
        val courseName: String,
        val roundStartedNumber: Int,
        val numOfHoleChanges: Int,
        val numOfHoleChangesSwipe: Int,
        val numOfHoleChangesArrow: Int,
        val numOfHoleChangesTabBar: Int,
        val scoringMode: ScoringMode,
        val distanceArcs: Boolean,
        val addedIncompleteScore: Boolean?,
        val finishedWithIncompleteScore: Boolean?,
        val numberGroups: Int?,
        val myGroup: Int?,
        val myPosition: Int?,
        val sgBetterBallCount: Int,
        val sgInGroupCount: Int,
        val privateMode: Boolean
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_DELETED,
        propertiesOf(
            "number_of_played_holes" to numberOfPlayedHoles,
            "number_of_strokes" to numberOfStrokes,
            "fromScreen" to fromScreen.name.lowercase(),
            "wearable" to wearable?.name?.lowercase(),
            "shot_tracker_used_phone_times_used" to shotTrackerUsedPhoneTimesUsed,
            "round_duration" to roundDuration,
            "durationInMinutes" to durationMinutes,
            "numberOfTargetMoves" to numberOfTargetMoves,
            "autoChangeHole" to autoChangeHole,
            "number_of_holes_with_notes" to numberOfHolesWithNotes,
            "number_of_notes_created" to numberOfNotesCreated,
            "number_of_notes_opened" to numberOfNotesOpened,
            "matchPlay" to matchPlay,
            "flyover_used" to flyoverUsed,
            "number_of_tracked_shots_saved" to numberOfTrackedShotsSaved,
            "number_of_tracked_shots_deleted" to numberOfTrackedShotsDeleted,
            "shot_tracker_watch_times_used" to shotTrackerWatchTimesUsed,
            "number_of_tracked_shots_saved_watch" to numberOfTrackedShotsSavedWatch,
            "number_of_tracked_shots_saved_phone" to numberOfTrackedShotsSavedPhone,
            "number_of_tracked_shots_saved_lie" to numberOfTrackedShotsSavedLie,
            "wear_flyover_open_count" to wearFlyoverOpenCount,
            "wear_flyover_map_moved" to wearFlyoverMapMoved,
            "multiplayerGameMode" to multiplayerGameMode?.key,
            "input_mode" to inputMode.key,
            "roundId" to roundId,
            "creationToken" to creationToken,
            "round_group_creation_token" to roundGroupCreationToken,
            "courseId" to courseId,
            "courseIdentityId" to courseIdentityId,
            "courseName" to courseName,
            "roundStartedNumber" to roundStartedNumber,
            "numOfHoleChanges" to numOfHoleChanges,
            "numOfHoleChangesSwipe" to numOfHoleChangesSwipe,
            "numOfHoleChangesArrow" to numOfHoleChangesArrow,
            "numOfHoleChangesTabBar" to numOfHoleChangesTabBar,
            "scoring_mode" to scoringMode.key,
            "dist_arcs" to distanceArcs,
            "addedIncompleteScore" to addedIncompleteScore,
            "finishedWithIncompleteScore" to finishedWithIncompleteScore,
            "numberGroups" to numberGroups,
            "myGroup" to myGroup,
            "myPosition" to myPosition,
            "sgBetterBallCount" to sgBetterBallCount,
            "sgInGroupCount" to sgInGroupCount,
            "private_mode" to privateMode
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    // endregion

    data class RoundEditStarted(val source: RoundEditSource, val roundId: Long) : AnalyticsEvent(
        AnalyticsEvents.ROUND_EDIT_STARTED,
        mapOf(
            "source" to source.key,
            "round_id" to roundId,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Nullable enums go through ?.key, so a null dexterity leaves "user_dexterity" out. The same
     * holds for the other nullable fields in these events.
     */
    data class RoundDexterityChanged(
        val userDexterity: Dexterity?,
        val toggled: Boolean,
        val roundId: Long?,
        val creationToken: String,
        val courseId: String?,
        val courseIdentityId: String?,
        val courseName: String,
        val roundStartedNumber: Int
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_DEXTERITY_CHANGED,
        propertiesOf(
            "user_dexterity" to userDexterity?.key,
            "toggled" to toggled,
            "round_id" to roundId,
            "creation_token" to creationToken,
            "course_id" to courseId,
            "course_identity_id" to courseIdentityId,
            "course_name" to courseName,
            "round_started_number" to roundStartedNumber
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * startType is sent under the camelCase startType key, as in the round invite events.
     */
    data class RoundDetailsSettingsTap(val startType: RoundStartType) : AnalyticsEvent(
        AnalyticsEvents.ROUND_DETAILS_SETTINGS_TAP,
        mapOf("startType" to startType.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Enum fields are sent as their key, not their name. "startType" is camelCase while the other
     * keys are snake_case, so renaming it changes the parameter the destination receives. Null
     * times and token are left out of the map.
     */
    data class RoundInviteAccepted(
        val startType: RoundStartType,
        val screen: RoundInvitationScreen,
        val setupTime: String?,
        val acceptTime: String,
        val scheduleTime: String?,
        val roundGroupCreationToken: String?,
        val inviteMethod: RoundInviteMethod,
        val privateMode: Boolean,
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_INVITE_ACCEPTED,
        propertiesOf(
            "startType" to startType.key,
            "screen" to screen.key,
            "setup_time" to setupTime,
            "accept_time" to acceptTime,
            "schedule_time" to scheduleTime,
            "round_group_creation_token" to roundGroupCreationToken,
            "invite_method" to inviteMethod.key,
            "private_mode" to privateMode,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * The token key is left out when there is no token.
     */
    data class RoundInviteDismissed(
        val type: InvitationType,
        val screen: RoundInvitationScreen,
        val method: DismissMethod,
        val roundGroupCreationToken: String?
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_INVITE_DISMISSED,
        propertiesOf(
            "type" to type.key,
            "screen" to screen.key,
            "method" to method.key,
            "round_group_creation_token" to roundGroupCreationToken
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * tappedAt is a String sent as is under current_time. No clock is read here.
     */
    data class RoundInviteNotificationTap(
        val roundStartType: RoundStartType,
        val tappedAt: String
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_INVITE_NOTIFICATION_TAP,
        mapOf(
                "startType" to roundStartType.key,
                "current_time" to tappedAt
            ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * shareType may be null, and the "startType" key is then left out.
     */
    data class RoundInviteQrcodeTap(
        val screen: RoundInviteShareScreen,
        val shareType: RoundStartType?,
        val context: RoundInviteShareContext,
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_INVITE_QRCODE_TAP,
        propertiesOf(
                "screen" to screen.key,
                "startType" to shareType?.key,
                "context" to context.key
            ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * startType is non-null here, so its key is always present, unlike in the QR code and share
     * link events.
     */
    data class RoundInviteShareTap(
        val startType: RoundStartType,
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_INVITE_SHARE_TAP,
        mapOf("startType" to startType.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * shareType is optional here. When it is null the "startType" key is left out. screen and
     * context are always required.
     */
    data class RoundInviteShareLinkTap(
        val screen: RoundInviteShareScreen,
        val shareType: RoundStartType?,
        val context: RoundInviteShareContext,
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_INVITE_SHARE_LINK_TAP,
        propertiesOf(
            "screen" to screen.key,
            "startType" to shareType?.key,
            "context" to context.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * The three optional values (inviteCreatedDateTimeUtc, scheduledDateTimeUtc, roundGroupToken)
     * are left out of the map when absent. Times are passed as strings exactly as given, with no
     * formatting here. Keys mix "startType"/"screen" with snake_case names, and renaming any of
     * them changes the property key this event carries.
     */
    data class RoundInviteRejected(
        val roundStartType: RoundStartType,
        val fromScreen: RoundInvitationScreen,
        val inviteCreatedDateTimeUtc: String?,
        val inviteRejectedDateTimeUtc: String,
        val scheduledDateTimeUtc: String?,
        val roundGroupToken: String?,
        val inviteMethod: RoundInviteMethod,
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_INVITE_REJECTED,
        propertiesOf(
            "startType" to roundStartType.key,
            "screen" to fromScreen.key,
            "setup_time" to inviteCreatedDateTimeUtc,
            "reject_time" to inviteRejectedDateTimeUtc,
            "schedule_time" to scheduledDateTimeUtc,
            "round_group_creation_token" to roundGroupToken,
            "invite_method" to inviteMethod.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    // ======= Round: In-round scorecard entry =======

    data class RoundPlayersListOpen(
        val fromScreen: RoundPlayersFromScreen,
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_PLAYERS_LIST_OPEN,
        mapOf("screen" to fromScreen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * fromScreen is always sent. A null roundId leaves only from_screen.
     */
    data class RoundReportOpen(
        val fromScreen: RoundReportFromScreen,
        val roundId: Long?,
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_REPORT_OPEN,
        propertiesOf(
            "from_screen" to fromScreen.key,
            "round_id" to roundId,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Its keys are the same as RoundReviewStarted's plus made_changes, in snake_case. A null
     * roundId, courseId or courseIdentityId is left out of the map. creationToken is the only
     * round identifier that is never null.
     */
    data class RoundReviewEnded(
        val madeChanges: Boolean,
        val roundId: Long?,
        val creationToken: String,
        val courseId: String?,
        val courseIdentityId: String?,
        val courseName: String,
        val roundStartedNumber: Int
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_REVIEW_ENDED,
        propertiesOf(
            "made_changes" to madeChanges,
            "round_id" to roundId,
            "creation_token" to creationToken,
            "course_id" to courseId,
            "course_identity_id" to courseIdentityId,
            "course_name" to courseName,
            "round_started_number" to roundStartedNumber
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * creationToken, courseName and roundStartedNumber always appear. roundId, courseId and
     * courseIdentityId are dropped when null, so the map holds three to six entries.
     */
    data class RoundReviewStarted(
        val roundId: Long?,
        val creationToken: String,
        val courseId: String?,
        val courseIdentityId: String?,
        val courseName: String,
        val roundStartedNumber: Int
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_REVIEW_STARTED,
        propertiesOf(
            "round_id" to roundId,
            "creation_token" to creationToken,
            "course_id" to courseId,
            "course_identity_id" to courseIdentityId,
            "course_name" to courseName,
            "round_started_number" to roundStartedNumber
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * A plain class, so equality is by identity and there is no copy. Like RoundDeleted, it sends
     * fromScreen and wearable as lowercased enum names, and its round identity keys are camelCase.
     * Many nullable readings, such as handicap, watchDurationMinutes, batteryDifference,
     * screenBrightness, inputScore and shareToFeed, are dropped when null, so the number of
     * entries varies from one save to the next. startedAt and endedAt are Strings sent as given,
     * and roundDuration and durationMinutes are not derived from them here.
     */
    class RoundSaved(
        val handicap: Double?,
        val playingHandicap: Int?,
        val numberOfPlayedHoles: Int,
        val numberOfStrokes: Int,
        val fromScreen: RoundSavedFromScreen,
        val wearable: WearableAppPlatform?,
        val wearableGpsSourceIsWearable: Boolean?,
        val shotTrackerUsedPhoneTimesUsed: Int,
        val didInputUsingPhone: Boolean,
        val didInputUsingWatch: Boolean,
        val didCloseUsingWatch: Boolean,
        val startedAt: String,
        val endedAt: String,
        val multiplayer: Boolean,
        val numberOfPlayers: Int,
        val roundDuration: Long,
        val durationMinutes: Long,
        val watchDurationMinutes: Long?,
        val hcpRound: Boolean,
        val inputMode: InputMode,
        val multiplayerGameMode: MultiplayerGameMode?,
        val numberOfTargetMoves: Int,
        val autoChangeHole: Boolean,
        val numberOfHolesWithNotes: Long,
        val numberOfNotesCreated: Long,
        val numberOfNotesOpened: Long,
        val matchPlay: Boolean,
        val flyoverUsed: Boolean,
        val averageGpsAccuracy: Double,
        val gpsBannerOpened: Boolean,
        val batteryDifference: Double?,
        val batteryDifferenceWatch: Double?,
        val numberOfTrackedShotsSaved: Int,
        val numberOfTrackedShotsDeleted: Int,
        val changeHoleWatchTimesUsed: Int?,
        val shotTrackerWatchTimesUsed: Int,
        val numberOfTrackedShotsSavedWatch: Int,
        val numberOfTrackedShotsSavedPhone: Int,
        val numberOfTrackedShotsSavedLie: Int,
        val inputScore: Boolean?,
        val aggregateScore: Int?,
        val wearFlyoverOpenCount: Int,
        val wearFlyoverMapMoved: Boolean,
        val screenOnMinutes: Long?,
        val screenBrightness: Double?,
        val roundId: Long?,
        val creationToken: String,
        val roundGroupCreationToken: String?,
        val courseId: String?,
        val courseIdentityId: String?,
        val courseName: String,
        val roundStartedNumber: Int,
        val numOfHoleChanges: Int,
        val numOfHoleChangesSwipe: Int,
        val numOfHoleChangesArrow: Int,
        val numOfHoleChangesTabBar: Int,
        val scoringMode: ScoringMode,
        val distanceArcs: Boolean,
        val addedIncompleteScore: Boolean?,
        val finishedWithIncompleteScore: Boolean?,
        val numberGroups: Int?,
        val myGroup: Int?,
        val myPosition: Int?,
        val sgBetterBallCount: Int,
        val sgInGroupCount: Int,
        val privateMode: Boolean,
        val excludeFromStats: Boolean?,
        val shareToFeed: Boolean?
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_SAVED,
        propertiesOf(
            "handicap" to handicap,
            "playing_handicap" to playingHandicap,
            "number_of_played_holes" to numberOfPlayedHoles,
            "number_of_strokes" to numberOfStrokes,
            "fromScreen" to fromScreen.name.lowercase(),
            "wearable" to wearable?.name?.lowercase(),
            "wearable_gps_source_is_wearable" to wearableGpsSourceIsWearable,
            "shot_tracker_used_phone_times_used" to shotTrackerUsedPhoneTimesUsed,
            "did_input_using_phone" to didInputUsingPhone,
            "did_input_using_watch" to didInputUsingWatch,
            "did_close_using_watch" to didCloseUsingWatch,
            "started_at" to startedAt,
            "ended_at" to endedAt,
            "multiplayer" to multiplayer,
            "number_of_players" to numberOfPlayers,
            "round_duration" to roundDuration,
            "durationInMinutes" to durationMinutes,
            "watch_duration_in_minutes" to watchDurationMinutes,
            "hcp_round" to hcpRound,
            "input_mode" to inputMode.key,
            "multiplayerGameMode" to multiplayerGameMode?.key,
            "numberOfTargetMoves" to numberOfTargetMoves,
            "autoChangeHole" to autoChangeHole,
            "number_of_holes_with_notes" to numberOfHolesWithNotes,
            "number_of_notes_created" to numberOfNotesCreated,
            "number_of_notes_opened" to numberOfNotesOpened,
            "matchPlay" to matchPlay,
            "flyover_used" to flyoverUsed,
            "average_gps_accuracy" to averageGpsAccuracy,
            "gps_banner_opened" to gpsBannerOpened,
            "battery_difference" to batteryDifference,
            "battery_difference_watch" to batteryDifferenceWatch,
            "number_of_tracked_shots_saved" to numberOfTrackedShotsSaved,
            "number_of_tracked_shots_deleted" to numberOfTrackedShotsDeleted,
            "change_hole_watch_times_used" to changeHoleWatchTimesUsed,
            "shot_tracker_watch_times_used" to shotTrackerWatchTimesUsed,
            "number_of_tracked_shots_saved_watch" to numberOfTrackedShotsSavedWatch,
            "number_of_tracked_shots_saved_phone" to numberOfTrackedShotsSavedPhone,
            "number_of_tracked_shots_saved_lie" to numberOfTrackedShotsSavedLie,
            "input_score" to inputScore,
            "aggregate_score" to aggregateScore,
            "wear_flyover_open_count" to wearFlyoverOpenCount,
            "wear_flyover_map_moved" to wearFlyoverMapMoved,
            "screen_on_minutes" to screenOnMinutes,
            "screen_brightness" to screenBrightness,
            "roundId" to roundId,
            "creationToken" to creationToken,
            "round_group_creation_token" to roundGroupCreationToken,
            "courseId" to courseId,
            "courseIdentityId" to courseIdentityId,
            "courseName" to courseName,
            "roundStartedNumber" to roundStartedNumber,
            "numOfHoleChanges" to numOfHoleChanges,
            "numOfHoleChangesSwipe" to numOfHoleChangesSwipe,
            "numOfHoleChangesArrow" to numOfHoleChangesArrow,
            "numOfHoleChangesTabBar" to numOfHoleChangesTabBar,
            "scoring_mode" to scoringMode.key,
            "dist_arcs" to distanceArcs,
            "addedIncompleteScore" to addedIncompleteScore,
            "finishedWithIncompleteScore" to finishedWithIncompleteScore,
            "numberGroups" to numberGroups,
            "myGroup" to myGroup,
            "myPosition" to myPosition,
            "sgBetterBallCount" to sgBetterBallCount,
            "sgInGroupCount" to sgInGroupCount,
            "private_mode" to privateMode,
            "exclude_from_stats" to excludeFromStats,
            "share_to_feed" to shareToFeed
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * A plain class, compared by identity. Its keys are all snake_case, including
     * multiplayer_game_mode and number_groups, which RoundSaved spells multiplayerGameMode and
     * numberGroups. draw and multiplayerGameMode go through ?.key, so a null value drops the
     * entry. setupTime and scheduleTime are non-null Strings and are always sent.
     */
    class RoundScheduled(
        val courseId: String,
        val scoringMode: ScoringMode,
        val handicap: Double?,
        val playingHandicap: Int,
        val inputMode: InputMode,
        val multiplayerGameMode: MultiplayerGameMode?,
        val tee: String,
        val multiplayer: Boolean,
        val numberOfPlayers: Int,
        val hcpRound: Boolean,
        val premiumMap: Boolean,
        val matchPlay: Boolean,
        val leaderboard: Boolean,
        val roundId: Long?,
        val creationToken: String,
        val roundGroupCreationToken: String,
        val courseIdentityId: String?,
        val courseName: String,
        val roundStartedNumber: Int,
        val distanceToCourseInMeters: Int?,
        val draw: FormationSetup?,
        val setupTime: String,
        val scheduleTime: String,
        val numberGroups: Int?,
        val myGroup: Int?,
        val myPosition: Int?,
        val userHandicap: Double?,
    ): AnalyticsEvent(
        AnalyticsEvents.ROUND_SCHEDULED,
        propertiesOf(
            "course_id" to courseId,
            "scoring_mode" to scoringMode.key,
            "handicap" to handicap,
            "playing_handicap" to playingHandicap,
            "input_mode" to inputMode.key,
            "multiplayer_game_mode" to multiplayerGameMode?.key,
            "tee" to tee,
            "multiplayer" to multiplayer,
            "number_of_players" to numberOfPlayers,
            "hcp_round" to hcpRound,
            "premium_map" to premiumMap,
            "match_play" to matchPlay,
            "leaderboard" to leaderboard,
            "round_id" to roundId,
            "creation_token" to creationToken,
            "round_group_creation_token" to roundGroupCreationToken,
            "course_identity_id" to courseIdentityId,
            "course_name" to courseName,
            "round_started_number" to roundStartedNumber,
            "distance_to_course_in_meters" to distanceToCourseInMeters,
            "draw" to draw?.key,
            "setup_time" to setupTime,
            "schedule_time" to scheduleTime,
            "number_groups" to numberGroups,
            "my_group" to myGroup,
            "my_position" to myPosition,
            "user_handicap" to userHandicap

        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /** Analytics: Deleting scheduled round. */
    data object RoundScheduledDelete : AnalyticsEvent(
        AnalyticsEvents.ROUND_SCHEDULED_DELETE,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /** Analytics: Scheduled round notification tapped. */
    data object RoundScheduledNotificationTap : AnalyticsEvent(
        AnalyticsEvents.ROUND_SCHEDULED_NOTIFICATION_TAP,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Sent only to Mixpanel. A null localRoundId or coursePublicId is left out of the map, and the
     * game mode is sent as its key, not the enum.
     */
    data class RoundScoreConfirmationShown(
      val localRoundId: Long?,
      val userRoundId: String,
      val roundGroupId: String,
      val clubId: String,
      val coursePublicId: String?,
      val courseFullName: String,
      val holesCompleted: Int,
      val strokesTotal: Int,
      val gameMode: MultiplayerGameMode
    ) : AnalyticsEvent(
          AnalyticsEvents.ROUND_SCORE_CONFIRMATION_SHOWN,
          propertiesOf(
        "round_id" to localRoundId,
        "creation_token" to userRoundId,
        "round_group_creation_token" to roundGroupId,
        "course_id" to clubId,
        "course_identity_id" to coursePublicId,
        "course_name" to courseFullName,
        "number_of_played_holes" to holesCompleted,
        "number_of_strokes" to strokesTotal,
        "multiplayer_game_mode" to gameMode.key
      ),
          arrayOf(AnalyticsDestinations.MIXPANEL),
      )

    /**
     * Sent only to Mixpanel. The action type is reported by its key, and a null serverRoundId or
     * facilityId is left out of the map.
     */
    data class RoundSettingsButtonTapped(
      val action: RoundSettingsActionType,
      val serverRoundId: Long?,
      val roundCreationToken: String,
      val facilityId: String?,
      val courseName: String,
      val roundStartedNumber: Int
    ) : AnalyticsEvent(
          AnalyticsEvents.ROUND_SETTINGS_BUTTON_TAPPED,
          propertiesOf(
        "action_type" to action.key,
        "round_id" to serverRoundId,
        "creation_token" to roundCreationToken,
        "course_identity_id" to facilityId,
        "course_name" to courseName,
        "round_started_number" to roundStartedNumber,
      ),
          arrayOf(AnalyticsDestinations.MIXPANEL),
      )

    /**
     * The params map is built once, from the constructor values, when the event is created.
     * distanceToCourseInMeters may be null, and its key is then left out.
     */
    data class RoundSetup(
        val startingRoundFrom: RoundSetupLaunchContext,
        val creationToken: String,
        val roundGroupCreationToken: String,
        val roundStartedNumber: Int,
        val distanceToCourseInMeters: Int?,
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_SETUP,
        propertiesOf(
                "starting_round_from" to startingRoundFrom.key,
                "creation_token" to creationToken,
                "round_group_creation_token" to roundGroupCreationToken,
                "round_started_number" to roundStartedNumber,
                "distance_to_course_in_meters" to distanceToCourseInMeters,
            ),
        arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE),
    )

    /**
     * Data object, so properties is null.
     */
    data object RoundSetupSaveHomeCourseTapped: AnalyticsEvent(
        AnalyticsEvents.ROUND_SETUP_SAVE_HOME_COURSE_TAPPED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object with no property map.
     */
    data object RoundSetupSaveHomeCourseDismissed: AnalyticsEvent(
        AnalyticsEvents.ROUND_SETUP_SAVE_HOME_COURSE_DISMISSED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object, and its properties stay null.
     */
    data object RoundSetupSelectDateTimeTapped: AnalyticsEvent(
        AnalyticsEvents.ROUND_SETUP_SELECT_DATE_TIME_TAPPED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * A plain class, not a data class, so two instances built from the same values are not equal
     * and have no generated toString or copy. Nullable inputs such as roundId, draw and
     * scheduledTime are left out of the map when null. Enum-like inputs are stored by their key,
     * not as the objects themselves.
     */
    class RoundStarted(
        val courseId: String,
        val scoringMode: ScoringMode,
        val handicap: Double?,
        val playingHandicap: Int,
        val inputMode: InputMode,
        val multiplayerGameMode: MultiplayerGameMode?,
        val tee: String,
        val multiplayer: Boolean,
        val numberOfPlayers: Int,
        val hcpRound: Boolean,
        val premiumMap: Boolean,
        val autoChangeHole: Boolean,
        val numberOfHolesWithNotes: Long,
        val matchPlay: Boolean,
        val leaderboard: Boolean,
        val roundId: Long?,
        val creationToken: String,
        val roundGroupCreationToken: String,
        val courseIdentityId: String?,
        val courseName: String,
        val roundStartedNumber: Int,
        val distanceToCourseInMeters: Int?,
        val distanceArcs: Boolean,
        val startType: RoundStartType,
        val origin: RoundOrigin,
        val draw: FormationSetup?,
        val numberGroups: Int?,
        val myGroup: Int?,
        val myPosition: Int?,
        val userHandicap: Double?,
        val startTime: String,
        val scheduledTime: String?,
        val sgBetterBallCount: Int,
        val sgInGroupCount: Int,
        val privateMode: Boolean
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_STARTED,
        propertiesOf(
            "course_id" to courseId,
            "scoring_mode" to scoringMode.key,
            "handicap" to handicap,
            "playing_handicap" to playingHandicap,
            "input_mode" to inputMode.key,
            "multiplayer_game_mode" to multiplayerGameMode?.key,
            "tee" to tee,
            "multiplayer" to multiplayer,
            "number_of_players" to numberOfPlayers,
            "hcp_round" to hcpRound,
            "premium_map" to premiumMap,
            "auto_change_hole" to autoChangeHole,
            "number_of_holes_with_notes" to numberOfHolesWithNotes,
            "match_play" to matchPlay,
            "leaderboard" to leaderboard,
            "round_id" to roundId,
            "creation_token" to creationToken,
            "round_group_creation_token" to roundGroupCreationToken,
            "course_identity_id" to courseIdentityId,
            "course_name" to courseName,
            "round_started_number" to roundStartedNumber,
            "distance_to_course_in_meters" to distanceToCourseInMeters,
            "distance_arcs" to distanceArcs,
            "startType" to startType.key,
            "origin" to origin.key,
            "draw" to draw?.key,
            "number_groups" to numberGroups,
            "my_group" to myGroup,
            "my_position" to myPosition,
            "user_handicap" to userHandicap,
            "start_time" to startTime,
            "scheduled_time" to scheduledTime,
            "sg_better_ball_count" to sgBetterBallCount,
            "sg_in_group_count" to sgInGroupCount,
            "private_mode" to privateMode
        ),
        arrayOf(
            AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE, AnalyticsDestinations.KOCHAVA
        ),
    )

    /**
     * Twelve non-null Booleans, so the map always holds twelve entries. Since all share one type,
     * named arguments keep each flag on its key.
     */
    data class RoundStartedFlyoverStatus(
        val showDifferentialScore: Boolean,
        val goLive: Boolean,
        val playsLike: Boolean,
        val autoChangeHole: Boolean,
        val clubRecommendation: Boolean,
        val shotDispersionTool: Boolean,
        val distanceArcs: Boolean,
        val distancesToHazards: Boolean,
        val predictedShots: Boolean,
        val autoZoom: Boolean,
        val autoTarget: Boolean,
        val leftHandedMode: Boolean
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_STARTED_FLYOVER_STATUS,
        mapOf(
            "show_differential_score" to showDifferentialScore,
            "go_live" to goLive,
            "plays_like" to playsLike,
            "auto_change_hole" to autoChangeHole,
            "club_recommendation" to clubRecommendation,
            "shot_dispersion_tool" to shotDispersionTool,
            "distance_arcs" to distanceArcs,
            "distances_to_hazards" to distancesToHazards,
            "predicted_shots" to predictedShots,
            "auto_zoom" to autoZoom,
            "auto_target" to autoTarget,
            "left_handed_mode" to leftHandedMode
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * from's key fills from. A null roundId leaves a one-entry map.
     */
    data class RoundSummaryEditRoundTapped(
        val from: RoundSummaryEditRoundFrom,
        val roundId: Long?,
        ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_SUMMARY_EDIT_ROUND_TAPPED,
        propertiesOf(
            "from" to from.key,
            "round_id" to roundId,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Sent only to Mixpanel. value is sent as given, and localRoundId may be null.
     */
    data class RoundSummaryIncludeInStatsToggled(
        val localRoundId: Long?,
        val includedInStats: Boolean,
        ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_SUMMARY_INCLUDE_IN_STATS_TOGGLED,
        propertiesOf(
            "round_id" to localRoundId,
            "value" to includedInStats,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * roundId is non-null here, so round_id is always present. The Shown event below has the same
     * shape.
     */
    data class RoundSummaryMissingDataCardDismissed(
        val state: RoundSummaryMissingDataType,
        val roundId: Long
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_SUMMARY_MISSING_DATA_CARD_DISMISSED,
        mapOf(
            "state" to state.key,
            "round_id" to roundId
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Same state and round_id keys as the Dismissed event.
     */
    data class RoundSummaryMissingDataCardShown(
        val state: RoundSummaryMissingDataType,
        val roundId: Long
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_SUMMARY_MISSING_DATA_CARD_SHOWN,
        mapOf(
            "state" to state.key,
            "round_id" to roundId
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Unlike the missing-data card events, roundId may be null here, and "round_id" is then left
     * out.
     */
    data class RoundSummaryMoreMenuOpened(val roundId: Long?) : AnalyticsEvent(
        AnalyticsEvents.ROUND_SUMMARY_MORE_MENU_OPENED,
        propertiesOf("round_id" to roundId),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * A null roundId, courseId or courseIdentityId is left out, and the map keeps this key order.
     */
    data class RoundSummaryOpen(
        val fromScreen: RoundSummaryFromScreen,
        val roundId: Long?,
        val creationToken: String,
        val courseId: String?,
        val courseIdentityId: String?,
        val courseName: String,
        val roundStartedNumber: Int
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_SUMMARY_OPEN,
        propertiesOf(
            "from_screen" to fromScreen.key,
            "round_id" to roundId,
            "creation_token" to creationToken,
            "course_id" to courseId,
            "course_identity_id" to courseIdentityId,
            "course_name" to courseName,
            "round_started_number" to roundStartedNumber
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * hole is always sent. round_id is dropped when roundId is null, which leaves one entry.
     */
    data class RoundSummaryPlayByPlayHoleChanged(val roundId: Long?, val hole: Int) : AnalyticsEvent(
        AnalyticsEvents.ROUND_SUMMARY_PLAY_BY_PLAY_HOLE_CHANGED,
        propertiesOf("round_id" to roundId, "hole" to hole),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * A null roundId yields an empty map, not a null one.
     */
    data class RoundSummaryPlayByPlayTapped(val roundId: Long?) : AnalyticsEvent(
        AnalyticsEvents.ROUND_SUMMARY_PLAY_BY_PLAY_TAPPED,
        propertiesOf("round_id" to roundId),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * One screen entry. RoundSummaryFromScreen is shared with the other post message events.
     */
    data class RoundSummaryPostMessageCancel(val screen: RoundSummaryFromScreen) : AnalyticsEvent(
        AnalyticsEvents.ROUND_SUMMARY_POST_MESSAGE_CANCEL,
        mapOf("screen" to screen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Null messages leave "from_message" and "to_message" out of the map. The event goes only to
     * MIXPANEL.
     */
    data class RoundSummaryPostMessageDone(
        val screen: RoundSummaryFromScreen,
        val fromMessage: String?,
        val toMessage: String?
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_SUMMARY_POST_MESSAGE_DONE,
        propertiesOf("screen" to screen.key, "from_message" to fromMessage, "to_message" to toMessage),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * fromScreen is sent under screen, not from_screen, matching the Cancel and Done events.
     */
    data class RoundSummaryPostMessageOpen(val fromScreen: RoundSummaryFromScreen) : AnalyticsEvent(
        AnalyticsEvents.ROUND_SUMMARY_POST_MESSAGE_OPEN,
        mapOf("screen" to fromScreen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * A null roundId leaves the "round_id" entry out.
     */
    data class RoundSummaryScorecardTooltipDismissed(val roundId: Long?) : AnalyticsEvent(
        AnalyticsEvents.ROUND_SUMMARY_SCORECARD_TOOLTIP_DISMISSED,
        propertiesOf("round_id" to roundId),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Same shape as the Dismissed event, so a null roundId gives an empty map.
     */
    data class RoundSummaryScorecardTooltipShown(val roundId: Long?) : AnalyticsEvent(
        AnalyticsEvents.ROUND_SUMMARY_SCORECARD_TOOLTIP_SHOWN,
        propertiesOf("round_id" to roundId),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * type's key is always sent, and round_id only when roundId is non-null.
     */
    data class RoundSummaryStrokesGainedTapped(
        val type: RoundSummaryStrokesGainedTapType,
        val roundId: Long?
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_SUMMARY_STROKES_GAINED_TAPPED,
        propertiesOf("type" to type.key, "round_id" to roundId),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * takeawayType's key fills type, and round_id is dropped when null.
     */
    data class RoundTakeawayShown(val takeawayType: RoundTakeawayType, val roundId: Long?) : AnalyticsEvent(
        AnalyticsEvents.ROUND_TAKEAWAY_SHOWN,
        propertiesOf("type" to takeawayType.key, "round_id" to roundId),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Same keys as RoundTakeawayShown.
     */
    data class RoundTakeawayTapped(val type: RoundTakeawayType, val roundId: Long?) : AnalyticsEvent(
        AnalyticsEvents.ROUND_TAKEAWAY_TAPPED,
        propertiesOf("type" to type.key, "round_id" to roundId),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Nullable fields are left out of the map when null.
     */
    data class SaveGuest(
        val screen: RoundSetupScreen,
        val previousName: String?,
        val updatedName: String,
        val previousEmail: String?,
        val updatedEmail: String?,
        val previousHandicap: Float?,
        val updatedHandicap: Float?
    ) : AnalyticsEvent(
        AnalyticsEvents.SAVE_GUEST,
        propertiesOf(
            "screen" to screen.key,
            "from_name" to previousName,
            "to_name" to updatedName,
            "from_email" to previousEmail,
            "to_email" to updatedEmail,
            "from_hcp" to previousHandicap,
            "to_hcp" to updatedHandicap,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * playerId and the two handicaps are dropped when null, while both tee names are always
     * present. A player with a playerId but null handicaps on both sides yields four entries.
     */
    data class SavePlayerSettings(
        val fromScreen: RoundSetupScreen,
        val playerId: String?,
        val originalTeeName: String,
        val finalTeeName: String,
        val originalHandicap: Float?,
        val finalHandicap: Float?
    ) : AnalyticsEvent(
        AnalyticsEvents.SAVE_PLAYER_SETTINGS,
        propertiesOf(
            "screen" to fromScreen.key,
            "player_id" to playerId,
            "from_tee" to originalTeeName,
            "to_tee" to finalTeeName,
            "from_hcp" to originalHandicap,
            "to_hcp" to finalHandicap
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * previous may be null, and "from_mode" is then left out.
     */
    data class ScoringModeSelect(val previous: ScoringMode?, val next: ScoringMode) : AnalyticsEvent(
        AnalyticsEvents.SCORING_MODE_SELECT,
        propertiesOf(
            "from_mode" to previous?.key,
            "to_mode" to next.key
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object, so properties is null.
     */
    data object ScoringModeTap : AnalyticsEvent(
        AnalyticsEvents.SCORING_MODE_TAP,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Uses the camelCase key atScreen.
     */
    data class ScreenshotTaken(val atScreen: ScreenshotAtScreen) : AnalyticsEvent(
        AnalyticsEvents.SCREENSHOT_TAKEN,
        mapOf(
            "atScreen" to atScreen.key
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * query is sent in full as given, with no trimming here.
     */
    data class SearchCompleted(
        val fromScreen: SearchFromScreen,
        val searchType: SearchType,
        val query: String
    ) : AnalyticsEvent(
        AnalyticsEvents.SEARCH_COMPLETED,
        mapOf(
            "from_screen" to fromScreen.key,
            "search_type" to searchType.key,
            "query" to query
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Carries only from_screen and search_type, with no query.
     */
    data class SearchHighlighted(val fromScreen: SearchFromScreen, val searchType: SearchType) : AnalyticsEvent(
        AnalyticsEvents.SEARCH_HIGHLIGHTED,
        mapOf(
            "from_screen" to fromScreen.key,
            "search_type" to searchType.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * numberOfResults is sent as given, zero included, next to the full query.
     */
    data class SearchPerformed(
        val fromScreen: SearchFromScreen,
        val searchType: SearchType,
        val query: String,
        val numberOfResults: Int,
    ) : AnalyticsEvent(
        AnalyticsEvents.SEARCH_PERFORMED,
        mapOf(
            "from_screen" to fromScreen.key,
            "search_type" to searchType.key,
            "query" to query,
            "number_of_results" to numberOfResults,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Same two keys as SearchHighlighted.
     */
    data class SearchTapped(
        val fromScreen: SearchFromScreen,
        val searchType: SearchType,
    ) : AnalyticsEvent(
        AnalyticsEvents.SEARCH_TAPPED,
        mapOf(
            "from_screen" to fromScreen.key,
            "search_type" to searchType.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * resultIndex is sent as given. Nothing here fixes whether it counts from zero or one.
     */
    data class SearchResultTapped(
        val fromScreen: SearchFromScreen,
        val searchType: SearchType,
        val resultIndex: Int,
        val resultText: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.SEARCH_RESULT_TAPPED,
        mapOf(
            "from_screen" to fromScreen.key,
            "search_type" to searchType.key,
            "result_index" to resultIndex,
            "result_text" to resultText,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Same four keys as SearchResultTapped, so only the event name tells a recent result from a
     * fresh one.
     */
    data class SearchRecentResultTapped(
        val fromScreen: SearchFromScreen,
        val searchType: SearchType,
        val resultIndex: Int,
        val resultText: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.SEARCH_RECENT_RESULT_TAPPED,
        mapOf(
            "from_screen" to fromScreen.key,
            "search_type" to searchType.key,
            "result_index" to resultIndex,
            "result_text" to resultText,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    // ---- Second Trial Flow ----

    data class SessionStart(
        val sessionStartTrigger: SessionStartTrigger
    ): AnalyticsEvent(
        AnalyticsEvents.SESSION_START,
        mapOf("session_start_trigger" to sessionStartTrigger.key),
        arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE),
    )

    /**
     * A null scoringType leaves the "scoring_mode" key out.
     */
    data class SetupContinueTap(
        val facilityId: String,
        val coursePublicId: String,
        val courseVersionPublicId: String,
        val scoringType: ScoringMode?,
        val inputType: InputMode,
        val roundCreationToken: String,
        val roundGroupCreationToken: String,
    ): AnalyticsEvent(
        AnalyticsEvents.SETUP_CONTINUE_TAP,
        propertiesOf(
            "course_id" to facilityId,
            "course_identity_id" to coursePublicId,
            "course_name" to courseVersionPublicId,
            "scoring_mode" to scoringType?.key,
            "input_mode" to inputType.key,
            "creation_token" to roundCreationToken,
            "round_group_creation_token" to roundGroupCreationToken,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * fromScreen uses the camelCase fromScreen key, while the token uses the snake_case
     * round_group_creation_token.
     */
    data class SideGameDelete(
        val fromScreen: SideGameFromScreen,
        val roundGroupCreationToken: String,
    ): AnalyticsEvent(
        AnalyticsEvents.SIDE_GAME_DELETE,
        mapOf(
            "fromScreen" to fromScreen.key,
            "round_group_creation_token" to roundGroupCreationToken,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * One camelCase fromScreen entry.
     */
    data class SideGameOpen(
        val fromScreen: SideGameFromScreen,
    ): AnalyticsEvent(
        AnalyticsEvents.SIDE_GAME_OPEN,
        mapOf("fromScreen" to fromScreen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Mode and scoring mode are sent as their key, not the enum name. A null custom team name is
     * left out of the map.
     */
    data class SideGameSave(
        val type: SideGameMode,
        val scoringMode: ScoringMode,
        val teamA: String?,
        val teamB: String?,
        val playersTeamA: Int,
        val playersTeamB: Int,
        val groupCreationToken: String
    ) : AnalyticsEvent(
        AnalyticsEvents.SIDE_GAME_SAVE,
        propertiesOf(
                "mode" to type.key,
                "scoring_mode" to scoringMode.key,
                "custom_team_a_name" to teamA,
                "custom_team_b_name" to teamB,
                "num_players_team_a" to playersTeamA,
                "num_players_team_b" to playersTeamB,
                "round_group_creation_token" to groupCreationToken
            ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Same keys and nullable team names as SideGameSave, so only the event name differs.
     */
    data class SideGameUpdate(
        val type: SideGameMode,
        val scoringMode: ScoringMode,
        val teamA: String?,
        val teamB: String?,
        val playersTeamA: Int,
        val playersTeamB: Int,
        val groupCreationToken: String
    ) : AnalyticsEvent(
        AnalyticsEvents.SIDE_GAME_UPDATE,
        propertiesOf(
                "mode" to type.key,
                "scoring_mode" to scoringMode.key,
                "custom_team_a_name" to teamA,
                "custom_team_b_name" to teamB,
                "num_players_team_a" to playersTeamA,
                "num_players_team_b" to playersTeamB,
                "round_group_creation_token" to groupCreationToken
            ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * The camelCase key fromCreateAccountScreen holds the Boolean. SignInScreenShown uses the same
     * key.
     */
    data class SignInButtonTapped(val isFromCreateAccount: Boolean) : AnalyticsEvent(
        AnalyticsEvents.SIGN_IN_BUTTON_TAPPED,
        mapOf("fromCreateAccountScreen" to isFromCreateAccount),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Same key and value as SignInButtonTapped.
     */
    data class SignInScreenShown(val isFromCreateAccount: Boolean) : AnalyticsEvent(
        AnalyticsEvents.SIGN_IN_SCREEN_SHOWN,
        mapOf("fromCreateAccountScreen" to isFromCreateAccount),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object, so properties is null.
     */
    data object StatsFilterOpen : AnalyticsEvent(
        AnalyticsEvents.STATS_FILTER_OPEN,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Null filter values and a missing quickFilter are left out of the map.
     */
    data class StatsFilterApplied(
        val courseFilterUsed: Boolean,
        val dateFilterUsed: Boolean,
        val dateFilterStartUsed: Boolean,
        val dateFilterEndUsed: Boolean,
        val dateFilterPeriodInDays: Int?,
        val dateFilterTimeAgoInDays: Int?,
        val quickFilter: QuickFilter?,
    ) : AnalyticsEvent(
        AnalyticsEvents.STATS_FILTER_APPLIED,
        propertiesOf(
            "course_filter_used" to courseFilterUsed,
            "date_filter_used" to dateFilterUsed,
            "date_filter_start_used" to dateFilterStartUsed,
            "date_filter_end_used" to dateFilterEndUsed,
            "date_filter_period_in_days" to dateFilterPeriodInDays,
            "date_filter_time_ago_in_days" to dateFilterTimeAgoInDays,
            "quick_filter" to quickFilter?.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Same screen and selection keys as AddPhoto, without photo_edited.
     */
    data class TakePhoto(
        val screen: PhotoFromScreen,
        val selection: PhotoSelection,
    ) : AnalyticsEvent(
        AnalyticsEvents.TAKE_PHOTO,
        mapOf(
            "screen" to screen.key,
            "selection" to selection.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Takes the general Screen type and sends its key under the camelCase fromScreen.
     */
    data class SubscriptionExpirationBannerShown(
        val fromScreen: Screen,
    ) : AnalyticsEvent(
        AnalyticsEvents.SUBSCRIPTION_EXPIRATION_BANNER_SHOWN,
        mapOf(
            "fromScreen" to fromScreen.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * source's key fills source, and the event is listed for MIXPANEL and BRAZE.
     */
    data class SubscriptionSettingsOpen(val source: SubscriptionSettingsSource) : AnalyticsEvent(
        AnalyticsEvents.SUBSCRIPTION_SETTINGS_OPEN,
        mapOf("source" to source.key),
        arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE),
    )

    /**
     * One screen entry from a RoundSetupScreen key.
     */
    data class TapGuestName(val screen: RoundSetupScreen) : AnalyticsEvent(
        AnalyticsEvents.TAP_GUEST_NAME,
        mapOf("screen" to screen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * One screen entry, the same shape as TapGuestName.
     */
    data class TapCombination(val screen: RoundSetupScreen) : AnalyticsEvent(
        AnalyticsEvents.TAP_COMBINATION,
        mapOf("screen" to screen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * from_screen comes from a StatsSwipeFromScreen key.
     */
    data class StatsRoundSwiped(val fromScreen: StatsSwipeFromScreen) : AnalyticsEvent(
        AnalyticsEvents.STATS_ROUND_SWIPED,
        mapOf("from_screen" to fromScreen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * No properties, and listed for MIXPANEL and BRAZE.
     */
    data object WelcomeFinished : AnalyticsEvent(
        AnalyticsEvents.WELCOME_FINISHED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE),
    )

    /**
     * Device and input type are sent by their key, not the enum itself. Keys without a value
     * (no destination player, no token) are left out.
     */
    data class ScoreInput(
        val destinationPlayer: String?,
        val hole: Int,
        val device: Device,
        val from: Int,
        val to: Int,
        val inputType: ScoreInputType,
        val roundGroupCreationToken: String?,
    ) : AnalyticsEvent(
        AnalyticsEvents.SCORE_INPUT,
        propertiesOf(
            "destination_player" to destinationPlayer,
            "hole" to hole,
            "device" to device.key,
            "from" to from,
            "to" to to,
            "input_type" to inputType.key,
            "round_group_creation_token" to roundGroupCreationToken,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * context comes from a SuggestionsContext key.
     */
    data class UserSuggestionsShown(val context: SuggestionsContext) : AnalyticsEvent(
        AnalyticsEvents.USER_SUGGESTIONS_SHOWN,
        mapOf("context" to context.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * One screen entry from a RoundSetupScreen key.
     */
    data class TapStarts(val screen: RoundSetupScreen) : AnalyticsEvent(
        AnalyticsEvents.TAP_STARTS,
        mapOf("screen" to screen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Same single screen key as TapStarts.
     */
    data class TapNewGuest(val screen: RoundSetupScreen) : AnalyticsEvent(
        AnalyticsEvents.TAP_NEW_GUEST,
        mapOf("screen" to screen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Same single screen key as TapStarts and TapNewGuest.
     */
    data class TapGuestPhoto(val screen: RoundSetupScreen) : AnalyticsEvent(
        AnalyticsEvents.TAP_GUEST_PHOTO,
        mapOf("screen" to screen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Sends from_net and to_net, not the from_mode and to_mode keys LeaderboardToggleNet uses for
     * the same ScoringType.
     */
    data class ToggleNetScoring(val previous: ScoringType, val next: ScoringType) : AnalyticsEvent(
        AnalyticsEvents.TOGGLE_NET_SCORING,
        mapOf("from_net" to previous.key, "to_net" to next.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * following is nullable, and its key is left out of the map when the follow state is unknown.
     */
    data class ViewUserProfile(
        val viewedUserId: String,
        val premium: Boolean,
        val following: Boolean?,
        val fromScreen: UserProfileFromScreen
    ) : AnalyticsEvent(
        AnalyticsEvents.VIEW_USER_PROFILE,
        propertiesOf(
            "viewed_user_id" to viewedUserId,
            "premium" to premium,
            "following" to following,
            "from_screen" to fromScreen.key
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Same type key and type as GoToWatchAppstore.
     */
    data class WatchAppstoreNotificationDismissed(val type: WatchAppPromptStatus) : AnalyticsEvent(
        AnalyticsEvents.WATCH_APPSTORE_NOTIFICATION_DISMISSED,
        mapOf("type" to type.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object, so properties is null.
     */
    data object WelcomePresented : AnalyticsEvent(
        AnalyticsEvents.WELCOME_PRESENTED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * allowLocation is always sent, whether true or false.
     */
    data class WelcomeTapAllowLocation(
        val allowLocation: Boolean
    ) : AnalyticsEvent(
        AnalyticsEvents.WELCOME_TAP_ALLOW_LOCATION,
        mapOf("allow_location" to allowLocation),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * allowNotification is always sent, true or false, under the singular allow_notification.
     */
    data class WelcomeTapAllowNotifications(
        val allowNotification: Boolean
    ) : AnalyticsEvent(
        AnalyticsEvents.WELCOME_TAP_ALLOW_NOTIFICATIONS,
        mapOf("allow_notification" to allowNotification),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * The four welcome premium and intelligence events share the "from_screen" key, filled from
     * key.
     */
    data class WelcomePremiumDone(val fromScreen: PremiumFromScreen) : AnalyticsEvent(
        AnalyticsEvents.WELCOME_PREMIUM_DONE,
        mapOf("from_screen" to fromScreen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Identical arguments to WelcomePremiumDone, so only the event name differs.
     */
    data class WelcomePremiumClose(val fromScreen: PremiumFromScreen) : AnalyticsEvent(
        AnalyticsEvents.WELCOME_PREMIUM_CLOSE,
        mapOf("from_screen" to fromScreen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Same argument type as the premium welcome events, with only the event name differing.
     */
    data class WelcomeIntelligenceDone(val fromScreen: PremiumFromScreen) : AnalyticsEvent(
        AnalyticsEvents.WELCOME_INTELLIGENCE_DONE,
        mapOf("from_screen" to fromScreen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Same single argument as WelcomeIntelligenceDone.
     */
    data class WelcomeIntelligenceClose(val fromScreen: PremiumFromScreen) : AnalyticsEvent(
        AnalyticsEvents.WELCOME_INTELLIGENCE_CLOSE,
        mapOf("from_screen" to fromScreen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    // ============================================================
    // Welcome flow
    // ============================================================
    data class WelcomeTapSkip(val step: WelcomeFlowTapSkip) : AnalyticsEvent(
        AnalyticsEvents.WELCOME_TAP_SKIP,
        mapOf("step" to step.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Takes the WelcomeFlowTapSkip type, the same as WelcomeTapSkip, and sends it under step.
     */
    data class WelcomeTapContinue(val step: WelcomeFlowTapSkip) : AnalyticsEvent(
        AnalyticsEvents.WELCOME_TAP_CONTINUE,
        mapOf("step" to step.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    // ============================================================
    // What's New screens
    // ============================================================
    data class WnPresented(
        val sessionId: String,
        val source: WhatsNewSource,
        val content: WhatsNewContentType
    ) : AnalyticsEvent(
        AnalyticsEvents.WN_PRESENTED,
        mapOf(
            "session_id" to sessionId,
            "source" to source.key,
            "content_type" to content.key
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * sessionId, shared by all What's New events, ties this page turn to the WnPresented that
     * opened the session. pagerMethod goes out as method and newPage as page.
     */
    data class WnNext(val sessionId: String, val pagerMethod: PagerMethod, val newPage: WhatsNewPage) : AnalyticsEvent(
        AnalyticsEvents.WN_NEXT,
        mapOf("session_id" to sessionId, "method" to pagerMethod.key, "page" to newPage.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Same keys and argument order as WnNext.
     */
    data class WnBack(val sessionId: String, val pagerMethod: PagerMethod, val newPage: WhatsNewPage) : AnalyticsEvent(
        AnalyticsEvents.WN_BACK,
        mapOf("session_id" to sessionId, "method" to pagerMethod.key, "page" to newPage.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Has no page key, only session_id and method.
     */
    data class WnKnowMore(val sessionId: String, val pagerMethod: PagerMethod) : AnalyticsEvent(
        AnalyticsEvents.WN_KNOW_MORE,
        mapOf("session_id" to sessionId, "method" to pagerMethod.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Carries only session_id.
     */
    data class WnDone(val sessionId: String) : AnalyticsEvent(
        AnalyticsEvents.WN_DONE,
        mapOf("session_id" to sessionId),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * whatsNewPage is sent under page, the key WnNext and WnBack use, so the page where a dismiss
     * happened reads the same way.
     */
    data class WnDismiss(val sessionId: String, val method: DismissMethod, val whatsNewPage: WhatsNewPage) : AnalyticsEvent(
        AnalyticsEvents.WN_DISMISS,
        mapOf("session_id" to sessionId, "method" to method.key, "page" to whatsNewPage.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * One screen entry from a PhotoFromScreen key.
     */
    data class CancelPhoto(val screen: PhotoFromScreen) : AnalyticsEvent(
        AnalyticsEvents.CANCEL_PHOTO,
        mapOf("screen" to screen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * goal is a free String sent as given.
     */
    data class ChallengeCreated(val goal: String) : AnalyticsEvent(
        AnalyticsEvents.CHALLENGE_CREATED,
        mapOf("goal" to goal),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object, so properties is null.
     */
    data object ChallengeInvite : AnalyticsEvent(
        AnalyticsEvents.CHALLENGE_INVITE,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * challengePublicId fills challenge_id, the key the other challenge events use for their
     * challengeId.
     */
    data class ChallengeInvitationAction(
        val challengePublicId: String,
        val actionType: ChallengeInvitationActionType,
        val challengeContext: ChallengeContext,
    ) : AnalyticsEvent(
        AnalyticsEvents.CHALLENGE_INVITATION_ACTION,
        mapOf(
            "challenge_id" to challengePublicId,
            "action_type" to actionType.key,
            "context" to challengeContext.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Two required Strings, and the map always holds both.
     */
    data class ChallengesDelete(
        val challengeId: String,
        val title: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.CHALLENGES_DELETE,
        mapOf("challenge_id" to challengeId, "title" to title),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * dialogAlreadyShown is always sent as a Boolean.
     */
    data class ChallengesDialogShown(
        val challengeId: String,
        val dialogAlreadyShown: Boolean,
    ) : AnalyticsEvent(
        AnalyticsEvents.CHALLENGES_DIALOG_SHOWN,
        mapOf("challenge_id" to challengeId, "dialog_already_shown" to dialogAlreadyShown),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * challengeContext's key fills context, as in ChallengeInvitationAction.
     */
    data class ChallengesJoin(
        val challengeId: String,
        val challengeContext: ChallengeContext,
        val title: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.CHALLENGES_JOIN,
        mapOf(
            "challenge_id" to challengeId,
            "context" to challengeContext.key,
            "title" to title,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Same two keys as ChallengesShare.
     */
    data class ChallengesLeaderboardsViewAll(
        val challengeId: String,
        val title: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.CHALLENGES_LEADERBOARDS_VIEW_ALL,
        mapOf("challenge_id" to challengeId, "title" to title),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * cancel's key fills cancel.
     */
    data class WelcomeTapCancel(val cancel: WelcomeFlowTapCancel) : AnalyticsEvent(
        AnalyticsEvents.WELCOME_TAP_CANCEL,
        mapOf("cancel" to cancel.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data object, so properties is null.
     */
    data object WelcomeTapPremiumDone : AnalyticsEvent(
        AnalyticsEvents.WELCOME_TAP_PREMIUM_DONE,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * The round identity keys match RoundReviewStarted, plus gesture. A null roundId, courseId or
     * courseIdentityId is dropped.
     */
    data class RoundOpenTabBar(
        val roundId: Long?,
        val creationToken: String,
        val courseId: String?,
        val courseIdentityId: String?,
        val courseName: String,
        val roundStartedNumber: Int,
        val gesture: TabBarPresentationGesture,
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_OPEN_TAB_BAR,
        propertiesOf(
            "round_id" to roundId,
            "creation_token" to creationToken,
            "course_id" to courseId,
            "course_identity_id" to courseIdentityId,
            "course_name" to courseName,
            "round_started_number" to roundStartedNumber,
            "gesture" to gesture.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Private, yet reachable from every nested subclass because they sit inside AnalyticsEvent.
     * The helper runs in superclass constructor arguments, which works because the companion needs
     * no instance. buildMap keeps insertion order, so propertiesOf("a" to 1, "b" to null, "c" to
     * 2) yields {a=1, c=2}. With a repeated key, a later non-null value replaces the earlier one.
     * A call whose values are all null returns an empty map.
     */
    private companion object {
        /**
         * A property map without the entries whose value is null: the map the services receive
         * holds no null values.
         */
        fun propertiesOf(vararg pairs: Pair<String, Any?>): Map<String, Any> =
            buildMap { pairs.forEach { (key, value) -> if (value != null) put(key, value) } }
    }
}
