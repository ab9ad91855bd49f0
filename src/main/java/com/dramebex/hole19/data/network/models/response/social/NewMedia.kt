package com.dramebex.hole19.data.network.models.response.social

import com.google.gson.annotations.SerializedName

/**
 * A media slot the server opened for an upload: the bytes go to uploadUrl with PUT.
 */
class NewMedia {
    @SerializedName("upload_url")
    var uploadUrl: String? = null
}
