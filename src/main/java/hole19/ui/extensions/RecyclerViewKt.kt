/*
 * Extension functions that attach RecyclerView.AdapterDataObserver instances to an adapter through
 * lambdas, plus one that scrolls a RecyclerView back to position 0. Each observer helper builds an
 * anonymous observer, registers it at once and returns it. The caller keeps that object to pass to
 * unregisterAdapterDataObserver later. addAdapterObserver forwards all four range callbacks, each
 * defaulting to a no-op, while each doOnItemRange helper forwards one and leaves the other three
 * empty. No helper overrides onChanged, so a notifyDataSetChanged call runs none of the lambdas.
 */
package hole19.ui.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Forwards every range event to the matching lambda, so a caller can pass only the ones it needs
 * by name and let the rest default to no-ops.
 */
public fun androidx.recyclerview.widget.RecyclerView.Adapter<*>.addAdapterObserver(
    onItemRangeInserted: (positionStart: Int, itemCount: Int) -> Unit = { _, _ -> },
    onItemRangeRemoved: (positionStart: Int, itemCount: Int) -> Unit = { _, _ -> },
    onItemRangeChanged: (positionStart: Int, itemCount: Int) -> Unit = { _, _ -> },
    onItemRangeMoved: (fromPosition: Int, toPosition: Int, itemCount: Int) -> Unit = { _, _, _ -> }
) : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver {
    // Inside each override, the call by the same name resolves to the function-typed parameter,
    // because a local parameter takes priority over the object's own member; the override
    // therefore delegates and does not recurse.
    val observer = object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            onItemRangeChanged(positionStart, itemCount)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            onItemRangeInserted(positionStart, itemCount)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            onItemRangeMoved(fromPosition, toPosition, itemCount)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onItemRangeRemoved(positionStart, itemCount)
        }
    }
    // Events are delivered from the next notify call onward; they keep arriving, and the adapter
    // keeps a reference to the lambdas, until the returned observer is unregistered.
    this.registerAdapterDataObserver(observer)
    return observer
}

/**
 * Runs the action only for change events; the payload overload of onItemRangeChanged in the base
 * class falls through to the two-argument form, so changes with payloads also reach it.
 */
public fun androidx.recyclerview.widget.RecyclerView.Adapter<*>.doOnItemRangeChanged(
    action: (positionStart: Int, itemCount: Int) -> Unit
) : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver {

    val observer = object: androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            action(positionStart, itemCount)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // ignore this
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            // ignore this
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            // ignore this
        }
    }

    this.registerAdapterDataObserver(observer)

    return observer
}

/**
 * Runs the action only for insertion events, with the first inserted position and the count.
 */
public fun androidx.recyclerview.widget.RecyclerView.Adapter<*>.doOnItemRangeInserted(
    action: (positionStart: Int, itemCount: Int) -> Unit
) : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver {

    val observer = object: androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            // ignore this
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            action(positionStart, itemCount)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            // ignore this
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            // ignore this
        }
    }

    this.registerAdapterDataObserver(observer)

    return observer
}

/**
 * Runs the action only for move events; fromPosition and toPosition come straight from the
 * adapter's notifyItemMoved call.
 */
public fun androidx.recyclerview.widget.RecyclerView.Adapter<*>.doOnItemRangeMoved(
    action: (fromPosition: Int, toPosition: Int, itemCount: Int) -> Unit
) : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver {

    val observer = object: androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            // ignore this
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // ignore this
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            // ignore this
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            action(fromPosition, toPosition, itemCount)
        }
    }

    this.registerAdapterDataObserver(observer)

    return observer
}

/**
 * Runs the action only for removal events, with the first removed position and the count.
 */
public fun androidx.recyclerview.widget.RecyclerView.Adapter<*>.doOnItemRangeRemoved(
    action: (positionStart: Int, itemCount: Int) -> Unit
) : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver {

    val observer = object: androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            // ignore this
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // ignore this
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            action(positionStart, itemCount)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            // ignore this
        }
    }

    this.registerAdapterDataObserver(observer)

    return observer
}

/**
 * Scroll your RecyclerView either instantly or smooth depending on the [threshold] set. The RecyclerView's
 * LayoutManager must be a LinearLayoutManager or this will throw an exception.
 *
 * @param threshold The threshold of items after which the view will scroll instantly instead of smooth.
 */
public fun RecyclerView.scrollToTop(threshold: Int = 20) {
    // A null layoutManager also fails the safe cast, so it reaches the throw too, as does a
    // manager of any other type.
    val manager: LinearLayoutManager = this.layoutManager as? LinearLayoutManager
            ?: throw IllegalStateException("RecyclerView's LayoutManager must be a LinearLayoutManager")
    // With the default threshold of 20, a last visible position of 35 jumps straight to the top,
    // while 12 animates there; this avoids a long animation across many items.
    if (manager.findLastVisibleItemPosition() > threshold) {
        this.scrollToPosition(0)
    } else {
        this.smoothScrollToPosition(0)
    }
}
