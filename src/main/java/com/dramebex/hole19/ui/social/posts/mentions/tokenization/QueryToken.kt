package com.dramebex.hole19.ui.social.posts.mentions.tokenization

import java.io.Serializable

/**
 * A `QueryToken` represents a `String` of keywords which have
 * been parsed from the user's input text.
 *
 * If an explicit character is set, the token string starts with
 * that character and [keywords] returns the text following it.
 */
class QueryToken : Serializable {
    val tokenString: String?

    // '0' means no explicit character
    var explicitChar = '0'
        set(explicitChar) {
            field = explicitChar
        }

    constructor(tokenString: String?) {
        this.tokenString = tokenString
    }

    constructor(tokenString: String, explicitChar: Char) {
        this.tokenString = tokenString
        this.explicitChar = explicitChar
    }

    /**
     * Only tokenString is compared, so tokens differing just in explicitChar are equal.
     */
    override fun equals(o: Any?): Boolean {
        val token = o as QueryToken?
        return (tokenString != null && token != null
                && tokenString == token.tokenString)
    }

    val keywords: String?
        /**
         * Returns the keywords part of the query token (i.e. without the explicit character part, if present)
         */
        get() {
            var keywords = tokenString
            if (explicitChar != '0') {
                // Drops the leading explicit character, so "@tom" with '@' gives "tom". An
                // explicit token must have a non-null tokenString.
                keywords = keywords!!.substring(1)
            }
            return keywords
        }

    override fun hashCode(): Int {
        // Hashes the same field equals compares, so tokenString must be non-null here.
        return tokenString!!.hashCode()
    }

    /**
     * True once any character other than '0' was set, through the constructor or the setter.
     */
    fun isExplicit(): Boolean {
        return explicitChar != '0'
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
