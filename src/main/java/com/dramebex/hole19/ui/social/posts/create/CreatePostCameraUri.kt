/*
 * Shows a camera-captured image by passing its Uri to setImageFromUri.
 */
package com.dramebex.hole19.ui.social.posts.create

import android.net.Uri

internal fun CreatePostActivity.onCameraUriReceived(uri: Uri) {
    setImageFromUri(uri)
}
