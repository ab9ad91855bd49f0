/*
 * Holds the chart's current selection as three Compose snapshot states: index, detail and
 * on-screen point. Reads made during composition therefore trigger recomposition when any of them
 * changes. select writes all three and clear resets all three to null, so callers that use only
 * these two methods keep the fields either all set or all null.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset

import com.dramebex.hole19.domain.performance.models.HistoricalDataPointDetail

@Stable
class HistoricalDataSelectionState {
    /**
     * Null means no point is selected; the public property only reads and writes this state.
     */
    private val selectedIndexState: MutableState<Int?> = mutableStateOf<Int?>(null)
    var selectedIndex: Int?
        get() = selectedIndexState.value
        set(value) {
            selectedIndexState.value = value
        }

    private val selectedDetailState: MutableState<HistoricalDataPointDetail?> =
        mutableStateOf<HistoricalDataPointDetail?>(null)
    var selectedDetail: HistoricalDataPointDetail?
        get() = selectedDetailState.value
        set(value) {
            selectedDetailState.value = value
        }

    private val selectedPointState: MutableState<Offset?> = mutableStateOf<Offset?>(null)
    var selectedPoint: Offset?
        get() = selectedPointState.value
        set(value) {
            selectedPointState.value = value
        }

    /**
     * The three writes are separate snapshot writes, made in this order.
     */
    fun select(index: Int, detail: HistoricalDataPointDetail, point: Offset) {
        selectedIndex = index
        selectedDetail = detail
        selectedPoint = point
    }

    fun clear() {
        selectedIndex = null
        selectedDetail = null
        selectedPoint = null
    }
}
