/*
 * Gson-mapped summary of one course identity, every property read-only with a default, so Kotlin
 * emits a no-argument constructor that Gson can use and absent keys keep their defaults. The class
 * is open for subclasses, and its toString turns the object back into indented JSON instead of the
 * usual field listing.
 */
package com.dramebex.hole19.data.network.models.response.courseidentity

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

open class CourseIdentityItemResponse(
    @SerializedName(value = "public_id")
    val publicId: String = "",

    @SerializedName(value = "name")
    val name: String = "",

    @SerializedName(value = "avg_rating")
    val avgRating: Float = 0f,

    @SerializedName(value = "images")
    val images: List<CourseIdentityImageResponse> = emptyList(),

    @SerializedName(value = "location")
    val location: String = "",

    @SerializedName(value = "latitude")
    val latitude: Double = 0.0,

    @SerializedName(value = "longitude")
    val longitude: Double = 0.0,

    @SerializedName(value = "profile_url")
    val profileUrl: String = "",

    @SerializedName(value = "region_slug")
    val regionSlug: String = "",

    @SerializedName(value = "slug")
    val slug: String = "",

    @SerializedName(value = "country_code")
    val countryCode: String = "",

    @SerializedName(value = "following")
    val isFollowing: Boolean = false,

    @SerializedName(value = "holes_count")
    val holeCount: Int = 0
) {
    /**
     * Creates a new Gson on every call; toJson uses the runtime class, so a subclass's
     * serializable fields are written out too.
     */
    override fun toString(): String {
        val gsonBuilder: GsonBuilder = GsonBuilder()
        gsonBuilder.setPrettyPrinting()
        val gson = gsonBuilder.create()
        return gson.toJson(this)
    }
}
