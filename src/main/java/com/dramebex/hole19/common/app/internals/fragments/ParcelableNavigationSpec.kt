/*
 * Navigation spec whose route carries a Parcelable argument, supplying the NavType map needed to
 * encode and decode it. The same map is given to the graph builder and to navRoute here, so both
 * sides agree on how the argument is serialized.
 */
package com.dramebex.hole19.common.app.internals.fragments

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlin.reflect.KType

abstract class ParcelableNavigationSpec<ArgClass :Parcelable> : NavigationSpec() {
    abstract fun getArgs(fragment: Fragment): ArgClass
    abstract fun getArgs(savedStateHandle: SavedStateHandle): ArgClass
    /**
     * Must cover the argument type so graph registration and decoding use the same NavType.
     */
    abstract fun typeMap(): Map<KType, ParcelableType<ArgClass>>

    /**
     * Decodes route R from a SavedStateHandle, such as one held by a ViewModel, using this spec's
     * type map.
     */
    inline fun <reified R : Any> navRoute(savedStateHandle: SavedStateHandle): R  {
        val typeMap = typeMap()

        return savedStateHandle.toRoute<R>(typeMap)
    }
}
