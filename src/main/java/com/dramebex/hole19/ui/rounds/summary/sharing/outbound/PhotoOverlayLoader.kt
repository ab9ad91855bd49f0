/*
 * Builds the photo overlay by calling the view model's buildPhotoOverlayData with the share data
 * and the model's imagePath, read when invoked.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound

import com.dramebex.hole19.domain.rounds.models.RoundShareData
import com.dramebex.hole19.ui.rounds.common.models.ShareRoundPhotoOverlayUi

internal class PhotoOverlayLoader(
    private val model: ShareRoundViewModel,
    private val roundShareData: RoundShareData,
) {
    suspend operator fun invoke(): ShareRoundPhotoOverlayUi =
        with(model) {
            buildPhotoOverlayData(roundShareData, imagePath)
        }
}
