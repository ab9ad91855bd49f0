package com.dramebex.hole19.ui.home.more.newsFeed.contentCards

import android.content.Context
import com.braze.ui.contentcards.view.DefaultContentCardView

/**
 * Uses Braze's default content card as is; the place to customize its styles.
 */
class H19DefaultContentCardView(
    context: Context,
) : DefaultContentCardView(context)
