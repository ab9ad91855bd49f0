/*
 * Holds a loosely typed key–value message in a private map and converts it to and from the
 * Wearable DataMap. Callers fill it through typed put overloads, then toDataMap copies each entry
 * of a supported type into a new DataMap, and instanceOf reads a received DataMap back the same
 * way. Typed getters cast the stored value directly, so the caller must know which type was put
 * under each key.
 */
package hole19.wcp.api

import android.util.Log

import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.DataMap

import hole19.sharedLegacy.utils.HashCodeUtils

class WearMessageData {

    /**
     * Values are Int, Long, String (possibly null), Boolean, Double, Float or Asset, since the put
     * overloads accept only these.
     */
    private val map = mutableMapOf<String, Any?>()

    fun get(key: String): Any? {
        return map[key]
    }

    /**
     * Like the other single-argument getters, this throws when the key is missing or holds another
     * type, e.g. a Long stored by put(key, 5L) fails the Int cast.
     */
    fun getInt(key: String): Int {
        return map[key] as Int
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return try {
            // A missing key, a stored null or a value of another type makes the cast throw, and
            // the catch turns that into defaultValue.
            map[key] as Int
        } catch (exc: Exception) {
            defaultValue
        }
    }

    fun getLong(key: String): Long {
        return map[key] as Long
    }

    fun getString(key: String): String {
        return map[key] as String
    }

    /**
     * The default only replaces a missing key or a stored null; a non-String value still fails the
     * cast.
     */
    fun getString(key: String, defaultValue: String) = (map[key] ?: defaultValue) as String

    fun getFloat(key: String): Float {
        return map[key] as Float
    }

    fun getDouble(key: String): Double {
        return map[key] as Double
    }

    fun getAsset(key: String): Asset {
        return map[key] as Asset
    }

    fun getBoolean(key: String): Boolean {
        return map[key] as Boolean
    }

    fun put(key: String, number: Int) {
        map[key] = number
    }

    fun put(key: String, number: Long) {
        map[key] = number
    }

    fun put(key: String, string: String?) {
        map[key] = string
    }

    fun put(key: String, boolean: Boolean) {
        map[key] = boolean
    }

    fun put(key: String, value: Double) {
        map[key] = value
    }

    fun put(key: String, float: Float) {
        map[key] = float
    }

    fun put(key: String, value: Asset) {
        map[key] = value
    }

    fun entries() = map.entries.toList()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is WearMessageData) {
            return false
        } else {
            // Both maps must hold the same keys, and a stored null differs from a missing key.
            if (map.size != other.map.size) {
                return false
            }
            for ((key, value) in map) {
                // containsKey covers null values: with this {a: null} and other {b: 1}, get("a")
                // is null on both sides, so only containsKey tells them apart.
                if (other.get(key) != value || !other.map.containsKey(key)) {
                    return false
                }
            }

            return true
        }
    }

    override fun hashCode(): Int {
        // Built from map.hashCode(), so it depends on the same entries that equals compares.
        return HashCodeUtils.hash(23, map.hashCode())
    }

    override fun toString(): String {
        val sb = StringBuilder("{\n")

        for (key in map.keys) {
            sb.append(" $key: ${map[key]}\n")
        }

        return sb.append("}").toString()
    }

    companion object {
        fun instanceOf(dataMap: DataMap): WearMessageData {
            val wearMessageData = WearMessageData()

            // Keys whose value is none of the seven handled types, such as a nested DataMap or an
            // array, are dropped without notice.
            dataMap.keySet().forEach { key ->
                when (val value = dataMap.get<Any?>(key)) {
                    is Int -> wearMessageData.put(key, value)
                    is Long -> wearMessageData.put(key, value)
                    is String -> wearMessageData.put(key, value)
                    is Boolean -> wearMessageData.put(key, value)
                    is Double -> wearMessageData.put(key, value)
                    is Float -> wearMessageData.put(key, value)
                    is Asset -> wearMessageData.put(key, value)
                    else -> {
                        /* nothing */
                    }
                }
            }

            Log.d("WearCommunication", wearMessageData.toString())

            return wearMessageData
        }

        fun toDataMap(data: WearMessageData?): DataMap {
            val dataMap = DataMap()
            // A null data gives an empty DataMap, and entries holding a null String fall through
            // to the else branch and are left out.
            data?.entries()?.forEach { entry ->
                when (val value = entry.value) {
                    is Int -> dataMap.putInt(entry.key, value)
                    is Long -> dataMap.putLong(entry.key, value)
                    is String -> dataMap.putString(entry.key, value)
                    is Boolean -> dataMap.putBoolean(entry.key, value)
                    is Double -> dataMap.putDouble(entry.key, value)
                    is Float -> dataMap.putFloat(entry.key, value)
                    is Asset -> dataMap.putAsset(entry.key, value)
                    else -> {
                        /* nothing */
                    }
                }
            }
            return dataMap
        }
    }
}
