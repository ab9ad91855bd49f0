/*
 * Represents a field value in one of four shapes; because the interface is sealed, a when over
 * FieldValue can cover every case without else.
 */
package hole19.realminspector.domain.model

sealed interface FieldValue {
    data class Primitive(val value: String, val type: String) : FieldValue
    data class ObjectRef(val className: String, val primaryKey: String?) : FieldValue
    data class ObjectList(val className: String, val count: Int) : FieldValue
    data object Null : FieldValue
}
