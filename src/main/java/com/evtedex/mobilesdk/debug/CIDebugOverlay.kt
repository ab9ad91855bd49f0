/*
 * Draws a white circular floating action button over a full-size box and, on tap, starts
 * CIDebugActivity from the composable's current context. The button is aligned to the bottom end
 * with 16 dp horizontal and 32 dp vertical padding, and its content slot is empty.
 */
package com.evtedex.mobilesdk.debug

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LargeFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * Debug overlay that shows a floating action button that opens debug activity.
 */
@Composable
internal fun CIDebugOverlay(
    modifier: Modifier = Modifier
) {
    // The context is read during composition so that the click lambda, which runs outside
    // composition, can still use it.
    val context = LocalContext.current

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        LargeFloatingActionButton (
            onClick = {
                openDebugActivity(context)
            },
            containerColor = Color.White,
            shape = CircleShape,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(horizontal = 16.dp)
                .padding(vertical = 32.dp)
        ) {

        }
    }
}

/**
 * Launches [CIDebugActivity] in a new task.
 *
 * @param context Android context
 */
private fun openDebugActivity(context: Context) {
    val intent = Intent(context, CIDebugActivity::class.java).apply {
        // Without FLAG_ACTIVITY_NEW_TASK, startActivity from a non-Activity context throws, so the
        // flag lets the overlay launch from whatever context LocalContext supplies.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}
