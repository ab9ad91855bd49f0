/*
 * Shows a bottom sheet for picking a photo from the gallery, taking one with the camera, removing
 * the current photo, or cancelling, and reports the outcome to the parent fragment manager under
 * one result key. Callers build it through newInstance, which stores the source screen and whether
 * the remove option is shown. A picked or captured image is turned into an Icon before it is
 * posted, and the dialog then dismisses itself. Parents read the shared result bundle with
 * getPhotoResult or wasPhotoDeleted.
 */
package com.dramebex.hole19.common.ui.image

import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.PhotoFromScreen
import com.dramebex.hole19.analytics.PhotoSelection
import com.dramebex.hole19.databinding.DialogPhotoPickerBinding
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.toIconWithProperOrientation
import hole19.core.files.FileUtils
import javax.inject.Inject

@AndroidEntryPoint
class PhotoPickerBottomSheetDialog : Hilt_PhotoPickerBottomSheetDialog<DialogPhotoPickerBinding>() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Read lazily from the arguments set by newInstance; the `!!` throws if there are no arguments
     * or the entry is not a PhotoFromScreen.
     */
    private val fromScreen: PhotoFromScreen by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(FROM_SCREEN, PhotoFromScreen::class.java)
            } else {
                it.getSerializable(FROM_SCREEN) as? PhotoFromScreen
            }
        }!!
    }

    /**
     * Set by trackTakePhoto just before a launch, then read and cleared by the camera callback so
     * the completed add is tagged with the same selection.
     */
    private var photoSelection: PhotoSelection? = null

    /**
     * Registered at construction because the activity result API requires registration before the
     * fragment is started; a null uri means the user backed out, so nothing is posted and the
     * dialog stays open.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                setFragmentResult(uri)
            }
        }

    /**
     * Lazy, so the temp file is created only on the first camera launch and the callback posts the
     * same Uri the camera wrote to.
     */
    private val pictureUri: Uri by lazy {
        val picturesFile = FileUtils.createTempPicturesFile(requireContext())
        FileUtils.getUriForFile(requireContext(), "com.dramebex.hole19.beta", picturesFile)
    }

    private val takePicture =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            // False when capture was cancelled or failed; nothing is tracked and the dialog stays
            // open.
            if (!it) return@registerForActivityResult

            // Throws IllegalStateException if no selection was recorded before the launch.
            requireNotNull(photoSelection) { "We must have a selection." }
                .let { analyticsTracker.track(AnalyticsEvent.AddPhoto(fromScreen, it, null)) }

            photoSelection = null

            setFragmentResult(pictureUri)
        }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogPhotoPickerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            galleryButton.setOnClickListener {
                trackTakePhoto(PhotoSelection.EXISTING)
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            takePhotoButton.setOnClickListener {
                trackTakePhoto(PhotoSelection.NEW)
                takePicture.launch(pictureUri)
            }
            removePhotoButton.run {
                val showRemoveOption = requireArguments().getBoolean(SHOW_REMOVE_OPTION)
                visibility = if (showRemoveOption) View.VISIBLE else View.GONE
            }
            // The value is null on purpose: the key's presence alone is the signal, which
            // wasPhotoDeleted checks with containsKey.
            removePhotoButton.setOnClickListener {
                setFragmentResult(
                    FRAGMENT_RESULT_KEY,
                    bundleOf(PHOTO_DELETED to null)
                )
                dismiss()
            }
            cancelButton.setOnClickListener {
                analyticsTracker.track(AnalyticsEvent.CancelPhoto(fromScreen))
                dismiss()
            }
        }
    }

    /**
     * Both the gallery and camera paths end here, so the parent always receives an Icon rather
     * than a Uri.
     */
    private fun setFragmentResult(uri: Uri) {
        val icon = uri.toIconWithProperOrientation(requireContext())
        parentFragmentManager.setFragmentResult(
            FRAGMENT_RESULT_KEY,
            bundleOf(PHOTO_RESULT to icon)
        )
        dismiss()
    }

    private fun trackTakePhoto(photoSelection: PhotoSelection) {
        this@PhotoPickerBottomSheetDialog.photoSelection = photoSelection
        analyticsTracker.track(AnalyticsEvent.TakePhoto(fromScreen, photoSelection))
    }

    companion object {
        fun newInstance(
            fromScreen: PhotoFromScreen,
            showRemoveOption: Boolean = false,
        ): PhotoPickerBottomSheetDialog {
            val dialog = PhotoPickerBottomSheetDialog()
            dialog.arguments = bundleOf(
                SHOW_REMOVE_OPTION to showRemoveOption,
                FROM_SCREEN to fromScreen,
            )
            return dialog
        }

        const val FRAGMENT_RESULT_KEY = "PhotoPickerBottomSheetDialogResult"

        const val SHOW_REMOVE_OPTION = "ShowRemoveOption"
        const val FROM_SCREEN = "FromScreen"

        const val PHOTO_RESULT = "Result"
        const val PHOTO_DELETED = "Deleted"

        /**
         * Returns null for a delete result, because only PHOTO_RESULT holds an Icon.
         */
        fun getPhotoResult(result: Bundle): Icon? =
            if (Build.VERSION.SDK_INT >= 33) {
                result.getParcelable(PHOTO_RESULT, Icon::class.java)
            } else {
                result.getParcelable(PHOTO_RESULT) as? Icon
            }

        fun wasPhotoDeleted(result: Bundle) = result.containsKey(PHOTO_DELETED)
    }
}
