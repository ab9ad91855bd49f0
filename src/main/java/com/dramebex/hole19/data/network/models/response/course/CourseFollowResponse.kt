/*
 * Reads followers_count; because the only parameter has a default, a missing key gives 0.
 */
package com.dramebex.hole19.data.network.models.response.course

import com.google.gson.annotations.SerializedName

data class CourseFollowResponse(@SerializedName("followers_count") val followersCount: Int = 0)
