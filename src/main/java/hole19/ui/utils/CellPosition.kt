package hole19.ui.utils

/**
 * Where a cell sits in its group, which decides its rounded corners and separator. The order
 * matches the position enums of the cell attributes in XML.
 */
enum class CellPosition {
    FIRST,
    MIDDLE,
    LAST,
    SINGLE,
}
