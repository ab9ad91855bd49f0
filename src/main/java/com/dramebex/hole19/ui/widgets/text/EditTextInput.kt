/*
 * Parcelable settings for a one-field text editor screen: title, hint, length and line limits,
 * optional starting text and keyboard type.
 */
package com.dramebex.hole19.ui.widgets.text

import android.os.Parcelable
import android.text.InputType
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditTextInput(
    val title: String,
    val maxLength: Int,
    val maxLines: Int,
    val hint: String,
    val initialText: String? = null,
    val inputType: Int = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
) : Parcelable
