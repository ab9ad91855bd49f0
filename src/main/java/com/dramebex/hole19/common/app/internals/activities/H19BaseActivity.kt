/*
 * Base activity that, in onCreate, turns on edge-to-edge drawing, locks phones to portrait, caps
 * the font scale, inflates the subclass's view binding, tracks the launch intent for push
 * analytics and wires back handling and window insets. The order matters: binding must exist
 * before setContentView and before setWindowInsets, which reads the root's padding. The insets
 * listener reads three fields on every dispatch, and onSystemBarsInsets sets them. A toolbar back
 * tap sets a flag that the dispatcher callback turns into a BackPressedEvent for onBackPressed and
 * then clears.
 */
package com.dramebex.hole19.common.app.internals.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.annotation.ColorInt
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat.Type.ime
import androidx.core.view.WindowInsetsCompat.Type.systemBars
import androidx.viewbinding.ViewBinding
import com.dramebex.hole19.R
import com.dramebex.hole19.common.app.internals.activities.H19BaseActivityKt.FONT_SCALE_MAX_VALUE
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.util.SnackbarUtils
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics
import com.dramebex.hole19.ui.models.Margins
import com.dramebex.hole19.ui.widgets.H19ToastView
import hole19.core.extensions.getBackPressedEvent
import hole19.core.extensions.orZero
import hole19.core.extensions.setSystemBarsTheme
import hole19.core.extensions.BackPressedEvent
import hole19.core.utils.TextResource
import hole19.sharedLegacy.logging.Log
import hole19.ui.extensions.updateMargins
import hole19.ui.widgets.H19ToolbarLayout
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import java.io.Serializable
import javax.inject.Inject
import kotlin.math.min

/**
 * Subclasses supply the binding through inflateViewBinding, and every helper that touches binding
 * must run after onCreate has assigned it.
 */
abstract class H19BaseActivity<B : ViewBinding>() : AppCompatActivity() {

    // The layout id is unused; the layout comes from inflateViewBinding
    constructor(@Suppress("UNUSED_PARAMETER") layoutId: Int) : this()

    // region attributes
    @Inject
    lateinit var pushNotificationAnalytics: PushNotificationAnalytics
    /**
     * Only one toast view is kept; buildToast adds it to the root only when no toast existed
     * before.
     */
    var toast: H19ToastView? = null
    /**
     * These three fields are only read when insets are next dispatched, so changing them does not
     * re-layout by itself.
     */
    private var autoTopInsets = false
    private var autoBottomInsets = false
    private var onSystemBarsInsets: ((Insets) -> Unit)? = null
    /**
     * Set by the toolbar back button and reset by the dispatcher callback after it reports the
     * press.
     */
    private var isToolbarBackPressed = false
    // endregion

    lateinit var binding: B

    // region abstract methods
    abstract fun inflateViewBinding(layoutInflater: LayoutInflater): B
    // endregion

    // region overridden methods
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The window draws behind the system bars from here on, which is why setWindowInsets pads
        // the root.
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        Log.activityLifecycle(getClassName())

        setSystemBarsTheme(true)

        setOrientation()

        // binding is lateinit, so reading it before this assignment throws
        // UninitializedPropertyAccessException.
        binding = inflateViewBinding(layoutInflater)

        setContentView(binding.root)

        // pushNotificationAnalytics is lateinit and must be injected before this line, or the call
        // throws.
        pushNotificationAnalytics.track(intent)

        setWindowInsets()

        onBackPressedDispatcher.addCallback(this) {
            // The event is derived from the flag, so a toolbar tap and a system back press are
            // reported differently.
            onBackPressed(getBackPressedEvent(isToolbarBackPressed))
            isToolbarBackPressed = false

            // Disabled before re-dispatching, so the dispatcher passes this press on to the next
            // callback or the default handling instead of calling this one again. It is enabled
            // again afterwards.
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // A scale above FONT_SCALE_MAX_VALUE is lowered to it, and a smaller one is kept; with a
        // null context, null is passed on and nothing is capped.
        val configuration = newBase?.resources?.configuration
        if (configuration != null) {
            configuration.fontScale = min(FONT_SCALE_MAX_VALUE, configuration.fontScale)
        }
        applyOverrideConfiguration(configuration)
        super.attachBaseContext(newBase)
    }

