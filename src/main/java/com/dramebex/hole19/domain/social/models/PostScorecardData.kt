/*
 * Parses a stored post's scorecard JSON into the scorecard class that fits its game mode.
 */
package com.dramebex.hole19.domain.social.models

import com.google.gson.Gson
import com.dramebex.hole19.data.database.realm.social.models.PostRealm
import hole19.sharedLegacy.domain.models.isMatchPlayNew

fun PostRealm.toPostScorecardData(): PostScorecardData? {
    // Match play parses as PostMatchplayScorecardData; every other mode uses the general-play
    // class.
    val clazz: Class<out PostScorecardData> = if (roundGameMode.isMatchPlayNew) {
        PostMatchplayScorecardData::class.java
    } else PostGeneralPlayScorecardData::class.java

    return Gson().fromJson(
        scorecard, clazz
    )
}
