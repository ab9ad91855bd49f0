/*
 * Defines the fixed strings and numbers that the handheld and watch apps use to talk over the Wear
 * communication protocol (WCP): data keys placed inside payloads, message paths grouped by
 * direction, and the protocol version bounds. Watch requests sit under /hole19/requests or
 * /hole19/round/watch, handheld replies and events mostly under a handheld segment, and watch face
 * complications under their own /complications tree. Every value is a compile-time constant, so
 * Java copies it into each class that reads it. A changed value reaches other code only after that
 * code is recompiled, and both ends must use the same string for a path or key to match.
 */
package com.mibebex.wcp.api;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state or behaviour, only static constants. A final class cannot be subclassed, so these
 * values cannot be shadowed by a subtype.
 */
public final class WearApiConstants {

    /**
     * Shared object handle for callers that want an instance. Every field is static, so reading a
     * constant through INSTANCE or through the class name gives the same value.
     */
    @NotNull
    public static final WearApiConstants INSTANCE = new WearApiConstants();

    /**
     * The string values of the complication keys do not follow the constant names. For example,
     * KEY_COMPLICATIONS_DAYS_LAST_ROUND is sent as "days_since_golf", so match on the string value
     * when reading payloads by hand.
     */
    @NotNull
    public static final String KEY_COMPLICATIONS_HANDICAP = "handicap";

    /**
     * Snake_case key that differs from the constant's name. Renaming the constant is harmless, but
     * editing the string changes the wire format.
     */
    @NotNull
    public static final String KEY_COMPLICATIONS_DAYS_LAST_ROUND = "days_since_golf";

    /**
     * Plain key "timestamp" with no prefix. Any payload that also uses a field of that name will
     * share it.
     */
    @NotNull
    public static final String KEY_TIMESTAMP = "timestamp";

    /**
     * Field carrying the minimum supported WCP protocol version
     */
    @NotNull
    public static final String FIELD_MIN_PROTOCOL_VERSION = "min_wcp_version";

    /**
     * Field carrying the available WCP protocol version when performing WCP coordination
     */
    @NotNull
    public static final String FIELD_WEAR_COMM_PROTOCOL_VERSION = "wear_communication_protocol_version";

    /**
     * The WCP version used by this application
     */
    public static final int WEAR_COMMUNICATION_PROTOCOL_VERSION = 36;
    /**
     * Lower protocol bound, sent under FIELD_MIN_PROTOCOL_VERSION alongside
     * WEAR_COMMUNICATION_PROTOCOL_VERSION (36) under FIELD_WEAR_COMM_PROTOCOL_VERSION. With these
     * values the two ends of the span are 29 and 36, seven versions apart. Both are int constants
     * inlined at compile time, so any code that compares against them must be rebuilt when they
     * change.
     */
    public static final int MIN_PROTOCOL_VERSION = 29;

    //<editor-fold desc="Fields">
    /**
     * field used to transport data between the handheld and the wear devices.
     */
    @NotNull
    public static final String FIELD_DATA = "data";

    /**
     * Payload keys from here down use camelCase strings, while the complication and version keys
     * above use snake_case. New keys must copy the exact spelling the other side expects.
     */
    @NotNull
    public static final String FIELD_COURSE_VERSION_ID = "courseVersionId";

    /**
     * Key for the hole's position in the course sequence. It is paired with
     * FIELD_COURSE_VERSION_ID when a payload identifies a specific hole.
     */
    @NotNull
    public static final String FIELD_HOLE_SEQUENCE = "holeSequence";

    /**
     * Key for a hole image carried in a payload, separate from the bounds keys below that describe
     * the area it covers.
     */
    @NotNull
    public static final String FIELD_HOLE_IMAGE = "holeImage";

    /**
     * Facility identifier key. The string is "facilityPublicId", matching the constant name in
     * camelCase.
     */
    @NotNull
    public static final String FIELD_FACILITY_PUBLIC_ID = "facilityPublicId";

    /**
     * First of four keys that together describe a latitude/longitude box by its upper and lower
     * edges. Each edge travels under its own key.
     */
    @NotNull
    public static final String FIELD_UPPER_LATITUDE = "upperLatitude";

