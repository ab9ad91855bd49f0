/*
 * Shows a modal list of tee names for picking one, built from a string array and a starting index
 * passed in the arguments bundle. instanceOf packs that bundle, onCreate hands it to the tee
 * selector adapter, and onViewCreated attaches the adapter to the list. The adapter is built with
 * the host activity's teeSelectedListener, and clicking the list dismisses the dialog.
 */
package com.dramebex.hole19.uilegacy.courses.profile.scorecard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dramebex.hole19.databinding.LayoutScorecardTeeBinding
import hole19.ui.widgets.dialogs.modal.H19ModalDialogFragment

/**
 * The listener is the host CourseScorecardActivity's, not in the arguments bundle, so the dialog
 * can be recreated with its activity.
 */
class ScorecardTeeDialog : H19ModalDialogFragment<LayoutScorecardTeeBinding>()
{
    override val inflate: (LayoutInflater, ViewGroup?, Boolean) -> LayoutScorecardTeeBinding = LayoutScorecardTeeBinding::inflate

    /**
     * Lazy, so the adapter is first built in onCreate, once the dialog is attached to its activity.
     */
    private val adapter: CourseProfileScorecardTeeSelectorAdapter by lazy {

        // The cast throws ClassCastException if any activity other than CourseScorecardActivity
        // hosts the dialog.
        CourseProfileScorecardTeeSelectorAdapter((requireActivity() as CourseScorecardActivity).teeSelectedListener)
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The !! makes a bundle built without instanceOf, lacking the tees array, crash here; a
        // missing index falls back to 0.
        adapter.setInitialState(
                requireArguments().getStringArray(TEES)!!.toList(),
                requireArguments().getInt(SELECTED_TEE_INDEX, 0)
        )
    }

    override fun onStart()
    {
        super.onStart()
        // Done in onStart because the dialog window exists by then; it stretches the dialog to
        // full width while wrapping its height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        binding.teeList.setAdapter(adapter)
        binding.teeList.setRefreshable(false)

        adapter.notifyDataSetChanged()

        binding
                .teeList
                .setOnClickListener {
                    dismiss()
                }
    }

    companion object
    {
        const val TEES = "tees"
        const val SELECTED_TEE_INDEX = "default"

        fun instanceOf(list: List<String>, selectedTeeIndex: Int): ScorecardTeeDialog
        {
            val fragment = ScorecardTeeDialog()

            val args = Bundle()
            args.putStringArray(TEES, list.toTypedArray())
            // Negative indices are clamped, so -1 becomes 0; indices past the end of the list are
            // not checked.
            args.putInt(SELECTED_TEE_INDEX, Math.max(selectedTeeIndex, 0))

            fragment.arguments = args

            return fragment
        }
    }
}
