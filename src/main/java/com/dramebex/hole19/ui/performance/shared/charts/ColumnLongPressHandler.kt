/*
 * Turns a long press and drag over a column chart into a column selection: the press picks the
 * column nearest the touch's x position, dragging moves the selection, and the end of the gesture
 * clears it. The chosen index is written into a shared MutableIntState, so any reader of that
 * state sees the change. The callback receives the column's tooltip label and its value as an Int,
 * or null when the selection ends. Haptic feedback marks the start and each later change of
 * column.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import com.dramebex.hole19.ui.performance.shared.charts.extensions.detectLongPressSelectionGesture
import com.dramebex.hole19.ui.performance.shared.models.ColumnChartDataUi
import com.dramebex.hole19.ui.performance.shared.models.ColumnSelectionInfo

internal class ColumnLongPressHandler(
    private val dimensions: ColumnChartDimensions,
    private val columns: List<ColumnChartDataUi>,
    private val hapticFeedback: HapticFeedback,
    private val selectedIndex: MutableIntState,
    private val onSelectionChange: (ColumnSelectionInfo?) -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectLongPressSelectionGesture(
            onSelectionStart = { offset ->
                val index = findClosestColumnIndex(offset.x, dimensions, columns.size)
                selectedIndex.intValue = index
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)

                val column = columns.getOrNull(index)
                if (column != null) {
                    // When getOrNull finds no column at the index, the index is still stored but
                    // no callback fires.
                    onSelectionChange(
                        ColumnSelectionInfo(
                            column.tooltipLabel,
                            column.value?.toInt(),
                        ),
                    )
                }
                Unit
            },
            onSelectionChange = { offset ->
                val index = findClosestColumnIndex(offset.x, dimensions, columns.size)
                if (index != selectedIndex.intValue) {
                    // The comparison with the stored index means a drag inside the same column
                    // does nothing; haptics and the callback fire only when the nearest column
                    // changes.
                    selectedIndex.intValue = index
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)

                    val column = columns.getOrNull(index)
                    if (column != null) {
                        onSelectionChange(
                            ColumnSelectionInfo(
                                column.tooltipLabel,
                                column.value?.toInt(),
                            ),
                        )
                    }
                }
                Unit
            },
            onSelectionEnd = {
                selectedIndex.intValue = -1
                onSelectionChange(null)
            },
        )
    }
}
