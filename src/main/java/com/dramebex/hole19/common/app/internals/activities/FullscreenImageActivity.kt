/*
 * Shows one photo full screen. A caller gets the launching intent from buildIntent, which stores
 * the URL under a private extra key, and onCreate reads that same key and passes the URL to the
 * photo view's loadUrl extension. The layout binding comes from the inflateViewBinding override.
 */
package com.dramebex.hole19.common.app.internals.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.databinding.ActivityFullscreenPhotoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FullscreenImageActivity : Hilt_FullscreenImageActivity<ActivityFullscreenPhotoBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is read as nullable because nothing stops the activity from being started
        // without buildIntent, and the value is passed on unchanged.
        val photoUrl: String? = intent.getStringExtra(EXTRA_PHOTO_URL)
        binding.photoView.loadUrl(photoUrl)
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityFullscreenPhotoBinding {
        return ActivityFullscreenPhotoBinding.inflate(inflater)
    }

    companion object {
        private const val EXTRA_PHOTO_URL = "extraPhotoUrl"

        fun buildIntent(context: Context, mediaUrl: String): Intent {
            return Intent(context, FullscreenImageActivity::class.java)
                .putExtras(
                    bundleOf(EXTRA_PHOTO_URL to mediaUrl)
                )
        }
    }
}
