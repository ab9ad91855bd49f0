/*
 * Mutable adapter item that holds a date title and a rounds count.
 */
package com.dramebex.hole19.ui.rounds.list

import hole19.sharedLegacy.GenericAdapterItem

data class RoundTitleItemViewModel(
    var titleDate: String = "",
    var roundsCount: Int = 0,
) : GenericAdapterItem
