/*
 * Holds a course's gross and net leaderboards, each a list of users with their rank and score; the
 * fields start as empty lists or zero, so a key absent from the JSON leaves them usable.
 */
package com.dramebex.hole19.data.network.models.response.course

import com.dramebex.hole19.data.network.models.response.social.UserPreviewResponse

class LeaderboardResponse {

    var leaderboards = Leaderboards()

    class Leaderboards {
        var gross: List<LeaderboardItem> = ArrayList()
        var net: List<LeaderboardItem> = ArrayList()
    }

    class LeaderboardItem {
        var rank = 0
        var score = 0
        var user = UserPreviewResponse()
    }
}
