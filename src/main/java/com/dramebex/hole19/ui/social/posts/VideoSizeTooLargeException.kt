/*
 * A RuntimeException with an optional cause and no message or fields.
 */
package com.dramebex.hole19.ui.social.posts

class VideoSizeTooLargeException(cause: Throwable? = null) : RuntimeException(cause)
