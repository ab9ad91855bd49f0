/*
 * Invisible activity that runs one camera capture or gallery pick and hands the chosen Uri to the
 * injected FlowImagePicker through onImagePicked. EXTRA_SOURCE in the launching intent selects the
 * flow. The gallery uses the system photo picker when it is available, and an ACTION_PICK intent
 * otherwise. Camera and legacy gallery results arrive in onActivityResult, which then finishes the
 * activity, while photo picker results arrive in the pickVisualMedia callback. cameraPictureUri is
 * kept in the saved state so that a camera result can still be handled after recreation.
 */
package com.dramebex.hole19.common.ui.image

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.dramebex.hole19.databinding.ActivityHiddenImagePickerBinding
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.files.FileUtils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class ImagePickerHiddenActivity : Hilt_ImagePickerHiddenActivity<ActivityHiddenImagePickerBinding>() {

    companion object {
        /**
         * These request codes are matched in onActivityResult. EXTRA_SOURCE holds an index into
         * FlowImagePicker.Source values, and 0 is used when it is absent.
         */
        const val SELECT_PHOTO = 100
        const val TAKE_PHOTO = 101
        const val EXTRA_SOURCE = "source"

        const val CAMERA_PICTURE_URL = "cameraPictureUrl"
    }

    /**
     * The camera is told to write the photo here, and onActivityResult reads the photo from this
     * field rather than from the result intent.
     */
    private var cameraPictureUri: Uri? = null

    @Inject
    lateinit var imagePicker: FlowImagePicker


    /**
     * Registered in a property initializer, which runs before the activity is created, as the
     * Activity Result API requires. A null uri means nothing was picked and is ignored.
     */
    private val pickVisualMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Handle the returned URI
            uri?.also {
                imagePicker.onImagePicked(it)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the picker or camera is already open, so the flow starts only on
        // first creation.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater
    ) = ActivityHiddenImagePickerBinding.inflate(inflater, null, false)

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        cameraPictureUri = savedInstanceState.getParcelable(CAMERA_PICTURE_URL)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(CAMERA_PICTURE_URL, cameraPictureUri)
        super.onSaveInstanceState(outState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a real finish releases the picker; a configuration-change recreation does not.
        if (isFinishing) {
            imagePicker.onDestroy()
        }
    }

    private fun handleIntent(intent: Intent?) {
        if (intent == null) {
            return
        }
        val source = FlowImagePicker.Source.values()[intent.getIntExtra(EXTRA_SOURCE, 0)]
        when (source) {
            FlowImagePicker.Source.CAMERA -> dispatchTakePictureIntent()
            FlowImagePicker.Source.GALLERY -> {
                if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(this)) {
                    pickVisualMedia.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)
                    )
                }
                else {
                    dispatchSelectPictureIntent()
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "hole19_$timeStamp"
        return File.createTempFile(imageFileName, ".jpg", getExternalFilesDir(null))
    }


    private fun dispatchSelectPictureIntent() {
            val mineTypes = arrayOf("image/*", "video/*")
            val intent = Intent(Intent.ACTION_PICK).setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "*/*"
            ).apply { putExtra(Intent.EXTRA_MIME_TYPES, mineTypes) }
            startActivityForResult(intent, SELECT_PHOTO)
    }

    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Create the File where the photo should go
        val photoFile = try {
            createImageFile()
        } catch (ex: IOException) {
            finish()
            null
        }
        if (photoFile != null) {
            val photoURI = FileUtils.getUriForFile(this, "com.dramebex.hole19.beta", photoFile)
            cameraPictureUri = photoURI
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            startActivityForResult(takePictureIntent, TAKE_PHOTO)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            when(requestCode) {
                SELECT_PHOTO -> {
                    if (data != null) {
                        // data.data may be null and is passed on as it is.
                        imagePicker.onImagePicked(data.data)
                    }

                }
                TAKE_PHOTO -> {
                    cameraPictureUri?.apply {
                        imagePicker.onImagePicked(this)
                    }
                }
            }
        }
        // Runs for every result code, cancellation included, so the activity closes after any
        // legacy flow.
        finish()
    }
}
