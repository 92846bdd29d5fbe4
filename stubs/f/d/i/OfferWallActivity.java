// Stand-in for the offer-wall SDK's wall screen, opened by the intent d_2 hands out: one offer is
// completed at once, its currency is kept until the next currency query, and the screen closes
// with RESULT_OK.
package f.d.i;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

public class OfferWallActivity extends Activity {
    /** What one completed offer on the stand-in wall pays. */
    private static final int OFFER_CURRENCY = 100;
    private static int sUnreportedCurrency;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sUnreportedCurrency += OFFER_CURRENCY;
        setResult(RESULT_OK);
        finish();
    }

    static int takeUnreportedCurrency() {
        int currency = sUnreportedCurrency;
        sUnreportedCurrency = 0;
        return currency;
    }

    static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
