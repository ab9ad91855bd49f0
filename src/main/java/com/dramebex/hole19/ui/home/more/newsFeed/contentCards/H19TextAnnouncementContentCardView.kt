package com.dramebex.hole19.ui.home.more.newsFeed.contentCards

import android.content.Context
import com.braze.ui.contentcards.view.TextAnnouncementContentCardView

/**
 * Uses Braze's text announcement content card as is; the place to customize its styles.
 */
class H19TextAnnouncementContentCardView(
    context: Context,
) : TextAnnouncementContentCardView(context)
