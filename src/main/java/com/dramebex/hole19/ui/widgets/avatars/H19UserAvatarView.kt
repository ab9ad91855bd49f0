/*
 * Shows a user's avatar by passing a URL and an initials drawable to loadUrl. The companion
 * builder makes a rounded-rectangle drawable of the name's initials with two grey colours, and
 * setup takes its corner value from this view's avatarSize.
 */
package com.dramebex.hole19.ui.widgets.avatars

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.loadUrl
import hole19.core.extensions.initials
import hole19.ui.widgets.H19AvatarView
import hole19.ui.widgets.TextDrawable

class H19UserAvatarView(
    context: Context,
    attributeSet: AttributeSet? = null,
) : H19AvatarView(context, attributeSet) {

    companion object {
        fun buildNameInitialsDrawable(
            name: String,
            context: Context,
            cornerRadiusRes: Int,
        ): Drawable {
            val builder = TextDrawable.Builder().apply {
                textColor = context.getColor(R.color.ui_grey_4)
            }
            return builder.buildRoundRect(
                name.initials(),
                context.getColor(R.color.ui_grey_6),
                cornerRadiusRes,
            )
        }
    }

    /**
     * The corner value comes from the inherited avatarSize, so the initials drawable follows
     * whatever size this view is set to.
     */
    fun setup(url: String?, name: String) = loadUrl(
        data = url,
        drawable = buildNameInitialsDrawable(name, context, avatarSize.cornerRadiusRes),
    )
}
