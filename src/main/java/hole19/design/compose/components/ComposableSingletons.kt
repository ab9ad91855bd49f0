/*
 * Provides composable lambdas stored as object fields, so each is created once and the same
 * instance is reused wherever it is referenced. topBarScaffold creates a scroll behavior and hands
 * it to both the top app bar and the scaffold's nested-scroll modifier, then fills the body
 * through scaffoldContent. scaffoldContent builds a padded list, and lazyItemContent draws each
 * row of that list as a cell group. The opt-in covers experimental Material3 APIs such as the top
 * app bar scroll behavior.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package hole19.design.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import hole19.design.compose.components.cell.H19CellGroup
import hole19.design.compose.components.cell.items.H19CellItemAction
import hole19.design.compose.components.cell.items.H19CellItemBasic
import hole19.design.compose.components.topappbar.H19TopAppBar
import hole19.design.compose.components.topappbar.TopBarContent
import hole19.design.compose.theme.colors

/**
 * Shared composable lambdas used by the H19Scaffold file, including a sample scaffold
 * with a collapsing top bar and a list of cell groups.
 */
internal object ComposableSingletons {

    val emptyContent1: @Composable () -> Unit = {}

    val emptyContent2: @Composable () -> Unit = {}

    val emptyContent3: @Composable () -> Unit = {}

    /**
     * The index is the item position, 0 through 24 given items(25); index 3 gives "Title 3" and
     * "Action 3". remember keeps one no-op click lambda per item across recompositions.
     */
    val lazyItemContent: @Composable LazyItemScope.(Int) -> Unit = {

        index ->

        H19CellGroup(listOf(

            H19CellItemBasic(title = "Title $index", subtitle = "Details"),

            H19CellItemAction(title = "Action $index", onClick = remember { { } })


                                ), true, Modifier)

                                                }

    /**
     * innerPadding comes from the scaffold and keeps the list clear of the top bar. contentPadding
     * adds 20dp around the list, and spacedBy adds a 20dp gap between rows.
     */
    val scaffoldContent: @Composable (PaddingValues) -> Unit = {

        innerPadding: PaddingValues ->
                LazyColumn(
            modifier = Modifier.padding(innerPadding),
                contentPadding = PaddingValues(20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
                                ) {

                                items(25, itemContent = lazyItemContent)
                                    }

                                                        }

    /**
     * The same behavior must go to both the bar and the nestedScroll modifier. Without that
     * connection, list scrolling would never reach the bar, and it would stay expanded.
     */
    val topBarScaffold: @Composable () -> Unit = {

            val behavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

        H19Scaffold(

        topBar ={H19TopAppBar(topBarContent = TopBarContent.Text("Title"), onNavigationClick = remember { { } }, scrollBehavior = behavior)
        },
        modifier = Modifier.nestedScroll(behavior.nestedScrollConnection)  ,
        containerColor = colors.white,
        ) { innerPadding ->

            scaffoldContent(innerPadding)
        }

    }
}
