package com.dramebex.hole19.ui.social.posts.mentions.tokenization.interfaces

import com.dramebex.hole19.ui.social.posts.mentions.tokenization.QueryToken

/**
 * Told about each word the user is typing that can start a mention.
 */
fun interface QueryTokenReceiver {
    fun onQueryReceived(queryToken: QueryToken)
}
