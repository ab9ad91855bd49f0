package com.dramebex.hole19.ui.rounds.play.flyover.view

import hole19.location.models.ViewPoint

/** Told by the flyover's input layer when a marker is dragged to a new point or an edit mode starts. */
interface AdvancedInputDragListener {
    fun onPlayerMarkerDrag(dragFinishViewPoint: ViewPoint)
    fun onTeeMarkerDrag(dragFinishViewPoint: ViewPoint)
    fun onFlagMarkerDrag(dragFinishViewPoint: ViewPoint)
    fun onShotMarkerDrag(index: Int, dragFinishViewPoint: ViewPoint)
    fun onStartEditTeeMode()
    fun onStartEditShotMode(index: Int)
    fun onStartFlagEditMode()
}
