// Stand-in for the offer-wall SDK's offer wall request callback (f.d.i.e_2, kept under the name its
// callers use): a(Intent) gives the intent that opens the wall, a(f_2) the failure.
package f.d.i;

import android.content.Intent;

public interface e_2 {
    void a(Intent intent);

    void a(f_2 error);
}
