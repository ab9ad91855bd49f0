/*
 * Rejects an edit when the text composed for it, once trimmed, would be longer than a maximum
 * length, and shows a short toast instead.
 */
package com.dramebex.hole19.common.validations;

import android.text.InputFilter;
import android.text.Spanned;

import com.dramebex.hole19.R;
import com.dramebex.hole19.common.app.H19Application;
import com.dramebex.hole19.common.util.StringUtils;
import com.dramebex.hole19.common.util.ToastUtils;

public class FreeTextInputFilter implements InputFilter {

    public final int mMaxLength;

    public FreeTextInputFilter() {
        // The default limit comes from the max_comment_width integer resource, read through the
        // application instance.
        mMaxLength = H19Application.getInstance().getResources().getInteger(R.integer.max_comment_width);
    }

    public FreeTextInputFilter(int maxLength) {
        mMaxLength = maxLength;
    }

    @Override
    public CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest, final int dstart, final int dend) {

        String composedString = StringUtils.composeAfterChange(source, dest, dstart, dend);
        // Trimming means leading and trailing spaces do not count toward the limit.
        composedString = composedString.trim();

        if (composedString.length() > mMaxLength) {
            ToastUtils.showShortToast(R.string.feed_textTooLongError);
            // An empty result discards the inserted text, while null below accepts the edit
            // unchanged.
            return "";
        }

        return null;
    }
}
