// Stand-in for the offer-wall SDK's offer wall requester (f.d.i.d_2, kept under the name its
// callers use): d_2.a(callback).a(context) gives, on the main looper, an intent that opens the
// stand-in wall when the device is online, and a request error when it is not.
package f.d.i;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class d_2 {
    private final e_2 mCallback;

    private d_2(e_2 callback) {
        mCallback = callback;
    }

    public static d_2 a(e_2 callback) {
        return new d_2(callback);
    }

    public void a(Context context) {
        final Intent intent = new Intent(context, OfferWallActivity.class);
        final boolean online = OfferWallActivity.isOnline(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (online) {
                    mCallback.a(intent);
                } else {
                    mCallback.a(new f_2("No network connection"));
                }
            }
        });
    }
}
