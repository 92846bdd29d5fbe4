// Stand-in for the offer-wall SDK's virtual currency answer (f.d.f.b, kept under the name its
// callers use): c() is the currency earned since the last query.
package f.d.f;

public class b {
    private final double mDeltaOfCoins;

    public b(double deltaOfCoins) {
        mDeltaOfCoins = deltaOfCoins;
    }

    public double c() {
        return mDeltaOfCoins;
    }
}
