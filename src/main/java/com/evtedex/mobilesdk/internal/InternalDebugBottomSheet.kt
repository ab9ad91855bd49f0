package com.evtedex.mobilesdk.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evtedex.mobilesdk.CIMobileAds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A bottom sheet menu that provides access to internal SDK debugging capabilities.
 * The menu options are dynamic based on the state of various SDK services.
 *
 * @param debugService The service for managing debug sessions.
 * @param debugUtils Utility functions for debugging (e.g., cache clearing).
 * @param settingsService The service for managing global SDK settings.
 * @param debugEventListener Listener for debug events.
 * @param debugDialogHandler Handler for displaying internal debug dialogs.
 * @param onDismiss Receives the events raised by the menu's actions.
 */
@Composable
internal fun DebugBottomSheetContent(
    debugService: DebugService? = CIMobileAds.debugService,
    debugUtils: DebugUtils? = CIMobileAds.debugUtils,
    settingsService: SettingsService? = CIMobileAds.settingsService,
    debugEventListener: DebugEventListener? = CIMobileAds.debugEventListener,
    debugDialogHandler: DebugDialogs? = CIMobileAds.debugDialogHandler,
    onDismiss: (Any) -> Unit
) {
    // Jobs launched in this scope are cancelled when this content leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Build the list dynamically based on state
    val menuItems = mutableListOf<Pair<String, () -> Unit>>().apply {
        // 1. Clear Ad Configs Cache (Always present)
        add("Clear ad configs cache" to {
            // The clear runs off the main thread and is not awaited, so CachesClearedEvent is sent
            // before clearing finishes.
            coroutineScope.launch(Dispatchers.IO) {
                debugUtils?.clearAdConfigCache()
            }
            onDismiss(CachesClearedEvent)
        })

        // 2. Clear Floors Cache (Always present)
        add("Clear floors cache" to {
            coroutineScope.launch(Dispatchers.IO) {
                debugUtils?.clearAdFloorCache()
            }
            onDismiss(CachesClearedEvent)
        })

        // 3. Start/End Debug Session (Conditional)
        if (debugService != null) {
            // The menu offers either End or Start, never both, based on isActive when the list is
            // built.
            if (debugService.isActive) {
                add("End current debug session" to {
                    // isActive is cleared before onLogSessionEnded runs, so that callback already
                    // sees the session as inactive.
                    debugService.isActive = false
                    debugService.onLogSessionEnded()
                    onDismiss(DismissEvent)
                })
            } else {
                add("Start a new debug session" to {
                    // Nothing starts here; the onDismiss receiver handles StartDebugSessionEvent.
                    onDismiss(StartDebugSessionEvent)
                })
            }
        }

        // 4. Enable/Disable Test Ads (Conditional)
        if (settingsService != null && settingsService.get() == null) {
            if (settingsService.settings.testAdsEnabled) {
                add("Disable test ads" to {
                    // Unlike the cache items, dismissal waits until setTestAdsEnabled has
                    // returned.
                    coroutineScope.launch(Dispatchers.IO) {
                        settingsService.setTestAdsEnabled(false)
                        // onDismiss is switched back to the main dispatcher because it drives UI.
                        coroutineScope.launch(Dispatchers.Main) {
                            onDismiss(DismissEvent)
                        }
                    }
                })
            } else {
                add("Enable test ads" to {
                    coroutineScope.launch(Dispatchers.IO) {
                        settingsService.setTestAdsEnabled(true)
                        coroutineScope.launch(Dispatchers.Main) {
                            onDismiss(DismissEvent)
                        }
                    }
                })
            }
        }
    }

    // Visual structure for the bottom sheet content
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        Text(text = "Debug Menu", style = MaterialTheme.typography.titleLarge)
        Spacer(modifier = Modifier.height(8.dp))

        // Iterate through the dynamic list of menu items
        menuItems.forEach { (title, action) ->
            DebugMenuItemContainer {
                // Each action runs directly on click and decides for itself whether to dismiss.
                DebugMenuItem(onClick = action, label = title)
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Dismiss button
        TextButton(
            onClick = { onDismiss(DismissEvent) },
            modifier = Modifier.align(Alignment.End)
        ) {
            Text("Close")
        }
    }
}

/**
 * A reusable composable function for a single debug menu item (a simple list item/button).
 *
 * @param label The text label for the menu item.
 * @param onClick The callback function to be executed when the item is clicked.
 */
@Composable
private fun DebugMenuItemContainer(content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth()) {
        content()
    }
}

@Composable
private fun DebugMenuItem(onClick: () -> Unit, label: String) {
    Button(
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
    ) {
        // Render the label text using the default typography
        Text(label)
    }
}
