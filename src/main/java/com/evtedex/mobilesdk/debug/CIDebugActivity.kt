/*
 * Hosts the debug bottom sheet in a Compose activity and turns each menu event it reports into an
 * action. A dismiss event closes the activity, and the test-ad toggles show a restart dialog whose
 * callback closes it. Starting a debug session, or the sentinel event, shows a PIN dialog whose
 * callback closes the activity and starts the debug event listener. The dialog handler is read
 * once from CIMobileAds when the activity is constructed, so while it is null every dialog branch
 * does nothing and the activity stays open.
 */
package com.evtedex.mobilesdk.debug

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import com.evtedex.mobilesdk.CIMobileAds
import com.evtedex.mobilesdk.internal.DebugMenuEvent
import com.evtedex.mobilesdk.internal.DebugBottomSheetContent
import com.evtedex.mobilesdk.internal.DebugDialogs
import com.evtedex.mobilesdk.internal.DefaultSentinel
import com.evtedex.mobilesdk.internal.DisableTestAds
import com.evtedex.mobilesdk.internal.DismissEvent
import com.evtedex.mobilesdk.internal.EnableTestAds
import com.evtedex.mobilesdk.internal.StartDebugSessionEvent

/**
 * Thin Activity wrapper that hosts the debug UI content.
 */
public class CIDebugActivity : ComponentActivity() {

    private val dialogHandler: DebugDialogs? = CIMobileAds.debugDialogHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            renderContent(this)
        }
    }

    private companion object {
        @Composable
        fun renderContent(activity: CIDebugActivity) {
            // Each event from the sheet is cast to DebugMenuEvent before dispatch, so an event of
            // any other type throws a ClassCastException at this cast.
            DebugBottomSheetContent(onDismiss = { uiEvent -> handleUiEvent(activity, uiEvent as DebugMenuEvent) })
        }

        private fun handleUiEvent(activity: CIDebugActivity, uiEvent: DebugMenuEvent) {
            when (uiEvent) {
                DismissEvent -> dismissActivity(activity)
                is EnableTestAds -> activity.dialogHandler?.showRestartDialog(activity, uiEvent.title) {
                    finishActivity(activity)
                }

                is DisableTestAds -> activity.dialogHandler?.showRestartDialog(activity, uiEvent.title) {
                    finishActivity(activity)
                }
                StartDebugSessionEvent -> activity.dialogHandler?.showPinDialog(activity) {
                    finishAndNotify(activity)
                }
                DefaultSentinel.INSTANCE -> activity.dialogHandler?.showPinDialog(activity) {
                    finishAndNotify(activity)
                }
            }
        }

        private fun dismissActivity(activity: CIDebugActivity) {
            activity.finish()
        }

        private fun finishActivity(activity: CIDebugActivity) {
            activity.finish()
        }

        /**
         * The activity is asked to finish first, then the debug event listener from CIMobileAds is
         * started; if that listener is null, only the finish happens.
         */
        private fun finishAndNotify(activity: CIDebugActivity) {
            activity.finish()
            CIMobileAds.debugEventListener?.startListening()
        }

    }

}
