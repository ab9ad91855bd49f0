/*
 * Names each message path of the link between watch and phone as an enum constant carrying its
 * string, with one enum per sending side. Both enums implement getPath, so a sender can take
 * either kind. A receiver maps an incoming string back with that side's fromPath, a linear scan
 * that compares exactly and yields null when nothing matches. No string appears twice, within an
 * enum or across the two, so a string names at most one constant.
 */
package hole19.wcp.api;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The paths of the wear communication protocol (WCP), grouped by the side that sends them. Both
 * ends must use the same string for a path to match.
 */
public interface WcpPath {

    /**
     * Non-null because every constant is built from a string literal.
     */
    @NotNull
    String getPath();

    /**
     * Paths the watch sends to the phone.
     */
    enum FromWatch implements WcpPath {
        /**
         * Every watch path but ComplicationsRequest starts with /hole19/ followed by requests,
         * round/watch or round_setup/watch.
         */
        RequestElevationMap("/hole19/requests/elevation_map"),
        RequestUserSession("/hole19/requests/user_session"),
        SyncRound("/hole19/round/watch/sync_round"),
        SyncMultiplayerHoles("/hole19/round/watch/sync_multiplayer_holes"),
        SyncHoles("/hole19/round/watch/sync_holes"),
        /**
         * Several names recur in FromHandheld (SyncShotTracker, UpdateInput, MpUpdateInput,
         * SetTee, ChangeHole, FinishRound, IsWatchAppOutdated) with other strings. For example,
         * ChangeHole is round/watch/hole_change here and round/handheld/hole_change there, so the
         * enum, not the name, sets the direction.
         */
        SyncShotTracker("/hole19/round/watch/sync_shot_tracker"),
        Analytics("/hole19/requests/analytics"),
        DeviceInfo("/hole19/requests/device_info"),
        RequestPremium("/hole19/requests/request_premium"),
        PlaysLikeIsActive("/hole19/round/watch/plays_like_is_active"),
        UpdateInput("/hole19/round/watch/update_input"),
        MpUpdateInput("/hole19/round/watch/mp_update_input"),
        SetTee("/hole19/round/watch/set_tee"),
        PolygonLieRecommendationRequest("/hole19/round/watch/polygon_lie_recommendation_request"),
        RequestRoundStatus("/hole19/round_setup/watch/request_round_status"),
        IsWatchAppOutdated("/hole19/requests/is_app_outdated"),
        RequestFlyoverMaps("/hole19/requests/flyover_maps"),
        RequestFlyoverMap("/hole19/round/watch/request_flyover_map"),
        OpenStatistics("/hole19/requests/open_statistics"),
        ChangeHole("/hole19/round/watch/hole_change"),
        FinishRound("/hole19/round/watch/finish_round"),
        RequestLeaderboardV2("/hole19/requests/leaderboard_v2"),
        UserStats("/hole19/requests/user_monthly_stats"),
        UserDetailsStats("/hole19/requests/user_monthly_details_stats"),
        ComplicationsRequest("/complications/hole19/request");

        /**
         * Set once by the constructor, so a constant's string is fixed for the life of the
         * process.
         */
        @NotNull
        private final String path;

        FromWatch(@NotNull String path) {
            this.path = path;
        }

        @Override
        @NotNull
        public String getPath() {
            return path;
        }

        /**
         * The watch path that is exactly path, or null for a null or unknown path.
         */
        public static FromWatch fromPath(@Nullable String path) {
            // values() hands back a new array on each call; the scan checks at most the 25
            // constants, in declaration order.
            for (FromWatch candidate : values()) {
                // Calling equals on the constant's non-null string lets a null argument simply
                // compare false instead of throwing. The match is case-sensitive, so
                // /Hole19/requests/analytics finds nothing.
                if (candidate.path.equals(path)) return candidate;
            }
            return null;
        }
    }

    /**
     * Paths the phone sends to the watch.
     */
    enum FromHandheld implements WcpPath {
        /**
         * Every phone path but ComplicationsResponse starts with /hole19/ and contains a handheld
         * segment, which no watch path does.
         */
        UserSessionStartV2("/hole19/standalone/handheld/user_session_start_v2"),
        UserLoggedOut("/hole19/standalone/handheld/user_logged_out"),
        SyncShotTracker("/hole19/round/handheld/sync_shot_tracker"),
        SyncShotTrackerAck("/hole19/round/handheld/sync_shot_tracker_ack"),
        SyncMultiplayerRounds("/hole19/round/handheld/sync_multiplayer_rounds"),
        IsAlive("/hole19/handheld/is_alive"),
        ResumeRound("/hole19/status/handheld/resume_round"),
        StartRound("/hole19/status/handheld/start_round"),
        FinishRound("/hole19/status/handheld/finish_round"),
        DistanceUnit("/hole19/round/handheld/distance_unit"),
        RoundSummary("/hole19/status/handheld/round_summary"),
        NoOpenRound("/hole19/status/handheld/no_open_round"),
        IsWatchAppOutdated("/hole19/standalone/handheld/is_app_outdated"),
        IsPlaysLikeActive("/hole19/round/handheld/is_plays_like_active"),
        IsClubRecommendationActive("/hole19/round/handheld/is_club_recommendation_active"),
        UserStatsResponse("/hole19/handheld/response/user_monthly_stats"),
        UserDetailsStatsResponse("/hole19/handheld/response/user_monthly_detail_stats"),
        ShowRoundScore("/hole19/round/handheld/show_round_score"),
        UpdatePlayer("/hole19/round/handheld/update_player"),
        MpUpdateInputList("/hole19/round/handheld/mp_update_input_list"),
        MpUpdateInput("/hole19/round/handheld/mp_update_input"),
        UpdateInput("/hole19/round/handheld/update_input"),
        ChangeHole("/hole19/round/handheld/hole_change"),
        SetTee("/hole19/round/handheld/set_tee"),
        PolygonLieRecommendationResponse("/hole19/round/handheld/polygon_lie_recommendation_response"),
        LeaderboardV2("/hole19/round/handheld/leaderboard_v2"),
        ElevationMap("/hole19/round/handheld/elevation_map"),
        StartMapsDownload("/hole19/round/handheld/start_maps_download"),
        TransferMaps("/hole19/round/handheld/transfer_maps"),
        FinishMapsDownload("/hole19/round/handheld/finish_maps_download"),
        ScoringMode("/hole19/round/handheld/scoring_mode"),
        Clubs("/hole19/round/handheld/clubs"),
        /**
         * Like the watch's ComplicationsRequest, this one lives under /complications/hole19/
         * rather than /hole19/.
         */
        ComplicationsResponse("/complications/hole19/response");

        @NotNull
        private final String path;

        FromHandheld(@NotNull String path) {
            this.path = path;
        }

        @Override
        @NotNull
        public String getPath() {
            return path;
        }

        /**
         * The phone path that is exactly path, or null for a null or unknown path.
         */
        public static FromHandheld fromPath(@Nullable String path) {
            // Same exact scan as FromWatch.fromPath, over the 33 phone constants; a watch path
            // string yields null here.
            for (FromHandheld candidate : values()) {
                if (candidate.path.equals(path)) return candidate;
            }
            return null;
        }
    }
}
