/*
 * Passes a picked gallery Uri to the view model with its MIME type, or an empty string when none
 * is reported.
 */
package com.dramebex.hole19.ui.social.posts.create

import android.net.Uri

internal fun CreatePostActivity.onGalleryUriReceived(uri: Uri) {
    viewModel.setGalleryImage(uri, contentResolver.getType(uri) ?: "")
}
