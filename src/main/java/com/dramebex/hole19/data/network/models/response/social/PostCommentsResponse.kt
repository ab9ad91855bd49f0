package com.dramebex.hole19.data.network.models.response.social

import com.google.gson.annotations.SerializedName

/**
 * One page of a post's comments; paging holds the cursor of the next page.
 */
class PostCommentsResponse {
    @SerializedName("comments")
    var comments: List<CommentResponse>? = null

    @SerializedName("paging")
    var paging: Pagination? = null
}
