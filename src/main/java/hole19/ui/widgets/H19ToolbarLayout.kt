package hole19.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dramebex.hole19.ui.R
import com.dramebex.hole19.ui.databinding.ToolbarBinding
import hole19.ui.extensions.withTypedArray
import hole19.ui.widgets.H19CellViewKt.DISABLED_STATE_ALPHA

/**
 * The app's top bar: a [toolbar] (usable as the support action bar, with its menu) showing a back
 * button, a title with an optional subtitle, and an optional text action on the right (Save,
 * Edit...). A layout gives the title with app:toolbarTitle.
 */
class H19ToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding = ToolbarBinding.inflate(LayoutInflater.from(context), this)

    private val textActionListeners = mutableListOf<() -> Unit>()

    val toolbar: Toolbar get() = binding.toolbar

    val toolbarBackButton: AppCompatImageButton get() = binding.toolbarBackButton

    var title: CharSequence?
        get() = binding.toolbarTitle.text
        @JvmName("updateTitle")
        set(value) = setTitle(value)

    var subtitle: CharSequence?
        get() = binding.toolbarSubtitle.text.takeIf { binding.toolbarSubtitle.isVisible }
        @JvmName("updateSubtitle")
        set(value) = setSubtitle(value)

    init {
        orientation = VERTICAL
        withTypedArray(attrs, R.styleable.H19ToolbarLayout) { setTitle(it.getText(R.styleable.H19ToolbarLayout_toolbarTitle)) }
        binding.toolbarTextAction.setOnClickListener { textActionListeners.toList().forEach { it() } }
    }

    fun setTitle(title: CharSequence?) {
        binding.toolbarTitle.text = title
    }

    /** The subtitle shows only while it has text. */
    fun setSubtitle(subtitle: CharSequence?) {
        binding.toolbarSubtitle.text = subtitle
        binding.toolbarSubtitle.isVisible = !subtitle.isNullOrEmpty()
    }

    fun setTitleColor(@ColorRes color: Int) {
        binding.toolbarTitle.setTextColor(ContextCompat.getColor(context, color))
    }

    /** Shows the back button; a click runs [onBackClick]. */
    fun setupBackButton(onBackClick: () -> Unit) {
        binding.toolbarBackButton.isVisible = true
        binding.toolbarBackButton.setOnClickListener { onBackClick() }
    }

    fun backButtonVisibility(visible: Boolean) {
        binding.toolbarBackButton.isVisible = visible
    }

    fun setBackButtonColor(@ColorRes color: Int) {
        binding.toolbarBackButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }

    /**
     * Shows the text action with [text]. A given [onClick] replaces the listeners added before;
     * without one, they stay.
     */
    fun setTextAction(@StringRes text: Int, onClick: (() -> Unit)? = null) {
        binding.toolbarTextAction.setText(text)
        binding.toolbarTextAction.isVisible = true
        if (onClick != null) {
            textActionListeners.clear()
            textActionListeners.add(onClick)
        }
    }

    fun addTextActionListener(onClick: () -> Unit) {
        textActionListeners.add(onClick)
    }

    /** A disabled text action is dimmed and ignores clicks. */
    fun enableTextAction(enabled: Boolean) {
        binding.toolbarTextAction.isEnabled = enabled
        binding.toolbarTextAction.alpha = if (enabled) 1f else DISABLED_STATE_ALPHA
    }

    fun textActionVisibility(visible: Boolean) {
        binding.toolbarTextAction.isVisible = visible
    }

    fun setTextActionColor(@ColorRes color: Int) {
        binding.toolbarTextAction.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * Runs [action] on the item of the toolbar's menu with [id]: at once when the menu holds it, else once the menu is
     * built (a support action bar builds its menu on the screen's next frame, and a state that comes before it would
     * meet an empty menu, which that build then clears).
     */
    fun doOnMenuItem(@IdRes id: Int, action: (MenuItem) -> Unit) {
        toolbar.menu.findItem(id)?.let(action) ?: toolbar.postOnAnimation { doOnMenuItem(id, action) }
    }
}