    override fun onResume() {
        Log.activityLifecycle(getClassName())
        super.onResume()
    }

    override fun onStart() {
        Log.activityLifecycle(getClassName(), true)
        super.onStart()
    }

    override fun onStop() {
        Log.activityLifecycle(getClassName(), true)
        super.onStop()
    }

    override fun onDestroy() {
        Log.activityLifecycle(getClassName())
        super.onDestroy()
    }

    override fun onPause() {
        Log.activityLifecycle(getClassName())
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow goes through the dispatcher, so it reaches the same callback as system
            // back, but with the flag unset.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Called before the default back handling; it returns Unit, so it cannot stop that handling
     * from running afterwards.
     */
    open fun onBackPressed(type: BackPressedEvent) {
        // To be implemented by sub-classes if needed
    }
    // endregion

    // region insets
    @MainThread
    fun onSystemBarsInsets(
        autoTopInsets: Boolean = false,
        autoBottomInsets: Boolean = false,
        onSystemBarsInsets: ((Insets) -> Unit)? = null
    ) {
        this.autoTopInsets = autoTopInsets
        this.autoBottomInsets = autoBottomInsets
        this.onSystemBarsInsets = onSystemBarsInsets
    }
    // endregion

    // region private functions
    private fun getClassName(): String = this::class.java.simpleName

    fun setOrientation() {
        // isTablet comes from a boolean resource; tablets rotate freely and everything else stays
        // portrait.
        val orientation = if (resources.getBoolean(R.bool.isTablet)) {
            ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Only applies when no orientation has been requested yet
        if (this.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            this.requestedOrientation = orientation
        }
    }
    // endregion

    // region public functions
    @MainThread
    fun showSnackBarError(exception: H19Exception) {
        // Logs the underlying cause when there is one, otherwise the exception itself.
        Log.e(exception.cause ?: exception)
        SnackbarUtils.longShow(binding.root, exception.displayMessage(this))
    }

    @MainThread
    fun showToast(message: String) {
        ToastUtils.showLongToast(message)
    }

    @MainThread
    fun finishWithResult(key: String? = null, data: Any? = null) {
        // Without both a key and data, the result is RESULT_OK with no intent. Boolean and String
        // are tested before Serializable, because both are Serializable, and that picks their own
        // putExtra overloads. An Int such as 5 goes through the Serializable branch, and a type
        // matching none of the branches leaves the result intent null.
        if (key != null && data != null) {
            setResult(
                RESULT_OK,
                when (data) {
                    is Boolean -> Intent().putExtra(key, data)
                    is String -> Intent().putExtra(key, data)
                    is Serializable -> Intent().putExtra(key, data)
                    is Parcelable -> Intent().putExtra(key, data)
                    else -> null
                })
        } else {
            setResult(RESULT_OK)
        }
        finish()
    }

    /*---------------- Toast ---------------------*/
    @MainThread
    fun buildToast(
        title: String? = null,
        subtitle: String? = null,
        margins: Margins = Margins(),
        longDuration: Boolean = true,
        @ColorInt backgroundColor: Int? = null,
        tag: String? = null,
        onClick: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null
    ): H19ToastView {
        // Both null is rejected up front, since a toast needs some text.
        if (title == null && subtitle == null) {
            throw IllegalStateException("You must provide at least a title or a subtitle")
        }

        // Captured before toast is reassigned below, because afterwards it is always non-null.
        val isInitializing = toast == null
        val builder = H19ToastView.Builder().apply {
            title?.let { title(it) }
            subtitle?.let { subtitle(it) }

            if (longDuration) withDuration()

            margins(margins.top, margins.bottom)
            backgroundColor(backgroundColor)
            onClick(onClick)
            onDismiss(onDismiss)
        }

        // Each call builds a new view and replaces toast; a tag is set only when one is given.
        toast = builder.build(this).also { t -> tag?.let { t.tag = tag } }
        if (isInitializing) {
            getRootView()?.addView(toast)
        }
        // Safe to assert non-null, since toast was assigned just above on the main thread.
        return toast!!
    }

    @MainThread
    fun removeToast() {
        toast?.hide()
    }

    @MainThread
    fun showToast() {
        toast?.show()
    }

    @MainThread
    fun getRootView() = binding.root as? ViewGroup?
    /*---------------- End of Toast ---------------------*/

    /**
     * Shows an alert dialog with a single neutral button.
     */
    @MainThread
    fun showNeutralAlertDialog(
        title: Any = R.string.general_error,
        description: Any = R.string.error_something_went_wrong,
        neutralText: Any = R.string.general_ok,
    ) {
        // Each argument is passed to TextResource.resolve as Any, and the defaults are string
        // resource ids.
        val h19AlertDialog = H19AlertDialog.Builder().apply {
            title(TextResource.resolve(title))
            message(TextResource.resolve(description))
            neutralButton(TextResource.resolve(neutralText), null)
        }.build()

        h19AlertDialog.launch(supportFragmentManager)
    }

    /**
     * Sets the toolbar as the support action bar.
     * If a [title] is provided, sets it on [H19ToolbarLayout.setTitle].
     * If [setupBackButton] == true, sets it as visible.
     *
     * For more advanced customization consider using the [onBackPressed] callback.
     */
    @MainThread
    fun setToolbarLayout(
        toolbarLayout: H19ToolbarLayout,
        title: String? = null,
        setupBackButton: Boolean = true,
        onBackPressed: (() -> Unit)? = null,
    ) {
        setSupportActionBar(toolbarLayout.toolbar)
        title?.let { toolbarLayout.setTitle(title) }
        if (setupBackButton) {
            // Marks the press as coming from the toolbar before it is handled.
            toolbarLayout.setupBackButton {
                isToolbarBackPressed = true
                // invoke() returns Unit, which is never null, so the dispatcher is used only when
                // no lambda was passed.
                onBackPressed?.invoke() ?: onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    fun setWindowInsets() {
        // Captured once, so each inset dispatch adds to the original values instead of piling onto
        // padding set by earlier dispatches.
        val initialPaddingTop = binding.root.paddingTop
        val initialPaddingBottom = binding.root.paddingBottom
        val initialMarginBottom = (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBarsInsets = insets.getInsets(systemBars())
            val imeInsets = insets.getInsets(ime())

            // while the keyboard is shown, the bottom margin takes over from the navigation bar padding
            val paddingBottom: Int = systemBarsInsets.bottom.takeUnless { imeInsets.bottom > 0 }.orZero()

            val paddingTop = systemBarsInsets.top.takeIf { autoTopInsets }.orZero()
            // Padding is applied only when the matching flag is on, but the callback below still
            // gets paddingBottom whatever autoBottomInsets says.
            val finalPaddingBottom = paddingBottom.takeIf { autoBottomInsets }.orZero()

            view.setPadding(
                view.paddingLeft,
                paddingTop + initialPaddingTop,
                view.paddingRight,
                finalPaddingBottom + initialPaddingBottom
            )

            // The keyboard height becomes the bottom margin while it is shown; otherwise the
            // margin captured before the listener was set is restored.
            binding.root.updateMargins(bottom = imeInsets.bottom.takeIf { it > 0 } ?: initialMarginBottom)

            onSystemBarsInsets?.invoke(
                Insets.of(
                    systemBarsInsets.left,
                    systemBarsInsets.top,
                    systemBarsInsets.right,
                    paddingBottom,
                ),
            )

            // Returned unconsumed, so child views still receive the same insets.
            insets
        }
    }
    // endregion
}
