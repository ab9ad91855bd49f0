/*
 * Wraps a search result whose "data" key holds course identity items, starting empty.
 */
package com.dramebex.hole19.data.network.models.response.courseidentity

import com.google.gson.annotations.SerializedName

class CourseIdentitySearchResponse {

    @SerializedName("data")
    var data: List<CourseIdentityItemResponse> = ArrayList()
}
