/*
 * Configures the shared flyover bottom sheet for play-by-play. The finish action goes to the
 * primary button, and the secondary button does nothing. Once the sheet is ready, the secondary
 * button is hidden along with the tee controls. Choosing a hole collapses the sheet before the
 * caller's hole callback runs. None of these callbacks are wired until create is called.
 */
package com.dramebex.hole19.ui.rounds.playbyplay

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.dramebex.hole19.databinding.BottomSheetCoursePreviewExpandedStubBinding
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.FlyoverBottomSheetView

import hole19.ui.extensions.toGone

class PlayByPlayBottomSheetView(
    context: Context,
    attrs: AttributeSet? = null,
) : FlyoverBottomSheetView<BottomSheetCoursePreviewExpandedStubBinding>(context, attrs) {

    override val type: FlyoverBottomViewType
        get() = FlyoverBottomViewType.PlayByPlay

    override fun bindStub(view: View) = BottomSheetCoursePreviewExpandedStubBinding.bind(view)

    fun create(
        nextPage: () -> Unit,
        previousPage: () -> Unit,
        onHoleClick: (Int) -> Unit,
        onFinishClick: () -> Unit,
        scrimView: View,
    ) {
        setup(
            onPrimaryButtonClick = onFinishClick,
            onSecondaryButtonClick = {},
            nextPage = nextPage,
            previousPage = previousPage,
            onHoleClick = {
                collapse()
                onHoleClick(it)
            },
            // Play-by-play has no tee selection, so hide the tee controls
            onReady = {
                binding.secondaryButton.toGone()
                viewStub.playerSelectTeeCell.toGone()
                viewStub.selectTeeText.toGone()
            },
            scrimView = scrimView,
        )
    }
}
