/*
 * Holds par totals for a full round and each nine, each defaulting to zero.
 */
package com.dramebex.hole19.ui.rounds.summary

data class CustomCategoriesParUiModel(
    val fullRoundPar: Int = 0,
    val back9Par: Int = 0,
    val front9Par: Int = 0
)
