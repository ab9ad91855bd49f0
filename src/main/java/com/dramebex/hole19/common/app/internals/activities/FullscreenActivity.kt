package com.dramebex.hole19.common.app.internals.activities

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.dramebex.hole19.common.util.activity.SystemUiHandler
import com.dramebex.hole19.common.util.activity.SystemUiHider
import com.dramebex.hole19.common.util.activity.SystemUiHiderBase

abstract class FullscreenActivity<B : ViewBinding> : H19BaseActivity<B>() {

    private var _systemUiHandler: SystemUiHandler? = null
    private var systemUiHider: SystemUiHider? = null

    protected abstract val contentView: View

    protected fun delayedHide(delayMills: Int) {
        systemUiHandler!!.apply {
            removeMessages(1)
            sendEmptyMessageDelayed(
                1,
                delayMills.toLong()
            )
        }
    }

    /**
     * Built on first access and kept, so it wraps whatever systemUiHider holds at that moment;
     * onPostCreate assigns the hider before its first access.
     */
    protected val systemUiHandler: SystemUiHandler?
        get() {
            if (_systemUiHandler == null) {
                _systemUiHandler = SystemUiHandler(systemUiHider)
            }
            return _systemUiHandler
        }

    override fun onPause() {
        // Drops pending message 1 so it does not fire while the activity is paused.
        systemUiHandler?.removeMessages(1)
        super.onPause()
    }

    /**
     * Runs after the subclass's onCreate, so contentView may rely on views created there.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        val contentView = contentView

        // Set up an instance of SystemUiHider to control the system UI for
        // this activity.
        systemUiHider =
            SystemUiHiderBase(this, contentView, HIDER_FLAGS).also {
                it.setup()
            }
        // Set up the user interaction to manually show or hide the system UI.
        contentView.setOnClickListener {
            if (TOGGLE_ON_CLICK) {
                // The hider is always assigned here, because the listener is attached only after
                // it is set.
                systemUiHider!!.toggle()
            } else {
                systemUiHider!!.show()
            }
        }

        // Hide the system UI shortly after the activity has been created.
        delayedHide(SYSTEM_UI_HIDE_DELAY)
    }

    companion object {
        /**
         * Whether a click on the content view toggles the system UI
         * rather than only showing it.
         */
        private const val TOGGLE_ON_CLICK = true

        /**
         * Flags passed to SystemUiHiderBase.
         */
        private const val HIDER_FLAGS = 6

        /**
         * Delay in ms used before triggering hiding UI.
         */
        private const val SYSTEM_UI_HIDE_DELAY = 100
    }
}
