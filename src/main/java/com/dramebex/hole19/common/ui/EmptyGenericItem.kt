/*
 * Describes an empty-state list row by image, title and subtitle resource ids, resolved only when
 * bound.
 */
package com.dramebex.hole19.common.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import hole19.sharedLegacy.GenericAdapterItem

data class EmptyGenericItem(
    @param:DrawableRes val imageResource: Int,
    @param:StringRes val titleResource: Int,
    @param:StringRes val subtitleResource: Int
) : GenericAdapterItem
