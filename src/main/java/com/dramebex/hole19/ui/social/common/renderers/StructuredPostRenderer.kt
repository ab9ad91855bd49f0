/*
 * Fixes the rendering order for a post: render calls header, body, footer and extras in that
 * sequence, so the header's reset comes first and the extras can override earlier visibility
 * settings.
 */
package com.dramebex.hole19.ui.social.common.renderers

import com.dramebex.hole19.ui.social.common.BasePostView

abstract class StructuredPostRenderer : PostRenderer {

    override fun render(postView: BasePostView) {
        renderHeader(postView)
        renderBody(postView)
        renderFooter(postView)
        renderExtras(postView)
    }

    abstract val postUser: String

    abstract fun renderHeader(postView: BasePostView)

    abstract fun renderBody(postView: BasePostView)

    abstract fun renderFooter(postView: BasePostView)

    abstract fun renderExtras(postView: BasePostView)
}
