package com.dramebex.hole19.common.ui.image

import android.app.Activity
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CompletableDeferred
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Picks one image from the camera or the gallery through [ImagePickerHiddenActivity], which hands
 * the picked image back here.
 */
@Singleton
class FlowImagePicker @Inject constructor() {

    enum class Source { CAMERA, GALLERY }

    private var pendingPick: CompletableDeferred<Uri?>? = null

    /**
     * Opens the camera or the gallery and waits for the picked image; null when the pick is
     * cancelled. A pick that was still waiting ends with null.
     */
    suspend fun pickImage(activity: Activity, source: Source): Uri? {
        val pick = CompletableDeferred<Uri?>()
        pendingPick?.complete(null)
        pendingPick = pick
        activity.startActivity(
            Intent(activity, ImagePickerHiddenActivity::class.java)
                .putExtra(ImagePickerHiddenActivity.EXTRA_SOURCE, source.ordinal)
        )
        return pick.await()
    }

    fun onImagePicked(uri: Uri?) {
        pendingPick?.complete(uri)
        pendingPick = null
    }

    /**
     * The picker screen closed: a pick still waiting gets no image.
     */
    fun onDestroy() {
        onImagePicked(null)
    }
}
