/*
 * Routes toolbar menu clicks to the activity's handler.
 */
package com.dramebex.hole19.ui.social.posts.create

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar

internal class CreatePostMenuItemClickListener(
    private val activity: CreatePostActivity
) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        activity.onToolbarMenuItemClick(item)
        // Every click is reported as consumed, whatever the item.
        return true
    }
}
