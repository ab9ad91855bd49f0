/*
 * Saves a bitmap under the given filename through the injected image writer, switching to the IO
 * dispatcher for the write.
 */
package com.dramebex.hole19.domain.config.usecases

import android.graphics.Bitmap

import hole19.core.files.ImageFileWriter
import hole19.core.flow.H19FlowDispatchers

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.withContext

class SaveBitmapToStorageUseCase @Inject constructor(
    @Named("externalPrivateImageWriter") private val imageWriter: ImageFileWriter,
    private val dispatchers: H19FlowDispatchers
) {

    suspend operator fun invoke(bitmap: Bitmap, filename: String): String = withContext(dispatchers.io) {
        // A null from the writer becomes an IllegalStateException, so callers never receive null.
        imageWriter.writeContentToFile(bitmap, filename) ?: throw IllegalStateException("Unable to save bitmap to storage!")
    }
}
