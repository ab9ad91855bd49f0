/*
 * Turns the picked icon's URI into a bitmap and, if that works, saves it through the activity's
 * view model and shows the returned avatar on the avatar cell. uploadAvatar creates a one-shot
 * instance and runs it.
 */
package com.dramebex.hole19.ui.settings

import android.graphics.Bitmap
import android.graphics.drawable.Icon
import com.dramebex.hole19.R
import com.dramebex.hole19.common.ui.image.UriToBitmapConverter

private class ProfileAvatarUpdate(
    private val activity: ProfileSettingsActivity,
    private val icon: Icon,
) {
    public suspend fun run() {
        val result: Bitmap? = UriToBitmapConverter.convert(activity, icon.uri, false)
        // A null bitmap means loading failed, so only the error toast is shown and nothing is
        // saved.
        if (result == null) {
            activity.showToast(activity.getString(R.string.general_pictureLoadingError))
        } else {
            val avatar = activity.viewModel.saveAvatarUseCase(result)
            activity.binding.avatarCell.avatarUrl = avatar
        }
    }

}

suspend fun uploadAvatar(activity: ProfileSettingsActivity, icon: Icon) = ProfileAvatarUpdate(activity, icon).run()
