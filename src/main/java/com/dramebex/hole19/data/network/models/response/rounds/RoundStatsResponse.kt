/*
 * Holds a round's statistics as parsed by Gson from a JSON response, one read-only property per
 * key. Each @SerializedName string must match the server key exactly, while the Kotlin name can
 * differ, so a property can be renamed freely but changing the annotation string breaks the
 * mapping. Totals are split by par (3, 4, 5), by score against par, by putt count, and into paired
 * counts such as sand saves beside possible sand saves.
 */
package com.dramebex.hole19.data.network.models.response.rounds

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.response.social.MatchPlayPostResponse

/**
 * Every constructor parameter has a default, so on the JVM Kotlin also generates a no-argument
 * constructor, and Gson keeps these defaults for any key missing from the JSON. For example, a
 * body holding only {"total_of_strokes": 85} gives totalOfStrokes 85, totalOfPlayers 1, every
 * other count 0, and null for matchplay, scoreDifferential and
 * scoreDifferentialAdjustedGrossScore. Those three are the only nullable fields, so callers must
 * handle null for them. Some names drop parts of their key, as with total_of_holes_eagle_precise
 * and total_of_1_putts.
 */
data class RoundStatsResponse(

    @SerializedName("total_of_players")
    val totalOfPlayers: Int = 1,

    @SerializedName("matchplay")
    val matchplay: MatchPlayPostResponse? = null,

    @SerializedName("net_score_stableford")
    val netScoreStableford: Int = 0,

    @SerializedName("gross_score_stableford")
    val grossScoreStableford: Int = 0,

    @SerializedName("net_score_stroke_play")
    val netScoreStrokePlay: Int = 0,

    @SerializedName("score_differential")
    val scoreDifferential: Float? = null,

    @SerializedName("score_differential_adjusted_gross_score")
    val scoreDifferentialAdjustedGrossScore: Int? = null,

    @SerializedName("total_of_played_holes")
    val totalOfPlayedHoles: Int = 0,

    @SerializedName("total_of_played_holes_par3")
    val totalOfPlayedHolesPar3: Int = 0,

    @SerializedName("total_of_played_holes_par4")
    val totalOfPlayedHolesPar4: Int = 0,

    @SerializedName("total_of_played_holes_par5")
    val totalOfPlayedHolesPar5: Int = 0,

    @SerializedName("total_par_of_played_holes")
    val totalParOfPlayedHoles: Int = 0,

    @SerializedName("total_of_strokes")
    val totalOfStrokes: Int = 0,

    @SerializedName("total_of_strokes_par3")
    val totalOfStrokesPar3: Int = 0,

    @SerializedName("total_of_strokes_par4")
    val totalOfStrokesPar4: Int = 0,

    @SerializedName("total_of_strokes_par5")
    val totalOfStrokesPar5: Int = 0,

    @SerializedName("total_of_penalties")
    val totalOfPenalties: Int = 0,

    @SerializedName("total_of_holes_albatross_or_better")
    val totalOfHolesAlbatrossOrBetter: Int = 0,

    @SerializedName("total_of_holes_eagle_precise")
    val totalOfHolesEagle: Int = 0,

    @SerializedName("total_of_holes_birdie")
    val totalOfHolesBirdie: Int = 0,

    @SerializedName("total_of_holes_par")
    val totalOfHolesPar: Int = 0,

    @SerializedName("total_of_holes_bogey")
    val totalOfHolesBogey: Int = 0,

    @SerializedName("total_of_holes_2bogey_precise")
    val totalOfHoles2Bogey: Int = 0,

    @SerializedName("total_of_holes_3bogey_or_worse")
    val totalOfHoles3BogeyOrWorse: Int = 0,

    @SerializedName("total_of_scratched_holes")
    val totalOfScratchedHoles: Int = 0,

    @SerializedName("total_of_possible_fwh_holes")
    val totalOfPossibleFwhHoles: Int = 0,

    @SerializedName("total_of_fairways_hit")
    val totalOfFairwaysHit: Int = 0,

    @SerializedName("total_of_fairways_left")
    val totalOfFairwaysLeft: Int = 0,

    @SerializedName("total_of_fairways_right")
    val totalOfFairwaysRight: Int = 0,

    @SerializedName("total_of_fairways_other")
    val totalOfFairwaysOther: Int = 0,

    @SerializedName("total_of_gir")
    val totalOfGir: Int = 0,

    @SerializedName("total_of_gir_scratched")
    val totalOfGirScratched: Int = 0,

    @SerializedName("total_of_gir_with_putts")
    val totalOfGirWithPutts: Int = 0,

    @SerializedName("total_of_putts_with_gir")
    val totalOfPuttsWithGir: Int = 0,

    @SerializedName("total_of_putts")
    val totalOfPutts: Int = 0,

    @SerializedName("total_of_holes_with_putts")
    val totalOfHolesWithPutts: Int = 0,

    @SerializedName("total_of_1_putts")
    val totalOf1PuttHoles: Int = 0,

    @SerializedName("total_of_2_putts")
    val totalOf2PuttHoles: Int = 0,

    @SerializedName("total_of_3_putts")
    val totalOf3PuttHoles: Int = 0,

    @SerializedName("total_of_scrambling")
    val totalOfScrambling: Int = 0,

    @SerializedName("total_of_possible_scrambling")
    val totalOfPossibleScrambling: Int = 0,

    @SerializedName("total_of_up_and_downs")
    val totalOfUpAndDowns: Int = 0,

    @SerializedName("total_of_possible_up_and_downs")
    val totalOfPossibleUpAndDowns: Int = 0,

    @SerializedName("total_of_sand_saves")
    val totalOfSandSaves: Int = 0,

    @SerializedName("total_of_possible_sand_saves")
    val totalOfPossibleSandSaves: Int = 0
)
