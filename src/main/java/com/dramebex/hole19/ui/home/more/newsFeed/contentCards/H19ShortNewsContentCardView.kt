package com.dramebex.hole19.ui.home.more.newsFeed.contentCards

import android.content.Context
import com.braze.ui.contentcards.view.ShortNewsContentCardView

/**
 * Uses Braze's short news content card as is; the place to customize its styles.
 */
class H19ShortNewsContentCardView(
    context: Context,
) : ShortNewsContentCardView(context)
