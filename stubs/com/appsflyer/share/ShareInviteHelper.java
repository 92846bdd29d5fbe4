// Stand-in for AppsFlyer's ShareInviteHelper (com.appsflyer.share): starts an invite link.
package com.appsflyer.share;

import android.content.Context;

public class ShareInviteHelper {

    public static LinkGenerator generateInviteUrl(Context context) {
        return new LinkGenerator("af_app_invites");
    }
}
