/*
 * Pairs a field name with its value; InspectorRow keeps these as its cells.
 */
package hole19.realminspector.domain.model

data class InspectorField(
    val name: String,
    val value: FieldValue,
)