    /**
     * Lower latitude edge of the box. It is paired with FIELD_UPPER_LATITUDE.
     */
    @NotNull
    public static final String FIELD_LOWER_LATITUDE = "lowerLatitude";

    /**
     * Upper longitude edge of the box. It is paired with FIELD_LOWER_LONGITUDE below.
     */
    @NotNull
    public static final String FIELD_UPPER_LONGITUDE = "upperLongitude";

    /**
     * Lower longitude edge. This completes the four keys that bound the area.
     */
    @NotNull
    public static final String FIELD_LOWER_LONGITUDE = "lowerLongitude";

    /**
     * Key for elevation map content. The same data topic has a watch request path,
     * PATH_WATCH_REQUEST_ELEVATION_MAP, and a handheld path, PATH_HANDHELD_ELEVATION_MAP.
     */
    @NotNull
    public static final String FIELD_ELEVATION_MAP = "elevationMap";
    //</editor-fold>

    //<editor-fold desc="Requests - watch -> handheld">
    /**
     * Request elevation map files from handheld
     */
    @NotNull
    public static final String PATH_WATCH_REQUEST_ELEVATION_MAP = "/hole19/requests/elevation_map";

    /**
     * Request user session
     */

    @NotNull
    public static final String PATH_WATCH_REQUEST_USER_SESSION = "/hole19/requests/user_session";

    /**
     * Wear request handheld to sync the round.
     */

    @NotNull
    public static final String PATH_WATCH_SYNC_ROUND = "/hole19/round/watch/sync_round";

    /**
     * Wear request handheld to sync the multiplayer round holes.
     */

    @NotNull
    public static final String PATH_WATCH_SYNC_MULTIPLAYER_HOLES = "/hole19/round/watch/sync_multiplayer_holes";

    /**
     * Wear request handheld for the round holes.
     */

    @NotNull
    public static final String PATH_WATCH_SYNC_HOLES = "/hole19/round/watch/sync_holes";

    /**
     * wear request  handheld for the analytics setup
     */

    @NotNull
    public static final String PATH_WATCH_ANALYTICS = "/hole19/requests/analytics";
    /**
     * wear request  handheld for the device information
     */

    @NotNull
    public static final String PATH_WATCH_DEVICE_INFO = "/hole19/requests/device_info";
    /**
     * wear request  handheld for the SDK information
     */

    @NotNull
    public static final String PATH_WATCH_DEVICE_SDK = "/hole19/requests/watch/device_sdk";
    /**
     * wear request  handheld for the request premium benefits state
     */

    @NotNull
    public static final String PATH_WATCH_REQUEST_PREMIUM = "/hole19/requests/request_premium";

    /**
     * wear request  handheld to check if playsLike is active
     */

    @NotNull
    public static final String PATH_WATCH_PLAYS_LIKE_IS_ACTIVE = "/hole19/round/watch/plays_like_is_active";

    /**
     * wear request  handheld to update the current input player
     */

    @NotNull
    public static final String PATH_WATCH_UPDATE_INPUT = "/hole19/round/watch/update_input";

    /**
     * wear request  handheld to see if there is active round status
     */

    @NotNull
    public static final String PATH_WATCH_REQUEST_ROUND_STATUS = "/hole19/round_setup/watch/request_round_status";

    /**
     * wear request handheld to check if app is out dated
     */
    @NotNull
    public static final String PATH_WATCH_IS_APP_OUTDATED = "/hole19/requests/is_app_outdated";

    /**
     * wear request handheld to get flyover maps info
     */
    @NotNull
    public static final String PATH_WATCH_REQUEST_FLYOVER_MAPS = "/hole19/requests/flyover_maps";

    /**
     * wear request handheld to get flyover map
     */
    @NotNull
    public static final String PATH_WATCH_REQUEST_FLYOVER_MAP = "/hole19/round/watch/request_flyover_map";

    /**
     * open statistics
     */
    @NotNull
    public static final String PATH_WATCH_OPEN_STATISTICS = "/hole19/requests/open_statistics";

