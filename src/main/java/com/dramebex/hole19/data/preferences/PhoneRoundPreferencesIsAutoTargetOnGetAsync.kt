/*
 * Reads one Boolean setting from SharedPreferences through a suspending function object; key and
 * fallback are supplied once, in the constructor.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope

/**
 * As a subtype of the suspend function type, an instance can be handed to code expecting that
 * signature.
 */
class PhoneRoundPreferencesIsAutoTargetOnGetAsync(private val prefs:SharedPreferences, private val key:String, private val defaultValue:Any?) : suspend (CoroutineScope) -> Boolean {
    // Reads the stored value by the requested type, here always Boolean
    override suspend fun invoke(scope:CoroutineScope):Boolean{
        // The fixed Boolean type routes every call to the getBoolean branch.
        val type:KClass<*> = Boolean::class
        // defaultValue is cast to Boolean first, so null or another type throws; with default
        // false and no stored key the result is false.
        return if(type==String::class) prefs.getString(key, defaultValue as String) as Boolean
        else if (type==Int::class) prefs.getInt(key, defaultValue as Int) as Boolean
        else if (type==Boolean::class) prefs.getBoolean(key, defaultValue as Boolean) as Boolean
        else if (type==Float::class) prefs.getFloat(key, defaultValue as Float) as Boolean
        else if (type==Long::class) prefs.getLong(key, defaultValue as Long) as Boolean
        else if (type==Set::class) prefs.getStringSet(key, defaultValue as Set<String>) as Boolean
        else error("This type (${Boolean::class}) can't be fetched from Preferences")
    }
}
