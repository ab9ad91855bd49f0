package hole19.ui.widgets.volatilepicker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.dramebex.hole19.ui.databinding.LayoutVolatilePickerBinding
import hole19.ui.extensions.inflater

/**
 * The advanced input's picker: holds the three pickers of layout_volatile_picker and shows one of
 * them at a time. The combo picker proposes a club and lie pair that saves itself when its
 * countdown runs out, the small picker a single list (clubs or putts), and the sticky picker edits
 * an earlier shot, the flag or the tee until saved or cancelled.
 */
class VolatilePicker(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutVolatilePickerBinding.inflate(inflater(), this, true)

    /**
     * Told when the small picker shows, hides, expands or collapses.
     */
    var smallEventsListener: PickerEventsListener? = null
        set(value) {
            field = value
            value?.let { binding.smallPicker.registerEventsListener(it) }
        }

    /**
     * The header of the small picker, the target of the club tooltip.
     */
    val smallBounds: View
        get() = binding.smallPicker.getViewBounds()

    /**
     * The header of the combo picker, the target of the lie tooltip.
     */
    val comboBounds: View
        get() = binding.comboPicker.getViewBounds()

    fun setHeaderIcon(@DrawableRes iconRes: Int) {
        binding.comboPicker.setHeaderIcon(iconRes)
        binding.smallPicker.setHeaderIcon(iconRes)
        binding.stickyPicker.setHeaderIcon(iconRes)
    }

    fun setButtonsLabels(saveLabel: String, cancelLabel: String) {
        binding.comboPicker.setPositiveButtonLabel(saveLabel)
        binding.comboPicker.setNegativeButtonLabel(cancelLabel)
        binding.stickyPicker.setPositiveButtonLabel(saveLabel)
        binding.stickyPicker.setNegativeButtonLabel(cancelLabel)
    }

    /**
     * Labels of the sticky picker's confirmation when an edited shot is discarded or deleted.
     */
    fun setAlertDialogLabels(discardChangesMessage: String, deleteLabel: String, cancelLabel: String) {
        binding.stickyPicker.setAlertDialogLabels(discardChangesMessage, deleteLabel, cancelLabel)
    }

    fun registerStickyPickerListener(listener: StickyPickerListener) {
        binding.stickyPicker.setListener(listener)
    }

    /**
     * The combo and the small picker report their selections to the same listener.
     */
    fun registerVolatilePickerListener(listener: VolatilePickerListener) {
        binding.comboPicker.setListener(listener)
        binding.smallPicker.setListener(listener)
    }

    fun showCombo(
        clubs: List<PickerItem>,
        lies: List<PickerItem>,
        headerText: String,
        distanceText: String,
        recommendedClubPos: Int,
        recommendedLiePos: Int,
    ) {
        binding.comboPicker.show(clubs, lies, headerText, distanceText, recommendedClubPos, recommendedLiePos)
    }

    /**
     * The header shows the selected item's text; the list opens at maxPuttsValue, the position the
     * caller selected.
     */
    fun showSmall(items: List<PickerItem>, selectedItem: String, maxPuttsValue: Int) {
        binding.smallPicker.show(items, selectedItem, maxPuttsValue)
    }

    fun showSticky(
        clubs: List<PickerItem>,
        lies: List<PickerItem>,
        headerText: String,
        distanceText: String = "",
        selectedClubPos: Int = 0,
        selectedLiePos: Int = 0,
    ) {
        binding.stickyPicker.show(clubs, lies, headerText, distanceText, selectedClubPos, selectedLiePos)
    }

    /**
     * Hides the combo or the small picker, whichever shows; the sticky picker closes through its
     * own save and cancel buttons.
     */
    fun hide() {
        binding.comboPicker.hide()
        binding.smallPicker.hide()
    }

    fun fadeIn() {
        animate().alpha(1f).start()
    }

    fun fadeOut() {
        animate().alpha(0f).start()
    }

    /**
     * Stops the combo picker's countdown, e.g. while a tooltip covers it.
     */
    fun pauseCombo() {
        binding.comboPicker.pauseProgressBar()
    }

    fun resumeCombo() {
        binding.comboPicker.resumeProgressBar()
    }
}
