/*
 * Passes one side effect straight to the activity's handlePostDetailsSideEffects.
 */
package com.dramebex.hole19.ui.social.posts

class PostDetailsSideEffectHandler(
    private val owner: PostDetailsActivity
) {
    operator fun invoke(effect: PostDetailsSideEffect) {
        owner.handlePostDetailsSideEffects(effect)
    }
}
