package com.dramebex.hole19.ui.ratedialog

/** The user's answer in the rate prompt and the feedback dialog that follows it. */
enum class UserRatingActions {
    ENJOYING,
    NOT_ENJOYING,
    SEND_FEEDBACK,
    MAYBE_LATER,
}
