package hole19.ui.widgets.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import hole19.core.extensions.BackPressedEvent
import hole19.core.extensions.getBackPressedEvent
import hole19.ui.extensions.fragmentActivity

/**
 * Base for bottom sheets with view binding. It records why the sheet closed and reports that
 * reason once, in onDismiss.
 */
abstract class H19BottomSheetFragment<B : ViewBinding> : BottomSheetDialogFragment() {

    var _binding: B? = null
    /**
     * Only valid between onCreateView and onDestroyView. Outside that window checkNotNull throws
     * IllegalStateException.
     */
    val binding: B
        get() = checkNotNull(_binding)

    /**
     * Set by a tap outside, by onCancel or by dismiss(event). It is read in onDismiss.
     */
    private var backPressedEvent: BackPressedEvent? = null

    fun show(view: View) {
        // Nothing is shown if the view has no fragment activity.
        view.fragmentActivity()?.let {
            show(it.supportFragmentManager)
        }
    }

    fun show(fragmentManager: FragmentManager) {
        try {
            // The tag is the class's simple name. Showing after the state is saved throws, so the
            // error is logged instead of crashing.
            show(fragmentManager, javaClass.simpleName)
        } catch (e: IllegalStateException) {
            Log.e("H19BottomSheetFragment", "show: ", e)
        }
    }

    abstract fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): B

    /*
     * Allow fragments that show bottom sheet to listen to flows after dialog instance has been created
     */
    open fun bindFlows() {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setOnShowListener {
                // Runs on every show of the dialog, not just once.
                bindFlows()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = inflateViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the listener on the Material scrim view, so an outside tap is recorded as
        // TAP_OUTSIDE before the cancel.
        dialog?.findViewById<View?>(R.id.touch_outside)?.setOnClickListener {
            // Only alert parent that user pressed back if we are able to dismiss the sheet, and if it's currently showing
            if (isCancelable && dialog?.isShowing == true) {
                backPressedEvent = BackPressedEvent.TAP_OUTSIDE
                dialog?.cancel()
            }
        }
    }

    open fun onBackPressed(type: BackPressedEvent) {}

    override fun onResume() {
        super.onResume()
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCancel(dialog: DialogInterface) {
        // Keeps a reason already set, such as TAP_OUTSIDE, and asks the activity only when none
        // was recorded.
        if (backPressedEvent == null) {
            backPressedEvent = requireActivity().getBackPressedEvent(false)
        }

        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Nothing is reported when no reason was recorded. The callback runs before the dismissal
        // completes.
        backPressedEvent?.let {
            onBackPressed(it)
        }
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Sets whether the user can dismiss the bottom sheet.
     *
     * @param cancelable - pass true if you want the following behaviour
     * 1. Bottom sheet can be dismissed if the user drags down.
     * 2. If the user clicks outside the bottom sheet it can dismiss
     *
     * @param cancelable - pass false if you want the bottom sheet to be used as a selection or a dialog
     * 1. The user has to necessarily use buttons to dismiss the sheet
     * 2. Dragging down or clicking outside the dialog won't dismiss it
     */
    fun setBottomSheetCancelable(cancelable: Boolean) {
        (dialog as? BottomSheetDialog)?.apply {
            // Both flags are set so a tap outside and back/drag behave the same way.
            setCanceledOnTouchOutside(cancelable)
            setCancelable(cancelable)
        }
    }

    fun dismiss(backPressedEvent: BackPressedEvent? = null) {
        // Passing null clears any earlier reason, so onBackPressed is not called.
        this.backPressedEvent = backPressedEvent
        dismiss()
    }
}
