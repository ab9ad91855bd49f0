/*
 * Base class for home fragments. It inflates the subclass's menu resource into the options menu
 * and marks its home screen delegate ready on start. It also gives access to the hosting
 * HomeActivity and its content view.
 */
package com.dramebex.hole19.ui.home

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.dramebex.hole19.common.app.internals.fragments.H19BaseFragment

abstract class HomeBaseFragment<B: ViewBinding> : H19BaseFragment<B>(), HomeScreenSectionView {

    var menu: Menu? = null
    abstract val menuRes: Int?

    val homeScreenDelegate: HomeScreenDelegate = HomeScreenDelegate()

    /**
     * Menu
     */
    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears existing items first so repeated inflations do not stack duplicates.
        menu.clear()

        this.menu = menu
        // menuRes must be non-null here, or this line throws.
        inflater.inflate(menuRes!!, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Lifecycle
     */
    override fun onStart() {
        super.onStart()

        homeScreenDelegate.screenIsReady = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)
    }

    /**
     * Throws if the host is not a HomeActivity.
     */
    fun parent(): HomeActivity = requireActivity() as HomeActivity

    fun parentRoot(): View =  parent().findViewById<View>(android.R.id.content)!!

}
