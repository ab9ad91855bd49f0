package hole19.design.compose.components.navigation

import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavEntryDecorator
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay

/**
 * Wrapper around [NavDisplay] with a unified slide transition and automatic
 * per-entry state holder setup.
 *
 * @param onBack System back behaviour. Defaults to removing the top entry from [backStack].
 * @param decorators Additional per-screen decorators applied after [rememberSaveableStateHolderNavEntryDecorator].
 * @param entryProvider Maps each [T] key to its [NavEntry] content.
 */
@Composable
fun <T : NavKey> H19NavDisplay(
    backStack: NavBackStack<T>,
    modifier: Modifier = Modifier,
    decorators: List<NavEntryDecorator<T>> = emptyList(),
    entryProvider: (T) -> NavEntry<T>,
    onBack: () -> Unit = { backStack.removeLastOrNull() },
) {
    // Forward navigation slides the new screen in from the right edge (offset equals its full
    // width) while the old one leaves to the left, and pop reverses both directions. Predictive
    // back reuses the pop spec, so a gesture preview moves exactly as a completed back does. The
    // saveable state holder always comes first, ahead of caller decorators.
    NavDisplay(
        backStack = backStack,
        modifier = modifier,
        onBack = onBack,
        entryDecorators = listOf(rememberSaveableStateHolderNavEntryDecorator<T>()) + decorators,
        transitionSpec = {
            slideInHorizontally(tween()) { it } togetherWith slideOutHorizontally(tween()) { -it }
        },
        popTransitionSpec = {
            slideInHorizontally(tween()) { -it } togetherWith slideOutHorizontally(tween()) { it }
        },
        predictivePopTransitionSpec = {
            slideInHorizontally(tween()) { -it } togetherWith slideOutHorizontally(tween()) { it }
        },
        entryProvider = entryProvider,
    )
}
