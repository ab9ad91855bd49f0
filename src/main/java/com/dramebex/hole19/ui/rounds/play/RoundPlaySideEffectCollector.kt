/*
 * Hands one round-play side effect straight to handleSideEffects and returns its result.
 */
package com.dramebex.hole19.ui.rounds.play

internal suspend fun RoundPlayActivity.collectSideEffect(effect: RoundPlaySideEffect) = handleSideEffects(effect)
