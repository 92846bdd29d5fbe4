// Stand-in for the Facebook SDK's ShareDialog (com.facebook.share.widget). There is no Facebook app
// or account here, so a share ends as cancelled, reported on the main thread after show returns.
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {

    private FacebookCallback<Sharer.Result> mCallback;

    public ShareDialog(Activity activity) {
    }

    // The dialog always opens, and is always cancelled.
    public static boolean canShow(Class<?> contentType) {
        return true;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.mCallback = callback;
    }

    public void show(ShareLinkContent content) {
        final FacebookCallback<Sharer.Result> callback = mCallback;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onCancel);
        }
    }
}
