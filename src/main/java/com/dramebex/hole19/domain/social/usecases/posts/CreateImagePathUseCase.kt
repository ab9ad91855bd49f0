/*
 * Turns an Icon into a bitmap using the application context and hands it to the external file
 * provider, returning the path string the provider creates for it.
 */
package com.dramebex.hole19.domain.social.usecases.posts

import android.content.Context
import android.graphics.drawable.Icon
import com.dramebex.hole19.data.providers.ExternalFileProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.ui.extensions.toBitmap
import javax.inject.Inject

class CreateImagePathUseCase @Inject constructor(
    private val externalFileProvider: ExternalFileProvider,
    @ApplicationContext private val context: Context
) {

    suspend operator fun invoke(icon: Icon): String {
        val bitmap = icon.toBitmap(context)
        return externalFileProvider.createImagePath(bitmap)
    }
}
