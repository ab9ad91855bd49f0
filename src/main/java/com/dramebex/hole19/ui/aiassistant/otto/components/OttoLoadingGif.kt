/*
 * Shows the otto_loading drawable as an animation, using its own Coil ImageLoader that includes
 * the animated image decoder. The card uses this as its busy indicator.
 */
package com.dramebex.hole19.ui.aiassistant.otto.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.gif.AnimatedImageDecoder
import coil3.request.ImageRequest

import com.dramebex.hole19.R

@Composable
fun OttoLoadingGif(
    modifier: Modifier = Modifier,
    color: Color? = null
) {
    val context = LocalContext.current

    // Remembered per context so recomposition reuses one loader instead of building a new one each
    // frame. The decoder added here is what lets the drawable play as an animation.
    val imageLoader = remember(context) {
        ImageLoader.Builder(context)
            .components {
                add(AnimatedImageDecoder.Factory())
            }
            .build()
    }

    val request = remember(context) {
        ImageRequest.Builder(context)
            .data(R.drawable.otto_loading)
            .build()
    }

    // The image has no content description because it is decorative. A tint is applied only when a
    // colour is passed; otherwise the image keeps its own colours.
    AsyncImage(
        model = request,
        imageLoader = imageLoader,
        contentScale = ContentScale.Fit,
        modifier = modifier,
        contentDescription = null,
        colorFilter = color?.let { ColorFilter.tint(it) }
    )
}
