package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.domain.aiassistant.OttoGameArea
import hole19.core.utils.TextResource

/**
 * Key Takeaway card state.
 */
data class KeyTakeawayUiState(
    val isLoading: Boolean = false,
    val text: TextResource? = null,
    val worstGameArea: OttoGameArea? = null,
)
