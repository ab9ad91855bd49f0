/*
 * Base for navigation specs whose typed route object is rebuilt from either a Fragment or a
 * SavedStateHandle.
 */
package com.dramebex.hole19.common.app.internals.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

abstract class PrimitiveNavigationSpec <Route : Any> : NavigationSpec() {

  abstract fun getRoute(fragment: Fragment): Route

  abstract fun getRoute(savedStateHandle: SavedStateHandle): Route

  /**
   * Passes no custom type map, so R's properties must use built-in navigation types.
   */
  inline fun <reified R : Any> navRoute(savedStateHandle: SavedStateHandle): R {
    return savedStateHandle.toRoute<R>(emptyMap())
  }
}
