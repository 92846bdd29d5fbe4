// Stand-in for the Facebook SDK's CallbackManagerImpl (com.facebook.internal). No Facebook screen is
// ever started here, so no activity result belongs to it.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

public final class CallbackManagerImpl implements CallbackManager {

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    // Request codes the SDK's screens use, counted from 0xface.
    public enum RequestCodeOffset {
        Login;

        public int toRequestCode() {
            return 0xface + ordinal();
        }
    }
}
