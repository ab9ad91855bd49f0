/*
 * A frame that stacks an H19SmallButton with a centered circular progress indicator, built from
 * the same attribute set. Enabling, clicks, text and theme are all forwarded to the inner button.
 * buttonText holds the real label so the loader can blank it and hiding the loader can restore it.
 * The hide is delayed as needed so the loader stays visible for at least 250 ms.
 */
package hole19.ui.buttons

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.StringRes

import com.google.android.material.progressindicator.CircularProgressIndicator
import com.dramebex.hole19.ui.R

import hole19.core.extensions.dpToPxF
import hole19.ui.extensions.getString
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.extensions.withTypedArray

class H19SmallLoadingButton constructor(
    context: Context,
    set: AttributeSet? = null
) : FrameLayout(context, set) {

    /**
     * This is the elapsedRealtime value from the moment the loader was last shown.
     */
    private var lastLoadingTime = 0L

    private var buttonText: String

    /**
     * The inner button receives the same XML attributes as the container.
     */
    val button = H19SmallButton(context, set).apply {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        id = View.generateViewId()
    }

    private val progressContext =
        ContextThemeWrapper(context, R.style.Widget_Hole19_LoadingBar)

    val progressIndicator = CircularProgressIndicator(progressContext, null, 0)
        .apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            toGone()
            indicatorSize = 24.dpToPxF.toInt()
            // The indicator color comes from XML. If the attribute is absent, 0 is used.
            withTypedArray(set, R.styleable.BaseProgressIndicator) {
                setIndicatorColor(it.getColor(R.styleable.BaseProgressIndicator_indicatorColor, 0))
            }
        }

    init {
        (progressIndicator.layoutParams as LayoutParams).gravity = Gravity.CENTER

        addView(button)
        addView(progressIndicator)

        // Captures the label set in XML so it can be restored after loading.
        buttonText = button.text.toString()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button.isEnabled = enabled
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        button.setOnClickListener(listener)
    }

    fun setText(text: String) {
        button.text = text
        // The text is also stored here so a later hide of the loader restores this label instead
        // of an older one.
        buttonText = text
    }

    fun setText(@StringRes resId: Int) {
        this.setText(getString(resId))
    }

    fun setTheme(theme: H19SmallButton.ButtonTheme) {
        button.setTheme(theme)
    }

    fun showLoaderWithMinimumTime(loading: Boolean) {
        val minimumShowTimeInMillis = 250L
        if (loading) {
            lastLoadingTime = SystemClock.elapsedRealtime()
            progressIndicator.toVisible()
            // The button shows a spacer string instead of its label while loading, leaving the
            // indicator alone in the button.
            button.text = getString(R.string.empty_space)
        } else {
            val hideLoader = {
                progressIndicator.toGone()
                button.text = buttonText
            }
            // For example, stopping 100 ms after the loader started posts the hide 150 ms later.
            // Stopping after 400 ms hides it at once.
            val timePassedInMillis = SystemClock.elapsedRealtime() - lastLoadingTime
            if (timePassedInMillis < minimumShowTimeInMillis) {
                // The delayed hide is posted to the main looper, so it runs on the UI thread.
                Handler(Looper.getMainLooper()).postDelayed(
                    { hideLoader() },
                    minimumShowTimeInMillis - timePassedInMillis
                )
            } else {
                hideLoader()
            }
        }
    }
}
