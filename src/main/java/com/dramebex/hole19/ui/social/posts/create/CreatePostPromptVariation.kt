package com.dramebex.hole19.ui.social.posts.create

import androidx.annotation.StringRes
import java.io.Serializable

/**
 * A variation of the prompt that the post's text field shows as its hint.
 */
data class CreatePostPromptVariation(@StringRes val stringRes: Int) : Serializable
