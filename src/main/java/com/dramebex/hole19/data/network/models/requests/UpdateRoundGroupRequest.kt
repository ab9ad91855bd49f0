/*
 * Request body whose one flag is serialized under the JSON key owner_restricted_settings.
 */
package com.dramebex.hole19.data.network.models.requests

import com.google.gson.annotations.SerializedName

data class UpdateRoundGroupRequest(@SerializedName(value = "owner_restricted_settings") val isOwnerRestrictedSettings: Boolean)
