/*
 * Drives the inspector's three-level navigation: a table list, one table's rows, and one row's
 * details. Screens never touch the back stack themselves. They get callbacks that push a key
 * carrying the class name (plus a primary key for rows) or pop the top key. Each callback is
 * wrapped so it fires only while the lifecycle is RESUMED. Clicks arriving in any other state are
 * ignored. The stack, decorators and entry provider are then handed to H19NavDisplay.
 */
package hole19.realminspector.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack

import hole19.design.compose.components.navigation.H19NavDisplay
import hole19.realminspector.ui.rowdetail.RowDetailScreen
import hole19.realminspector.ui.tabledetail.TableDetailScreen
import hole19.realminspector.ui.tablelist.TableListScreen

@Composable
fun RealmInspectorNavDisplay(navigateBack: () -> Unit) {
    // TableList is the root key, so the stack is never built empty.
    val stack = rememberNavBackStack(RealmInspectorNavKey.TableList)

    // Gives each stack entry its own ViewModel store, so a screen's ViewModels are scoped to that
    // entry.
    val entryDecorators = listOf(
        rememberViewModelStoreNavEntryDecorator<NavKey>(),
    )

    val provider = entryProvider<NavKey> {
        // Back from the root leaves the inspector through navigateBack instead of popping the only
        // key.
        entry<RealmInspectorNavKey.TableList> {
            TableListScreen(
                onBack = dropUnlessResumed { navigateBack() },
                onTableClick = dropUnlessResumed { className: String ->
                    stack.add(RealmInspectorNavKey.TableDetail(className))
                },
            )
        }

        entry<RealmInspectorNavKey.TableDetail> { navKey ->
            val className = navKey.className
            // onBack pops with removeLastOrNull, which returns null instead of throwing if the
            // stack is already empty.
            TableDetailScreen(
                className = className,
                onBack = dropUnlessResumed { stack.removeLastOrNull() },
                onRowClick = dropUnlessResumed { cn: String, primaryKey: String? ->
                    stack.add(RealmInspectorNavKey.RowDetail(cn, primaryKey))
                },
            )
        }

        entry<RealmInspectorNavKey.RowDetail> { navKey ->
            val className = navKey.className
            val primaryKey = navKey.primaryKey
            // A null primaryKey is passed through as is; this screen pushes nothing further.
            RowDetailScreen(
                className = className,
                primaryKey = primaryKey,
                onBack = dropUnlessResumed { stack.removeLastOrNull() },
            )
        }
    }

    H19NavDisplay(
        backStack = stack,
        decorators = entryDecorators,
        entryProvider = provider,
    )
}

// Wraps [block] so it only runs while the lifecycle is at least RESUMED.
@Composable
private fun <T> dropUnlessResumed(block: (T) -> Unit): (T) -> Unit {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The lifecycle state is read when the wrapper is called, not when it is composed. Keying on
    // owner and block rebuilds the wrapper if either changes.
    return remember(lifecycleOwner, block) {
        { value ->
            if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                block(value)
            }
        }
    }
}

// Wraps [block] so it only runs while the lifecycle is at least RESUMED.
@Composable
private fun <A, B> dropUnlessResumed(block: (A, B) -> Unit): (A, B) -> Unit {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Same gate for two-argument callbacks such as onRowClick.
    return remember(lifecycleOwner, block) {
        { a, b ->
            if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                block(a, b)
            }
        }
    }
}
