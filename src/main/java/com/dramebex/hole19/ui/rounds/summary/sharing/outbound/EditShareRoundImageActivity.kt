/*
 * Lets the user replace the photo under a round's share overlay, from the gallery or the camera,
 * and see the overlay on it before going back. Done returns the chosen image to the share dialog;
 * leaving without a new photo returns nothing.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.dramebex.hole19.R
import com.dramebex.hole19.common.ui.image.FlowImagePicker
import com.dramebex.hole19.databinding.ActivityEditShareRoundImageBinding
import com.dramebex.hole19.ui.rounds.common.models.ShareRoundPhotoOverlayUi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditShareRoundImageActivity : Hilt_EditShareRoundImageActivity<ActivityEditShareRoundImageBinding>() {

    @Inject
    lateinit var imagePicker: FlowImagePicker

    /** The photo picked here, if any; only it is returned by Done. */
    private var pickedImage: String? = null

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityEditShareRoundImageBinding =
        ActivityEditShareRoundImageBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onSystemBarsInsets(autoTopInsets = true, autoBottomInsets = true)
        setToolbarLayout(binding.toolbarLayout, getString(R.string.shareRound_editPhoto_title))

        pickedImage = savedInstanceState?.getString(EXTRA_IMAGE_PATH)
        val overlay = getOverlay(intent)
        pickedImage?.let { overlay.imageUrl = it }
        binding.shareImageView.setup(overlay)
        // Tapping the photo switches the overlay text between white and black, as in the dialog.
        binding.shareImageView.setOnClickListener { binding.shareImageView.toggleTextColor() }

        binding.choosePhotoButton.setOnClickListener { pick(FlowImagePicker.Source.GALLERY) }
        binding.takePhotoButton.setOnClickListener { pick(FlowImagePicker.Source.CAMERA) }
        binding.doneButton.setOnClickListener {
            val image = pickedImage
            if (image == null) {
                setResult(Activity.RESULT_CANCELED)
            } else {
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_IMAGE_PATH, image))
            }
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_IMAGE_PATH, pickedImage)
    }

    private fun pick(source: FlowImagePicker.Source) {
        lifecycleScope.launch {
            // A cancelled pick keeps the current photo.
            val uri = imagePicker.pickImage(this@EditShareRoundImageActivity, source) ?: return@launch
            pickedImage = uri.toString()
            binding.shareImageView.setShareImage(uri.toString())
        }
    }

    companion object {
        private const val EXTRA_OVERLAY = "extra_share_overlay"
        private const val EXTRA_IMAGE_PATH = "extra_image_path"

        fun buildIntent(context: Context, overlay: ShareRoundPhotoOverlayUi): Intent =
            Intent(context, EditShareRoundImageActivity::class.java).putExtra(EXTRA_OVERLAY, overlay)

        /** The image chosen here, from the activity's result data. */
        fun getImagePath(data: Intent): String? = data.getStringExtra(EXTRA_IMAGE_PATH)

        private fun getOverlay(intent: Intent): ShareRoundPhotoOverlayUi =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(EXTRA_OVERLAY, ShareRoundPhotoOverlayUi::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(EXTRA_OVERLAY) as? ShareRoundPhotoOverlayUi
            } ?: ShareRoundPhotoOverlayUi()
    }
}