    /**
     * wear request watch to change hole
     */
    @NotNull
    public static final String PATH_WATCH_CHANGE_HOLE = "/hole19/round/watch/hole_change";

    /**
     * wear request watch to finish the round
     */
    @NotNull
    public static final String PATH_WATCH_FINISH_ROUND = "/hole19/round/watch/finish_round";

    /**
     * wear request watch to sync the leaderboard between watch to phone
     */
    @NotNull
    public static final String PATH_WATCH_REQUEST_LEADERBOARD_V2 = "/hole19/requests/leaderboard_v2";

    /**
     * to request user monthly stats
     */
    @NotNull
    public static final String PATH_WATCH_USER_STATS = "/hole19/requests/user_monthly_stats";

    /**
     * to request user monthly details stats
     */
    @NotNull
    public static final String PATH_WATCH_USER_DETAILS_STATS = "/hole19/requests/user_monthly_details_stats";

    /**
     * Used on multi players round mode to update input
     */
    @NotNull
    public static final String PATH_WATCH_MP_UPDATE_INPUT = "/hole19/round/watch/mp_update_input";
    //</editor-fold>

    //<editor-fold desc="Complications">
    //
    // Watch Face Complications
    //
    @NotNull
    public static final String PATH_COMPLICATIONS_REQUEST = "/complications/hole19/request";

    /**
     * The request and response paths both start with /complications rather than /hole19. A prefix
     * match on /hole19 will not catch complication traffic, so these paths need their own match.
     */
    @NotNull
    public static final String PATH_COMPLICATIONS_RESPONSE = "/complications/hole19/response";
    //</editor-fold>

    //<editor-fold desc=" Responses/Events - handheld -> watch">
    /**
     * Handheld respond to a wear request of user session
     */
    @NotNull
    public static final String PATH_HANDHELD_USER_SESSION_START_V2 = "/hole19/standalone/handheld/user_session_start_v2";

    /**
     * Standalone mode - Handheld app informing a user session
     */
    @SuppressWarnings("unused")
    @NotNull
    public static final String PATH_HANDHELD_USER_SESSION_START_DEPRECATED = "/hole19/standalone/handheld/user_session_start";

    /**
     * The handheld app informs that a user has logged out of the app
     */
    @NotNull
    public static final String PATH_HANDHELD_USER_LOGGED_OUT = "/hole19/standalone/handheld/user_logged_out";

    /**
     * Acknowledges a watch shot tracker sync.
     */
    @NotNull
    public static final String PATH_HANDHELD_SYNC_SHOT_TRACKER_ACK = "/hole19/round/handheld/sync_shot_tracker_ack";

    /**
     * Multiplayer sync path on the handheld side. It differs from the watch's
     * sync_multiplayer_holes path both in the watch/handheld segment and in rounds versus holes,
     * so the two are never the same route.
     */
    @NotNull
    public static final String PATH_HANDHELD_SYNC_MULTIPLAYER_ROUNDS = "/hole19/round/handheld/sync_multiplayer_rounds";

    /**
     * Responds to a watch is_alive request
     */
    @NotNull
    public static final String PATH_HANDHELD_IS_ALIVE = "/hole19/handheld/is_alive";

    /**
     * Respond to a resume round when the status has change
     */
    @NotNull
    public static final String PATH_HANDHELD_RESUME_ROUND = "/hole19/status/handheld/resume_round";

    /**
     * Respond to a start round when the status has change
     */
    @NotNull
    public static final String PATH_HANDHELD_START_ROUND = "/hole19/status/handheld/start_round";

    /**
     * Handheld respond to a end round when the status has change
     */
    @NotNull
    public static final String PATH_HANDHELD_FINISH_ROUND = "/hole19/status/handheld/finish_round";

    /**
     * Send a distance unit change from the hand held to the wear
     */
    @NotNull
    public static final String PATH_HANDHELD_DISTANCE_UNIT = "/hole19/round/handheld/distance_unit";

