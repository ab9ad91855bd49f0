// Stand-in for PhotoView, which no registry here serves: an ImageView that shows its image whole, centred (the real
// view adds pinch zoom).
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatImageView(context, attrs, defStyle) {

    init {
        scaleType = ScaleType.FIT_CENTER
    }
}
