// Stand-in for androidx.draganddrop, which no registry here serves: makes a view a drop target for the given MIME
// types. While a matching drag is under way the view is tinted with the highlight colour; a drop is handed to the
// listener as a ContentInfoCompat.
package androidx.draganddrop

import android.app.Activity
import android.content.ClipDescription
import android.graphics.drawable.ColorDrawable
import android.view.DragEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnReceiveContentListener

object DropHelper {

    @JvmStatic
    fun configureView(
        activity: Activity,
        dropTarget: View,
        mimeTypes: Array<String>,
        options: Options,
        onReceiveContentListener: OnReceiveContentListener,
    ) {
        fun accepts(description: ClipDescription?) = description != null && mimeTypes.any(description::hasMimeType)

        dropTarget.setOnDragListener { view, event ->
            when (event.action) {
                DragEvent.ACTION_DRAG_STARTED -> accepts(event.clipDescription)
                DragEvent.ACTION_DRAG_ENTERED -> {
                    view.foreground = ColorDrawable(options.highlightColor).apply { alpha = 96 }
                    true
                }
                DragEvent.ACTION_DRAG_EXITED, DragEvent.ACTION_DRAG_ENDED -> {
                    view.foreground = null
                    true
                }
                DragEvent.ACTION_DROP -> {
                    view.foreground = null
                    val permissions = activity.requestDragAndDropPermissions(event)
                    try {
                        val payload = ContentInfoCompat.Builder(event.clipData, ContentInfoCompat.SOURCE_DRAG_AND_DROP).build()
                        onReceiveContentListener.onReceiveContent(view, payload)
                    } finally {
                        permissions?.release()
                    }
                    true
                }
                else -> true
            }
        }
    }

    class Options private constructor(@ColorInt val highlightColor: Int) {

        class Builder {
            private var highlightColor = 0x5500A0FF

            fun setHighlightColor(@ColorInt highlightColor: Int) = apply { this.highlightColor = highlightColor }

            fun build() = Options(highlightColor)
        }
    }
}
