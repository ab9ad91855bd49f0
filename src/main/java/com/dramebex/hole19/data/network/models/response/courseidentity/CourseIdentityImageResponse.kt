/*
 * Gson-mapped image entry; resolutions stays null when absent, and its private setter leaves only
 * this class or reflection able to assign it.
 */
package com.dramebex.hole19.data.network.models.response.courseidentity

import com.google.gson.annotations.SerializedName

class CourseIdentityImageResponse {
    @SerializedName(value = "url")
    var url: String = ""

    @SerializedName(value = "resolutions")
    var resolutions: CourseIdentityImageResolutionsResponse? = null
        private set
}
