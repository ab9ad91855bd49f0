/*
 * Builds comparators whose direction is chosen by a flag: true sorts ascending by the selector,
 * and false swaps the arguments to sort descending.
 */
package hole19.core.extensions

import java.util.Comparator

fun <T> compareBy(condition: Boolean, selector: (T) -> Comparable<*>?): Comparator<T> {
  return if (condition) {
    Comparator { a, b -> compareValues(selector(a), selector(b)) }
  } else {
    Comparator { a, b -> compareValues(selector(b), selector(a)) }
  }
}

fun <T> Comparator<T>.thenBy(condition: Boolean, selector: (T) -> Comparable<*>?): Comparator<T> {
  return if (condition) {
    // The selector is consulted only when the earlier comparator ties, so each chained key acts as
    // a tie-breaker; compareValues puts null before non-null.
    Comparator { a, b ->
      compare(a, b).takeIf { it != 0 } ?: run {
        compareValues(selector(a), selector(b))
      }
    }
  } else {
    Comparator { a, b ->
      compare(a, b).takeIf { it != 0 } ?: run {
        compareValues(selector(b), selector(a))
      }
    }
  }
}
