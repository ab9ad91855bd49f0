/*
 * Request body that carries a single premium redeem code under the redeem_code key.
 */
package com.dramebex.hole19.data.network.models.requests.premium

import com.google.gson.annotations.SerializedName

class RedeemCodeRequest(
    @SerializedName("redeem_code")
    val redeemCode: String
)
