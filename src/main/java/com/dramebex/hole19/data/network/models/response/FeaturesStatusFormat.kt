package com.dramebex.hole19.data.network.models.response

import com.google.gson.annotations.SerializedName

/**
 * The server's on/off state of the requested features, with an md5 of that state that the next
 * request sends back as If-None-Match.
 */
data class FeaturesStatusFormat(
    @SerializedName("features") val features: List<FeatureStatus>,
    @SerializedName("md5") val md5: String,
) {
    data class FeatureStatus(
        @SerializedName("slug") val slug: String,
        @SerializedName("active") val active: Boolean,
    )
}
