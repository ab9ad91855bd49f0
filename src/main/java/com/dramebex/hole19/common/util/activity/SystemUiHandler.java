/*
 * Handler that calls hide() on a weakly held SystemUiHider when it gets a MSG_HIDE_SYSTEM_UI
 * message, so a pending message never keeps the hider alive; other message codes go to the base
 * Handler.
 */
package com.dramebex.hole19.common.util.activity;

import android.os.Handler;
import android.os.Message;

import hole19.sharedLegacy.handlers.GoodHandler;

import java.lang.ref.WeakReference;

public final class SystemUiHandler extends Handler implements GoodHandler {

    public static final int MSG_HIDE_SYSTEM_UI = 1;

    public WeakReference<SystemUiHider> mSystemUiHider = null;


    public SystemUiHandler(SystemUiHider systemUiHider) {
        mSystemUiHider = new WeakReference<>(systemUiHider);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_HIDE_SYSTEM_UI:
                // If the hider has already been collected, the message is dropped silently.
                SystemUiHider hider = mSystemUiHider != null ? mSystemUiHider.get() : null;
                if (hider != null) {
                    hider.hide();
                }
                break;
            default:
                super.handleMessage(msg);
        }
    }

    @Override
    public void removeAllMessages() {
        removeMessages(MSG_HIDE_SYSTEM_UI);
    }

}
