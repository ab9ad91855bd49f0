/*
 * Shows a bottom sheet holding a vertical list whose rows come from a subclass-supplied adapter
 * and item list. In onViewCreated, the base setup runs first, including the tap-outside handling.
 * The adapter is then created, attached to the RecyclerView and filled with getBundledItems().
 * When a row is tapped, the optional click callback runs before the sheet dismisses.
 */
package hole19.ui.widgets.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramebex.hole19.ui.R
import com.dramebex.hole19.ui.databinding.BottomSheetSimpleBinding
import hole19.ui.widgets.lists.SimpleListAdapter
import hole19.ui.widgets.lists.decoration.ListDecoration

@Deprecated("Use SelectionBottomSheet instead")
abstract class SimpleBottomSheetFragment<T> : H19BottomSheetFragment<BottomSheetSimpleBinding>(), SimpleListAdapter.OnItemClickListener<T> {

    lateinit var adapter: SimpleListAdapter<T>
    abstract fun createAdapter(): SimpleListAdapter<T>
    abstract fun getBundledItems(): List<T>

    private var onItemClickListener: ((value: T) -> Unit)? = null

    /**
     * Returns the fragment itself, so the callback can be chained onto construction before show().
     */
    fun setOnItemClickListener(clickListener: (value: T) -> Unit) = apply {
        onItemClickListener = clickListener
    }

    /**
     * Called for a row tap; with no callback set, the sheet still closes.
     */
    override fun onSheetItemClick(item: T) {
        onItemClickListener?.invoke(item)
        dismiss()
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetSimpleBinding =
        BottomSheetSimpleBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter exists only from here on, so touching the lateinit field before the view is
        // created throws.
        adapter = createAdapter()
        binding.bottomSheetRecyclerView.apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = this@SimpleBottomSheetFragment.adapter
            addItemDecoration(ListDecoration(view.context, R.dimen.list_margin_medium))
        }
        adapter.setItems(getBundledItems())
    }
}
