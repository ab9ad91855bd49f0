/*
 * Holds one parsed comment. Gson fills each field from its @SerializedName key, and keys missing
 * from the JSON keep their initial values.
 */
package com.dramebex.hole19.data.network.models.response.social

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.domain.social.models.PostTextEntities
import java.time.OffsetDateTime

class CommentResponse {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("user")
    var user: UserPreviewResponse? = null
        /**
         * Gson writes fields by reflection, so these private setters only stop app code from
         * changing values after parsing.
         */
        private set

    @SerializedName("text")
    var text: String? = null
        private set

    @SerializedName("entities")
    var entities: PostTextEntities? = null
        private set

    @SerializedName("created_at")
    var createdAt: OffsetDateTime? = null
        private set
}
