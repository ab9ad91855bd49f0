package com.dramebex.hole19.ui.whatsnew

/** The pages of the what's new pager: the summary first, then one page per item. */
enum class WhatsNewViewType {
    SUMMARY,
    PAGE,
}
