package com.dramebex.hole19.common.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil3.Image
import coil3.SingletonImageLoader
import coil3.asDrawable
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.request.error
import coil3.request.placeholder
import coil3.request.target
import coil3.size.Scale
import coil3.target.Target

/**
 * The request action is started immediately.
 * @param drawableRes resource id of the drawable
 * @param placeholderRes placeholder image which will be shown while loading & if the load ends with error
 */
fun ImageView.loadResource(
    @DrawableRes drawableRes: Int,
    @DrawableRes placeholderRes: Int? = null
) {
    SingletonImageLoader.get(context).enqueue(
        ImageRequest.Builder(context).apply {
            data(drawableRes)
            target(this@loadResource)

            // The placeholder also serves as the error image.
            placeholderRes?.let {
                placeholder(it)
                error(it)
            }
        }.build()
    )
}

/**
 * The request action is started immediately.
 *
 * @param data (String? - URL)
 *
 */
fun ImageView.loadUrl(
    data: String?,
    @DrawableRes placeholderRes: Int? = null,
    drawable: Drawable? = null,
    scale: Scale = Scale.FILL,
    width: Int = 0,
    height: Int = 0,
    allowHardware: Boolean = true,
    onSuccessCallback: (() -> Unit)? = null,
    onErrorCallback: (() -> Unit)? = null,
    useCache: Boolean = true
) {
    // Size, scale and hardware options shared by both request variants.
    val builderAction: ImageRequest.Builder.() -> Unit = {
        if (!useCache) {
            // Images that change under the same URL (a user's own photo, a sponsor logo) are read fresh.
            memoryCachePolicy(CachePolicy.DISABLED)
            diskCachePolicy(CachePolicy.DISABLED)
        }
        if (width > 0 && height > 0) {
            // A size is set only when both dimensions are positive; otherwise the request carries
            // no explicit size.
            size(width, height)
        }

        this.scale(scale)

        allowHardware(allowHardware)
    }

    // With hardware allowed, the view itself is the target and the loader applies placeholder and
    // error images.
    if (allowHardware) {
        val request = ImageRequest.Builder(context).apply {
            data(data)
            target(this@loadUrl)
            builderAction(this)

            placeholderRes?.let {
                placeholder(it)
                error(it)
            }

            // Set after placeholderRes, so a given drawable replaces the resource placeholder and
            // error image.
            drawable?.let {
                placeholder(it)
                error(it)
            }

            listener(
                onError = { _, _ ->
                    onErrorCallback?.invoke()
                },
                onSuccess = { _, _ ->
                    onSuccessCallback?.invoke()
                }
            )
        }.build()

        SingletonImageLoader.get(context).enqueue(request)
    } else {
        // Without hardware bitmaps a custom target sets the placeholder and result on the view.
        val showPlaceholder = {
            placeholderRes?.let {
                setImageResource(it)
            }
            drawable?.let {
                setImageDrawable(it)
            }
        }

        // This target ignores the loader's placeholder and error images and shows the caller's
        // placeholder on start and on error.
        val target = object : Target {
            override fun onStart(placeholder: Image?) {
                showPlaceholder()
            }

            override fun onError(error: Image?) {
                showPlaceholder()
                onErrorCallback?.invoke()
            }

            override fun onSuccess(result: Image) {
                setImageDrawable(result.asDrawable(resources))
                onSuccessCallback?.invoke()
            }
        }

        val request = ImageRequest.Builder(context).apply {
            data(data)
            builderAction()
            target(target)
        }.build()

        SingletonImageLoader.get(context).enqueue(request)
    }
}
