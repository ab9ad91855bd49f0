@file:JvmName("FacilitySelectionAdapterKt")

package com.dramebex.hole19.ui.facilities.adapters

import com.dramebex.hole19.ui.facilities.models.SelectableFacilityUi

import hole19.ui.widgets.lists.RoundedBackgroundItemDiffUtil

//region DiffUtil
internal val diffCallback
    get() = RoundedBackgroundItemDiffUtil<SelectableFacilityUi> { oldItem, newItem ->
        oldItem.facility.publicId == newItem.facility.publicId
    }
//endregion
