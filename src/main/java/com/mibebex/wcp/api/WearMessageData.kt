/*
 * Holds a typed key-value message for wearable messaging and converts it to and from a Play
 * Services DataMap through the companion functions. Values go into one untyped map and are cast
 * back on read, so the getter must match the type that was stored. Only Int, Long, String,
 * Boolean, Double, Float and Asset values cross the DataMap boundary; any other value is dropped
 * without notice in both directions.
 */
package com.mibebex.wcp.api

import android.util.Log
import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.DataMap
import hole19.sharedLegacy.utils.HashCodeUtils

class WearMessageData {

    private val map = HashMap<String, Any?>()

    constructor() {}

    fun put(key: String, i: Int) {
        map.put(key, i)
    }

    /**
     * An absent key or a value of another type makes the cast throw.
     */
    fun getInt(key: String) = map.get(key) as Int

    /**
     * Catches any failed cast, so an absent key, a null value or a value of another type all give
     * the default.
     */
    fun getInt(key: String, default: Int): Int = try {
        map.get(key) as Int
    } catch (ignord: Exception) {
        default
    }

    fun put(key: String, l: Long) {
        map.put(key, l)
    }

    fun getLong(key: String) = map.get(key) as Long

    fun put(key: String, s: String?) {
        map.put(key, s)
    }

    fun getString(key: String) = map.get(key) as String

    /**
     * Only an absent or null value falls back to the default; a value of another type still
     * throws.
     */
    fun getString(key: String, default: String): String = (map.get(key)
            ?: default) as String

    fun put(key: String, z: Boolean) {
        map.put(key, z)
    }

    fun getBoolean(key: String) = map.get(key) as Boolean

    fun put(key: String, d: Double) {
        map.put(key, d)
    }

    fun getDouble(key: String) = map.get(key) as Double

    fun put(key: String, f: Float) {
        map.put(key, f)
    }

    fun getFloat(key: String) = map.get(key) as Float

    fun put(key: String, value: Asset) {
        map.put(key, value)
    }

    fun getAsset(key: String) = map.get(key) as Asset

    /**
     * Returns the raw value, or null if the key is absent.
     */
    operator fun get(key: String) = map.get(key)

    /**
     * Copies the entries into a list, so later puts do not change a list already returned.
     */
    fun entries(): List<Map.Entry<String, Any?>> {
        return map.entries.toList()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is WearMessageData) {
            return false
        }
        if (other.map.size != map.size) {
            return false
        }
        // With equal sizes, walking this map's keys suffices; a key missing from other never
        // matches.
        for (key in map.keys) {
            if (!other.map.containsKey(key) || other.map[key] != map[key]) {
                return false
            }
        }
        return true

    }

    override fun hashCode(): Int {
        // Combines the whole map's hash with the seed 23, so any change to keys or values changes
        // the result.
        return HashCodeUtils.hash(23, map.hashCode())
    }

    override fun toString(): String {
        // Puts one key and value on each line between braces, the form the debug log below prints.
        val stringBuilder = StringBuilder("{\n")
        for (key in map.keys) {
            stringBuilder.append(" ").append(key).append(": ").append(map[key]).append("\n")
        }
        stringBuilder.append("}")
        return stringBuilder.toString()
    }

    companion object {

        fun instanceOf(dataMap: DataMap): WearMessageData {
            val data = WearMessageData()
            for (key in dataMap.keySet()) {
                val obj = dataMap.get<Any>(key)
                // Nested DataMaps, arrays and other DataMap types match no branch and are skipped.
                when (obj) {
                    is Int -> {
                        data.put(key, obj)
                    }
                    is Long -> {
                        data.put(key, obj)
                    }
                    is String -> {
                        data.put(key, obj)
                    }
                    is Boolean -> {
                        data.put(key, obj)
                    }
                    is Double -> {
                        data.put(key, obj)
                    }
                    is Float -> {
                        data.put(key, obj)
                    }
                    is Asset -> {
                        data.put(key, obj)
                    }
                }
            }
            // Logs every key and value on each conversion.
            Log.d("WearCommunication", data.toString())
            return data

        }

        fun toDataMap(data: WearMessageData?): DataMap {
            val map = DataMap()
            // A null message gives an empty DataMap.
            if (data != null) {
                for (entry in data.entries()) {
                    val value = entry.value
                    val key = entry.key

                    // A null value stored through put(String?) matches no branch, so the key is
                    // left out.
                    when (value) {
                        is Int -> {
                            map.putInt(key, value)
                        }
                        is String -> {
                            map.putString(key, value)
                        }
                        is Long -> {
                            map.putLong(key, value)
                        }
                        is Boolean -> {
                            map.putBoolean(key, value)
                        }
                        is Double -> {
                            map.putDouble(key, value)
                        }
                        is Float -> {
                            map.putFloat(key, value)
                        }
                        is Asset -> {
                            map.putAsset(key, value)
                        }
                    }
                }
            }
            return map
        }
    }
}
