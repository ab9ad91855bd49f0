package hole19.ui.extensions

import android.view.View
import android.view.ViewGroup
import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

/**
 * Exposes a view's direct children as a lazy Sequence. A view that is not a ViewGroup yields
 * nothing. A ViewGroup gets an iterator that records the child count at creation and throws if the
 * count changes mid-iteration. Each iterator() call builds a fresh iterator, so the sequence can
 * be walked repeatedly.
 */
class ViewChildrenSequence(val view: View) : Sequence<View> {
    override fun iterator(): Iterator<View> =
        if (view !is ViewGroup) {
            emptyList<View>().iterator()
        } else ViewIterator(view)

    class ViewIterator(val view: ViewGroup) : Iterator<View> {
        var index = 0
        val count = view.childCount

        fun checkCount() {
            if (count != view.childCount) throw ConcurrentModificationException()
        }

        override fun hasNext(): Boolean {
            checkCount()
            return index < count
        }

        override fun next(): View {
            if (!hasNext()) throw NoSuchElementException()
            return view.getChildAt(index++)
        }
    }
}
