package com.dramebex.hole19.data.network.models.response.rounds

import com.google.gson.annotations.SerializedName

/**
 * The user's strokes gained over the filtered rounds, overall and by shot category.
 */
data class UserStrokesGainedResponse(
    @SerializedName("overall")
    val overall: Float?,
    @SerializedName("off_the_tee")
    val offTheTee: Float?,
    @SerializedName("approach_the_green")
    val approachTheGreen: Float?,
    @SerializedName("around_the_green")
    val aroundTheGreen: Float?,
    @SerializedName("putting")
    val putting: Float?,
)
