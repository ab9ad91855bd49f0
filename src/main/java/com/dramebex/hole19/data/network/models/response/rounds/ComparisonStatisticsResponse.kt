/*
 * Gson model for a response whose "data" object holds two golf statistics sets of the same shape,
 * a six-month average and a handicap benchmark. The shared shape lets callers compare them field
 * by field.
 */
package com.dramebex.hole19.data.network.models.response.rounds

import com.google.gson.annotations.SerializedName

data class ComparisonStatisticsResponse(
    @SerializedName("data")
    val data: ComparisonBenchmarkStatistics
) {
    /**
     * Both nested objects deserialize into the same BenchmarkStatistics class.
     */
    data class ComparisonBenchmarkStatistics(
        @SerializedName("avg_6_months_stats")
        val avg6MonthsStatistics: BenchmarkStatistics,

        @SerializedName("hcp_benchmark_stats")
        val hcpBenchmarkStatistics: BenchmarkStatistics
    )

    /**
     * Every metric is a nullable Float. A missing key or a JSON null leaves it null, so consumers
     * must handle absent metrics rather than treat them as zero.
     */
    data class BenchmarkStatistics(
        @SerializedName("fairway_hit_percentage")
        val fairwayHitPercentage: Float?,

        @SerializedName("greens_in_regulation_percentage")
        val greensInRegulationPercentage: Float?,

        @SerializedName("scrambling_percentage")
        val scramblingPercentage: Float?,

        @SerializedName("up_and_down_percentage")
        val upAndDownPercentage: Float?,

        @SerializedName("putts_per_hole")
        val puttsPerHole: Float?,

        @SerializedName("putts_per_gir")
        val puttsPerGir: Float?,

        @SerializedName("one_putt_percentage")
        val onePuttPercentage: Float?,

        @SerializedName("three_putt_percentage")
        val threePuttPercentage: Float?,

        @SerializedName("eagle_or_better_percentage")
        val eagleOrBetterPercentage: Float?,

        @SerializedName("birdie_percentage")
        val birdiePercentage: Float?,

        @SerializedName("par_percentage")
        val parPercentage: Float?,

        @SerializedName("bogey_percentage")
        val bogeyPercentage: Float?,

        @SerializedName("double_bogey_percentage")
        val doubleBogeyPercentage: Float?,

        @SerializedName("triple_bogey_or_worse_percentage")
        val tripleBogeyOrWorsePercentage: Float?,

        @SerializedName("penalties_per_hole")
        val penaltiesPerHole: Float?
    )
}
