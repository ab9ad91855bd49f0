/*
 * Shows a bottom sheet offering camera, gallery or cancel. A tap on camera or gallery passes the
 * matching RxImagePicker.Source to the callback given to newInstance, and every button then closes
 * the sheet.
 */
package com.dramebex.hole19.common.ui.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dramebex.hole19.databinding.LayoutImagePickerBinding
import hole19.ui.widgets.bottomsheet.H19BottomSheetFragment

@Deprecated("Use PhotoPickerBottomSheetDialog instead")
class ImagePickerBottomSheetFragment : H19BottomSheetFragment<LayoutImagePickerBinding>() {

    /**
     * Held only in memory, not in fragment arguments, so a sheet that the system recreates has no
     * listener and its buttons only dismiss it.
     */
    private var listener: ((RxImagePicker.Source) -> Unit)? = null

    companion object {
        fun newInstance(listener: ((RxImagePicker.Source) -> Unit)?=null): ImagePickerBottomSheetFragment {
            return ImagePickerBottomSheetFragment().apply {
                this.listener = listener
            }
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): LayoutImagePickerBinding {
        return LayoutImagePickerBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding!!.selectCameraButton.setOnClickListener {
            // The callback runs before dismiss(), while the sheet is still showing.
            listener?.invoke(RxImagePicker.Source.CAMERA)
            dismiss()
        }

        _binding!!.selectGalleryButton.setOnClickListener {
            listener?.invoke(RxImagePicker.Source.GALLERY)
            dismiss()
        }

        _binding!!.cancelButton.setOnClickListener {
            dismiss()
        }
    }
}
