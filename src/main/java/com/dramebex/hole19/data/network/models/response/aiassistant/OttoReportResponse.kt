/*
 * Gson model of a report reply. It holds a content version, a created flag and an optional report
 * body with per-area notes, one key takeaway, recommendations and a conclusion.
 */
package com.dramebex.hole19.data.network.models.response.aiassistant

import com.google.gson.annotations.SerializedName

data class OttoReportResponse(
    @SerializedName("content_version")
    val contentVersion: String,
    
    @SerializedName("created")
    val created: Boolean,
    
    @SerializedName("data")
    val data: ReportContent?
) {
    /**
     * Present only when data is non-null. gameAreas and conclusion are declared non-null, but Gson
     * can still leave them null if the JSON omits them.
     */
    data class ReportContent(
        @SerializedName("game_areas")
        val gameAreas: GameAreas,
        
        @SerializedName("key_takeaway")
        val keyTakeaway: KeyTakeaway?,
        
        @SerializedName("recommendations")
        val recommendations: List<String>?,
        
        @SerializedName("conclusion")
        val conclusion: String
    )
    
    /**
     * Each area's text is nullable, so any area missing from the JSON stays null.
     */
    data class GameAreas(
        @SerializedName("driving")
        val driving: String?,
        
        @SerializedName("approach")
        val approach: String?,
        
        @SerializedName("short_game")
        val shortGame: String?,
        
        @SerializedName("putting")
        val putting: String?,
        
        @SerializedName("scoring")
        val scoring: String?
    )
    
    data class KeyTakeaway(
        @SerializedName("text")
        val text: String,
        
        @SerializedName("game_area")
        val gameArea: String
    )
}
