/*
 * Holds five independent boolean flags as one immutable value with generated equality and copy.
 */
package com.dramebex.hole19.ui.rounds.summary

data class HcpRoundData(
            val isRoundOpen: Boolean,
            val hasAccess: Boolean,
            val canBeUsedToHcp: Boolean,
            val checked: Boolean,
            val showHcpLabel: Boolean
)
