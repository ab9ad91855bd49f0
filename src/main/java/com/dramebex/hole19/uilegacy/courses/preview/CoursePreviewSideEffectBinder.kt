/*
 * Turns course preview side effects into actions on the preview activity: a cellular download
 * prompt, navigation to round setup, or closing the screen. Effects are collected only while the
 * activity's lifecycle is at least minActiveState, and collection starts again whenever the
 * lifecycle returns to that state.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class CoursePreviewSideEffectBinder(
    private val componentActivity: ComponentActivity,
    private val minActiveState: Lifecycle.State,
    private val source: Flow<CoursePreviewSideEffect>,
    private val coursePreviewActivity: CoursePreviewActivity,
) {
    suspend fun bind() {
        componentActivity.repeatOnLifecycle(minActiveState) {
            source.collectLatest { effect ->
                when (effect) {
                    is CoursePreviewSideEffect.ShowDownloadOnCellularConfirmationDialog -> {
                        H19AlertDialog.Builder().apply {
                            message(R.string.coursePreview_downloadCourseImagesOnCellularPrompt)
                            positiveButton(R.string.general_ok) {
                                // Confirming starts the course download through the activity's
                                // view model.
                                coursePreviewActivity.viewModel.downloadCourse()
                            }
                            negativeButton(R.string.general_cancel) {
                                // Declining the cellular download closes the preview instead of
                                // leaving it without a download.
                                coursePreviewActivity.finish()
                            }
                            cancelable(false)
                        }.show(coursePreviewActivity.supportFragmentManager)
                    }
                    is CoursePreviewSideEffect.OpenRoundSetup -> {
                        // The facility id carried by the effect is passed on to round setup
                        // unchanged.
                        coursePreviewActivity.navigateToPlayRound(effect.facilityId)
                    }
                    is CoursePreviewSideEffect.Finish -> {
                        coursePreviewActivity.finish()
                    }
                }
            }
        }
    }
}
