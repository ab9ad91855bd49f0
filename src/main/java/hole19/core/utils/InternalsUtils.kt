package hole19.core.utils

object InternalsUtils {
  /**
   * Compares the data that we currently have with the new data that we're receiving.
   * Returns null if both are equal, otherwise the new data.
   */
  fun <T> diffData(current: T?, new: T?): T? {
    // Uses ==, so data classes compare by content; two nulls give null.
    return if (current == new) null else new
  }

  /**
   * The same comparison with the current data as receiver: current.diffData(new).
   */
  @JvmName("diffDataFrom")
  fun <T> T?.diffData(new: T?): T? = diffData(this, new)
}
