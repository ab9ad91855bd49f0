package com.dramebex.hole19.ui.social.common.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.domain.rounds.models.LeaderboardRanking
import hole19.design.compose.extensions.setComposableContent

internal class H19LeaderboardRankingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The content lambda reads this state, so each write in bind recomposes with the new ranking.
     * It stays null until the first bind.
     */
    private val state = mutableStateOf<LeaderboardRanking?>(null)
    private var onClick: (() -> Unit)? = null

    init {
        val composeView = ComposeView(context)
        // The composition is disposed when this view is detached from its window, not when it is
        // garbage collected.
        composeView.setComposableContent(ViewCompositionStrategy.DisposeOnDetachedFromWindow) {
            LeaderboardRankingContent(
                ranking = state.value,
                modifier = Modifier.padding(top = 20.dp, bottom = 5.dp),
                onClick = { onClick?.invoke() }
            )
        }
        addView(composeView)
    }

    fun bind(rankingUi: LeaderboardRanking, onClick: () -> Unit) {
        // The click lambda reads this field only when tapped, so rebinding swaps the handler
        // without needing a recomposition.
        this.onClick = onClick
        state.value = rankingUi
    }
}
