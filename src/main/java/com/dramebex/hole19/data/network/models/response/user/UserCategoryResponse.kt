package com.dramebex.hole19.data.network.models.response.user

import com.google.gson.annotations.SerializedName

/**
 * The kind of account: a golfer, or a golf buggy's shared account.
 */
enum class UserCategoryResponse {
    @SerializedName("golfer")
    Golfer,

    @SerializedName("buggy_mode")
    BuggyMode,
}
