/*
 * Screen that shows one group inside a GroupFragment. Callers start it with buildIntent, which
 * stores an optional GroupUiModel under EXTRA_GROUP. onCreate reads that model back to title the
 * toolbar with the group name. Only on first creation does it hand the same model to a new
 * fragment placed in groupFragmentContainer.
 */
package com.dramebex.hole19.ui.community.groups.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.os.bundleOf

import com.dramebex.hole19.R
import com.dramebex.hole19.common.app.internals.activities.H19FragmentActivity
import com.dramebex.hole19.databinding.ActivityGroupBinding
import com.dramebex.hole19.ui.community.groups.models.GroupUiModel

import dagger.hilt.android.AndroidEntryPoint

import hole19.core.extensions.getTAG
import hole19.ui.widgets.H19ToolbarLayout

@AndroidEntryPoint
class GroupActivity : Hilt_GroupActivity<ActivityGroupBinding>(R.id.groupFragmentContainer) {

    companion object {
        const val EXTRA_GROUP = "extra_group"

        fun buildIntent(context: Context, model: GroupUiModel? = null): Intent {
            return Intent(context, GroupActivity::class.java).also { intent ->
                intent.putExtras(
                    bundleOf()
                )
                // A null model is stored as is, and onCreate then titles the toolbar with an empty
                // string.
                intent.putExtra(EXTRA_GROUP, model)
            }
        }
    }

    val toolbarLayout: H19ToolbarLayout by lazy { binding.toolbarLayout }

    lateinit var fragment: GroupFragment

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityGroupBinding {
        return ActivityGroupBinding.inflate(inflater, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val name = intent.extras?.getParcelable<GroupUiModel>(EXTRA_GROUP)?.name
        setToolbarLayout(binding.toolbarLayout, name.orEmpty())


        // After recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            launchFragment()
        }
    }

    private fun launchFragment() {
        val model = intent.extras?.getParcelable<GroupUiModel>(EXTRA_GROUP)
        fragment = GroupFragment.newInstance(model)
        addFragment(fragment, GroupFragment.getTAG())
    }
}
