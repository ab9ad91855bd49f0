/*
 * Inflates view bindings with an AppCompatActivity's inflater. Every class listed in
 * slices/layouts.txt is inflated by reflection, and failures are gathered into one report. Two
 * single-binding tests check the include and merge cases. The reflection helper picks the inflate
 * overload from the binding's methods: merge bindings have only the two-argument form, which needs
 * a parent.
 */
package com.dramebex.hole19.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.dramebex.hole19.AppTestRunner
import java.io.File

@RunWith(AppTestRunner::class)
class LayoutsInflateTest {

    /** An activity on the app's MaterialComponents theme, whose inflater also creates fragments named in layouts. */
    private val context = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
    /**
     * The activity's inflater is used so that themed views and fragments in layouts can be
     * created.
     */
    private val inflater = context.layoutInflater

    /** Every binding class in the build inflates its layout and finds each view it binds, of its type. */
    @Test
    fun everyBindingInTheBuildInflatesItsLayout() {
        // Each line is a path such as "a/b/C.java", relative to the working directory. It becomes
        // the class name "a.b.C".
        val failures = File("slices/layouts.txt").readLines().filter { it.isNotBlank() }
            .map { Class.forName(it.removeSuffix(".java").replace('/', '.')) }
            .mapNotNull { type -> runCatching { inflate(type) }.exceptionOrNull()?.let { "${type.simpleName}: ${it.cause ?: it}" } }
        // Comparing against an empty string makes a failure print every broken binding at once.
        assertEquals("", failures.joinToString("\n"))
    }

    @Test
    fun includedLayoutIsBoundThroughItsOwnBinding() {
        val binding = ItemAddFormationBinding.inflate(inflater)
        assertNotNull(binding.root)
        // The included layout's root hangs directly under the outer layout's root.
        assertSame(binding.root, binding.addItem.root.parent)
        assertNotNull(binding.addItem.addText.text)
    }

    @Test
    fun mergeLayoutPutsItsViewsIntoTheParent() {
        val parent = FrameLayout(context)
        // A merge binding has no root of its own, so the parent passed in becomes binding.root.
        val binding = FeedCarouselViewBinding.inflate(inflater, parent)
        assertSame(parent, binding.root)
        assertSame(parent, binding.recyclerView.parent)
    }

    private fun inflate(type: Class<*>): ViewBinding {
        // A binding without the three-argument inflate is treated as a merge layout.
        val merge = type.methods.none { it.name == "inflate" && it.parameterCount == 3 }
        val binding = if (merge) {
            type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                .invoke(null, inflater, FrameLayout(context))
        } else {
            // A null parent with attach false inflates the layout on its own, as a list item would
            // be.
            type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, null, false)
        } as ViewBinding
        assertNotNull(binding.root)
        return binding
    }
}
