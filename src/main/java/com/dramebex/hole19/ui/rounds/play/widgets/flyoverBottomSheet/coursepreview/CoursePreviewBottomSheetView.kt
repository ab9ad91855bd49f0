/*
 * Course preview variant of the flyover bottom sheet that binds its expanded stub and passes the
 * caller's callbacks to the base setup. It hides the scheduling button when opened from the
 * screens listed in create. Tee display and tee clicks are configured separately, through setupTee
 * and setupTeeClickListener, on the stub's tee cell.
 */
package com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.coursepreview

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.CoursePreviewContext
import com.dramebex.hole19.databinding.BottomSheetCoursePreviewExpandedStubBinding
import com.dramebex.hole19.ui.rounds.play.setup.RoundTeeUi
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.FlyoverBottomSheetView

import hole19.ui.extensions.toGone
import hole19.ui.extensions.toInvisible
import hole19.ui.widgets.H19CellView

import java.util.Locale

class CoursePreviewBottomSheetView : FlyoverBottomSheetView<BottomSheetCoursePreviewExpandedStubBinding> {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override val type: FlyoverBottomViewType
        get() = FlyoverBottomViewType.CoursePreview

    /**
     * Binds an already inflated stub view into the binding type that this class gives to
     * FlyoverBottomSheetView.
     */
    override fun bindStub(view: View): BottomSheetCoursePreviewExpandedStubBinding {
        return BottomSheetCoursePreviewExpandedStubBinding.bind(view)
    }

    fun create(
        fromScreen: CoursePreviewContext,
        onScheduleRound: () -> Unit,
        onExitPreview: () -> Unit,
        nextPage: () -> Unit,
        previousPage: () -> Unit,
        onHoleClick: (Int) -> Unit,
        onReady: () -> Unit = {},
        scrimView: View
    ) {
        // All callbacks go to the base setup first, and onReady defaults to a no-op when the
        // caller omits it.
        setup(
            onScheduleRound,
            onExitPreview,
            nextPage,
            previousPage,
            onHoleClick,
            onReady,
            scrimView
        )
        // Screens that already have a scheduled round don't offer scheduling again
        if (fromScreen in setOf(
                CoursePreviewContext.ROUND_DETAILS,
                CoursePreviewContext.INVITATION_LIST,
                CoursePreviewContext.PLAY_GOLF_SCHEDULED_CARD,
            )
        ) {
            binding.primaryButton.toGone()
        }
    }

    fun hideToolbar() {
        // Made invisible rather than gone, so the hole information keeps its space in the
        // collapsed layout.
        binding.flyoverCollapsedInfo.holeInformation.rootView.toInvisible()
    }

    fun onBackPressed(): Boolean {
        // Always returns false, whatever state the sheet is in.
        return false
    }

    fun setupTee(tee: RoundTeeUi) {
        val cellView = viewStub.playerSelectTeeCell
        cellView.setCellImageShapeAppearance(R.style.ShapeAppearance_Hole19_Image_ExtraSmall)
        cellView.setCellImage(tee.drawable())
        // Only the first character is uppercased, with Locale.ROOT, so "white" shows as "White"
        // whatever the device language.
        cellView.setCellText(tee.name.replaceFirstChar { it.uppercase(Locale.ROOT) })
        // The distance text is built with the cell's own context.
        cellView.setCellSelectedText(tee.distanceAsString(cellView.context))
    }

    fun setupTeeClickListener(onClickListener: () -> Unit) {
        viewStub.playerSelectTeeCell.setOnClickListener {
            onClickListener()
        }
    }
}
