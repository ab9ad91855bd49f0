package com.dramebex.hole19.ui.social.posts.mentions.tokenization.impl

/**
 * What counts as a mention query: a word starting with one of [explicitChars], or any word of at
 * least [threshold] characters.
 */
class WordTokenizerConfig private constructor(
    val explicitChars: String,
    val threshold: Int,
) {
    class Builder {
        private var explicitChars = "@"
        private var threshold = 4

        fun setExplicitChars(explicitChars: String) = apply { this.explicitChars = explicitChars }

        fun setThreshold(threshold: Int) = apply { this.threshold = threshold }

        fun build() = WordTokenizerConfig(explicitChars, threshold)
    }
}
