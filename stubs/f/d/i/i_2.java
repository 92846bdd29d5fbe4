// Stand-in for the offer-wall SDK's virtual currency requester (f.d.i.i_2, kept under the name its
// callers use): i_2.a(callback).a(context) reports, on the main looper, the currency earned on the
// stand-in wall since the last query when the device is online, and a request error when it is not.
package f.d.i;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import f.d.f.b;

public class i_2 {
    private final h_2 mCallback;

    private i_2(h_2 callback) {
        mCallback = callback;
    }

    public static i_2 a(h_2 callback) {
        return new i_2(callback);
    }

    public void a(Context context) {
        final boolean online = OfferWallActivity.isOnline(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (online) {
                    mCallback.a(new b(OfferWallActivity.takeUnreportedCurrency()));
                } else {
                    mCallback.a(new f_2("No network connection"));
                }
            }
        });
    }
}
