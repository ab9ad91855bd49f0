/*
 * Shows fragments in the container given by layoutId. When retain state is on, addFragment keeps
 * each added fragment and only shows or hides it, reusing the one found by tag. Otherwise
 * addFragment always adds the instance passed in. The flag is read on each call, so setRetainState
 * must come before the calls it should affect.
 */
package com.dramebex.hole19.common.app.internals.activities

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.dramebex.hole19.R

abstract class H19FragmentActivity<B: ViewBinding>(@IdRes val layoutId: Int): H19BaseActivity<B>(0) {
    /**
     * When true, fragments are hidden rather than removed, so returning to a tag keeps its
     * instance and views.
     */
    private var retainState = false

    fun addFragment(fragment: Fragment, tag: String, bundle: Bundle? = null, addToBackStack: Boolean = false) {
        if (!retainState) {
            addAndCommit(fragment = fragment, tag = tag, bundle = bundle, addToBackStack = addToBackStack)
            return
        }

        // Reuse the already added fragment with this tag instead of adding a new instance
        val retainedFragment = findFragmentByTag(tag)
        // A fragment that is found by tag but not added falls through, and the passed instance is
        // added instead.
        if (retainedFragment != null && retainedFragment.isAdded) {
            supportFragmentManager.beginTransaction().apply {
                show(retainedFragment)
                hideRetainedFragments(transaction = this, fragmentToShow = retainedFragment)
                // The commit is synchronous and never joins the back stack, so the switch is done
                // before the method returns.
                commitNow()
            }
        } else {
            addAndCommit(fragment = fragment, tag = tag, bundle = bundle, addToBackStack = addToBackStack)
        }
    }

    private fun addAndCommit(fragment: Fragment, tag: String?, bundle: Bundle?, addToBackStack: Boolean) {
        supportFragmentManager.beginTransaction().apply {
            if (retainState) {
                setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0)
                // The new fragment is not yet in supportFragmentManager.fragments, so every added
                // fragment is hidden.
                hideRetainedFragments(transaction = this, fragmentToShow = fragment)
            }
            setReorderingAllowed(true)
            if (addToBackStack) {
                addToBackStack(tag)
            }
            // A null bundle leaves the fragment's existing arguments untouched.
            bundle?.let { fragment.arguments = it }
            add(layoutId, fragment, tag)
            // Synchronous commits cannot be added to the back stack
            if (addToBackStack) commitAllowingStateLoss() else commitNowAllowingStateLoss()
        }
    }

    private fun hideRetainedFragments(transaction: FragmentTransaction, fragmentToShow: Fragment) {
        // The hides only queue on the caller's transaction and take effect when it commits.
        supportFragmentManager.fragments.filter { it != fragmentToShow && it.isAdded }.forEach(transaction::hide)
    }

    fun replaceFragment(fragment: Fragment, tag: String? = null, immediate: Boolean = true) {
        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0)
            replace(layoutId, fragment, tag)
            // Both branches commit asynchronously; commit throws once state is saved, and
            // commitAllowingStateLoss does not.
            if (immediate) commitAllowingStateLoss() else commit()
        }
    }

    fun findFragmentById(@IdRes id: Int): Fragment? {
        return supportFragmentManager.findFragmentById(id)
    }

    fun findFragmentByTag(tag: String): Fragment? {
        return supportFragmentManager.findFragmentByTag(tag)
    }

    fun currentFragment(): Fragment? {
        return findFragmentById(layoutId)
    }

    fun setRetainState(retainState: Boolean) {
        this.retainState = retainState
    }
}