    /**
     * handheld respond to a round summary request
     */
    @NotNull
    public static final String PATH_HANDHELD_ROUND_SUMMARY = "/hole19/status/handheld/round_summary";

    /**
     * Standalone mode - SDK request
     */
    @NotNull
    public static final String PATH_HANDHELD_REQUEST_SDK = "/hole19/standalone/handheld/request_sdk";

    /**
     * handheld respond when is no open round
     */
    @NotNull
    public static final String PATH_HANDHELD_NO_OPEN_ROUND = "/hole19/status/handheld/no_open_round";

    /**
     * handheld respond when app is out dated
     */
    @NotNull
    public static final String PATH_HANDHELD_IS_APP_OUTDATED = "/hole19/standalone/handheld/is_app_outdated";
    /**
     * handheld respond when plays like is enabled / disabled
     */
    @NotNull
    public static final String PATH_HANDHELD_IS_PLAYS_LIKE_ACTIVE = "/hole19/round/handheld/is_plays_like_active";
    /**
     * handheld respond when club recommendation is enabled / disabled
     */
    @NotNull
    public static final String PATH_HANDHELD_IS_CLUB_RECOMMENDATION_ACTIVE = "/hole19/round/handheld/is_club_recommendation_active";

    /**
     * Update the monthly stats user
     */
    @NotNull
    public static final String PATH_HANDHELD_USER_STATS_RESPONSE = "/hole19/handheld/response/user_monthly_stats";

    /**
     * Update the monthly details stats user
     */
    @NotNull
    public static final String PATH_HANDHELD_USER_DETAILS_STATS_RESPONSE = "/hole19/handheld/response/user_monthly_detail_stats";

    /**
     * Show the round score
     */
    @NotNull
    public static final String PATH_HANDHELD_SHOW_ROUND_SCORE = "/hole19/round/handheld/show_round_score";
    /**
     * Updates player data.
     */
    @NotNull
    public static final String PATH_HANDHELD_UPDATE_PLAYER = "/hole19/round/handheld/update_player";
    /**
     * Used in multi players round mode when updating input receiving the entire data list
     */
    @NotNull
    public static final String PATH_HANDHELD_MP_UPDATE_INPUT_LIST = "/hole19/round/handheld/mp_update_input_list";
    /**
     * Used in multi players round mode when updating input  to update the current handler input
     */
    @NotNull
    public static final String PATH_HANDHELD_MP_UPDATE_INPUT = "/hole19/round/handheld/mp_update_input";

    /**
     * Used when updating input
     */
    @NotNull
    public static final String PATH_HANDHELD_UPDATE_INPUT = "/hole19/round/handheld/update_input";
    /**
     * Leaderboard version 2 for multi player rounds.
     */
    @NotNull
    public static final String PATH_HANDHELD_LEADERBOARD_V2 = "/hole19/round/handheld/leaderboard_v2";

    /**
     * Update the elevation map on the watch.
     */
    @NotNull
    public static final String PATH_HANDHELD_ELEVATION_MAP = "/hole19/round/handheld/elevation_map";
    /**
     * Handheld -> Wear - initiate download of maps
     */
    @NotNull
    public static final String PATH_HANDHELD_START_MAPS_DOWNLOAD = "/hole19/round/handheld/start_maps_download";
    /**
     * Handheld <-> WearOS - transfer maps
     */
    @NotNull
    public static final String PATH_HANDHELD_TRANSFER_MAPS = "/hole19/round/handheld/transfer_maps";
    /**
     * Handheld -> Wear - finish maps download
     */
    @NotNull
    public static final String PATH_HANDHELD_FINISH_MAPS_DOWNLOAD = "/hole19/round/handheld/finish_maps_download";
    /**
     * Handheld -> Wear - Set the scoring mode when the scoring mode changes in the option.
     */
    @NotNull
    public static final String PATH_HANDHELD_SCORING_MODE = "/hole19/round/handheld/scoring_mode";
    /**
     * Handheld -> Wear - Set user clubs.
     */
    @NotNull
    public static final String PATH_HANDHELD_CLUBS = "/hole19/round/handheld/clubs";
    //</editor-fold>
}
