/*
 * Holds the create-or-edit challenge form as mutable, parcelable fields; every field but imageSlug
 * may be null, and imageSlug defaults to the first CreateChallengeImage entry's slug.
 */
package com.dramebex.hole19.domain.challenges.models

import android.os.Parcelable
import com.dramebex.hole19.ui.challenges.creation.CreateChallengeImage
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateOrEditChallengeParams(
    var token: String? = null,

    var title: String? = null,
    var startDate: OffsetDateTime? = null,
    var endDate: OffsetDateTime? = null,
    var goal: ChallengeGoal? = null,
    var description: String? = null,
    var imageSlug: String = CreateChallengeImage.entries[0].slug,
    var totalParticipants: Int? = null,
    var publicId: String? = null,
) : Parcelable
