/*
 * Lays out up to five ActionItem entries as one row of tappable icon-and-label views in a
 * ConstraintLayout. setup clears the old children, inflates one view per action through
 * addActionView, then builds constraints with a ConstraintSet. A single view stretches across the
 * width, and several views form an evenly spread horizontal chain. A tap reports the ActionItem
 * its view was built from.
 */
package hole19.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dramebex.hole19.ui.databinding.ItemActionBinding

class HorizontalActionsLayout : ConstraintLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private lateinit var actionClickListener: ((ActionItem) -> Unit)

    /**
     * Because actions is a Set and ActionItem equality ignores isLoading, two items with the same
     * icon and text become one.
     */
    fun setup(actions: Set<ActionItem>, actionClickListener: ((ActionItem) -> Unit)) {

        if (actions.size > 5) {
            throw IllegalArgumentException("HorizontalActions widget supports maximum 5 actions")
        }

        this.actionClickListener = actionClickListener
        // An empty set hides the layout, and building the constraints then returns early.
        this.visibility = if (actions.isNotEmpty()) View.VISIBLE else View.GONE

        removeAllViews()

        setupConstraints(actions.map {
            addActionView(it)
        })
    }

    private fun setupConstraints(actionViews: List<View>) {

        if (actionViews.isEmpty()) {
            return
        }

        val set = ConstraintSet()
        // Cloning after the views are added captures the new children, so the connections below
        // apply to them.
        set.clone(this@HorizontalActionsLayout)

        if (actionViews.size == 1) {

            val view = actionViews.first()
            set.connect(view.id, ConstraintSet.START, this@HorizontalActionsLayout.id, ConstraintSet.START)
            set.connect(view.id, ConstraintSet.END, this@HorizontalActionsLayout.id, ConstraintSet.END)
            set.connect(view.id, ConstraintSet.TOP, this@HorizontalActionsLayout.id, ConstraintSet.TOP)
            set.connect(view.id, ConstraintSet.BOTTOM, this@HorizontalActionsLayout.id, ConstraintSet.BOTTOM)
            // MATCH_CONSTRAINT lets the single view fill the space between the start and end
            // edges.
            set.constrainWidth(view.id, ConstraintSet.MATCH_CONSTRAINT)

        } else {

            val ids = actionViews.map { it.id }.toIntArray()

            set.createHorizontalChain(
                    this@HorizontalActionsLayout.id,
                    ConstraintSet.LEFT,
                    this@HorizontalActionsLayout.id,
                    ConstraintSet.RIGHT,
                    ids,
                    null,
                    ConstraintSet.CHAIN_SPREAD
            )

            // Connecting both top and bottom centres each chained view vertically.
            actionViews.forEach { view ->
                set.connect(view.id, ConstraintSet.TOP, this@HorizontalActionsLayout.id, ConstraintSet.TOP)
                set.connect(view.id, ConstraintSet.BOTTOM, this@HorizontalActionsLayout.id, ConstraintSet.BOTTOM)
            }
        }

        set.applyTo(this@HorizontalActionsLayout)
    }

    /**
     * This relies on setup having set actionClickListener first. Tapping a view added before that
     * reaches an uninitialised lateinit.
     */
    fun addActionView(action: ActionItem): View {

        val binding = ItemActionBinding.inflate(LayoutInflater.from(context), this, true)

        binding.root.apply {
            // A generated id is needed because ConstraintSet addresses views by id.
            id = View.generateViewId()
            setOnClickListener { actionClickListener.invoke(action) }
        }

        binding.actionIcon.apply {
            setImageResource(action.iconResId)
            // A loading item shows its progress view in place of the icon.
            visibility = if (action.isLoading) View.GONE else View.VISIBLE
        }

        binding.actionProgress.apply {
            visibility = if (action.isLoading) View.VISIBLE else View.GONE
        }

        binding.actionText.apply {
            setText(action.text)
        }

        return binding.root
    }
}
