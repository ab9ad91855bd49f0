/*
 * Base bottom sheet for choosing one item from a list: subclasses supply the result key and title
 * text. setItems rebuilds the rows as H19CellView children, positioning each by index and marking
 * the item equal to selectedItem with a checkmark. Tapping a row either hands the item to an
 * interceptor, or posts it as a fragment result under resultKey to the parent fragment manager and
 * dismisses.
 */
package com.dramebex.hole19.ui.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.FragmentSelectionBottomSheetBinding
import hole19.core.extensions.getDrawable
import hole19.ui.utils.CellPosition
import hole19.ui.widgets.H19CellView
import hole19.ui.widgets.bottomsheet.H19BottomSheetFragment

abstract class SelectionBottomSheet<T> : H19BottomSheetFragment<FragmentSelectionBottomSheetBinding>() {

    abstract val resultKey: String

    @get:StringRes abstract val titleResId: Int

    fun dismissWithResult(result: T?) {
        // The same key serves as both request key and bundle key, so listeners read the item back
        // with resultKey; bundleOf throws IllegalArgumentException if T is not a type a Bundle can
        // hold.
        val bundle = bundleOf(resultKey to result)
        parentFragmentManager.setFragmentResult(resultKey, bundle)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = getString(titleResId)
    }

    fun setItems(
        items: List<T>,
        selectedItem: T? = null,
        getTitleText: (T) -> String?,
        getDescriptionRes: (T) -> Int? = { null },
        getIconRes: (T) -> Int? = { null },
        additionalSetup: ((H19CellView, T) -> Unit) = { cell, item -> },
        onSelectedInterceptor: ((T) -> Unit)? = null
    ) {
        // Copy the matching children first so removing views doesn't skip any
        binding.itemsContainer.children
            .filterIsInstance<H19CellView>()
            .toList()
            .forEach { cell ->
                binding.itemsContainer.removeView(cell)
            }
        // Example: three items get FIRST, MIDDLE, LAST; one item gets SINGLE because index 0 is
        // matched before lastIndex, which would also be 0.
        items.forEachIndexed { index, item ->
            H19CellView(binding.rootView.context).apply {
                setupCell(
                    position = when (index) {
                        0 -> if (items.size == 1) CellPosition.SINGLE else CellPosition.FIRST
                        items.lastIndex -> CellPosition.LAST
                        else -> CellPosition.MIDDLE
                    }
                )
                getTitleText(item)?.let {
                    setCellText(it)
                }
                getDescriptionRes(item)?.let {
                    setCellSubtitle(getString(it))
                }
                getIconRes(item)?.let {
                    setCellImage(this@SelectionBottomSheet.getDrawable(it))
                }
                setIsFinalAction(true)
                hideSeparator(true)
                // Matched with equals, so T must define meaningful equality for the checkmark to
                // appear.
                if (item == selectedItem) {
                    setCellSelectIcon(this@SelectionBottomSheet.getDrawable(R.drawable.ic_ds19_checkmark))
                }
                setOnClickListener {
                    // With an interceptor, neither a result is posted nor the sheet dismissed; the
                    // interceptor has to do either itself if needed.
                    if (onSelectedInterceptor != null) {
                        onSelectedInterceptor(item)
                    } else {
                        dismissWithResult(item)
                    }
                }

                // Runs after all defaults, so it can override any of them, including the click
                // listener.
                additionalSetup(this, item)
            }.also {
                binding.itemsContainer.addView(it)
            }
        }
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): FragmentSelectionBottomSheetBinding {
        // The fragment attaches the returned view itself, hence attachToParent is false.
        return FragmentSelectionBottomSheetBinding.inflate(layoutInflater, parent, false)
    }
}
