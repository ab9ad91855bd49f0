/*
 * Registers fragment and dialog destinations on a navigation graph, keyed by a route class R and
 * built from a NavigationSpec. Fragment destinations take their argument NavType map from a
 * ParcelableNavigationSpec when the spec is one, so Parcelable route fields can be encoded and
 * decoded. The helpers at the end build such maps for a single Parcelable type.
 */
package com.dramebex.hole19.common.app.internals.fragments

import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.DialogFragmentNavigatorDestinationBuilder
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Dialog destinations are built with an empty type map, so their route class R can hold only
 * fields the navigation library types on its own.
 */
inline fun <reified F : DialogFragment, reified R : Any> NavGraphBuilder.dialog(
    route: NavigationSpec,
) {
    val typeMap: Map<KType, NavType<*>> = emptyMap()
    destination(
        DialogFragmentNavigatorDestinationBuilder(
            provider.getNavigator(DialogFragmentNavigator::class.java),
            R::class,
            typeMap,
            F::class,
        )
    )
}

inline fun <reified F : Fragment, reified R : Any> NavGraphBuilder.fragment(
    route: NavigationSpec,
) {
    // Parcelable specs contribute their own argument types; others have none
    val typeMap: Map<KType, NavType<*>> =
        (route as? ParcelableNavigationSpec<*>)?.typeMap() ?: emptyMap()
    destination(
        FragmentNavigatorDestinationBuilder(
            provider.getNavigator(FragmentNavigator::class.java),
            R::class,
            typeMap,
            F::class,
        )
    )
}

/**
 * One-entry map from the Kotlin type of T to its ParcelableType, the shape typeMap implementations
 * return.
 */
inline fun <reified T : Parcelable> typeMapOf(): Map<KType, ParcelableType<T>> =
    mapOf(typeOf<T>() to parcelableType<T>())

inline fun <reified T : Parcelable> parcelableType(): ParcelableType<T> = ParcelableType(T::class.java)
