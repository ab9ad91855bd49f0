/*
 * Builds Intents and reads typed extras back out of them. intentFor packs key and value pairs into
 * a Bundle on an explicit Intent for class T. The flag helpers return the same Intent, so they can
 * be chained. The readers branch on API level: from Tiramisu on they pass the expected class to
 * the typed getters, and below it they use the untyped ones.
 */
package hole19.core.extensions

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * bundleOf throws for a value type a Bundle cannot hold, so every pair value must be of a
 * supported type.
 */
inline fun <reified T : Any> Context.intentFor(vararg params: Pair<String, Any?>): Intent =
    Intent(this, T::class.java).putExtras(bundleOf(*params))

/**
 * Uses the hosting activity as the Context; requireActivity throws if the fragment is not
 * attached.
 */
inline fun <reified T : Any> Fragment.intentFor(vararg params: Pair<String, Any?>): Intent =
    requireActivity().intentFor<T>(*params)

/**
 * addFlags returns the same Intent, so calls chain, e.g. intent.newTask().clearTask().
 */
fun Intent.singleTop(): Intent = addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

fun Intent.newTask(): Intent = addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

fun Intent.clearTop(): Intent = addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

fun Intent.clearTask(): Intent = addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

fun Intent.reorderToFront(): Intent = addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

inline fun <reified T : Serializable> Intent.serializable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, T::class.java)
    } else {
        // An extra of another type becomes null through the safe cast instead of throwing.
        getSerializableExtra(key) as? T
    }
}

inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, T::class.java)
    } else {
        // Below Tiramisu no class is passed, so the getter does not check the value against T.
        getParcelableExtra(key)
    }
}

/**
 * The same split for a Bundle, with the class given.
 */
fun <T : Parcelable> Bundle.parcelable(key: String, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key)
    }
}

inline fun <reified T : Parcelable> Intent.parcelableArray(key: String): Array<out T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayExtra(key)?.filterIsInstance<T>()?.toTypedArray()
    }
}

inline fun <reified T : Parcelable> Intent.parcelableList(key: String): MutableList<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayListExtra(key, T::class.java)
    } else {
        getParcelableArrayListExtra(key)
    }
}
