package com.dramebex.hole19.ui.rounds.play.flyover

import kotlinx.coroutines.flow.update

/**Updates the viewsState for the flyover auto-zoom
 * */
suspend fun RoundFlyoverViewModel.updateAutoZoom(autoZoom: Boolean) {
    // update applies the copy atomically, keeping concurrent changes to other fields.
    _viewsState.update {
        it.copy(isAutoZoomEnabled = autoZoom)
    }
}
