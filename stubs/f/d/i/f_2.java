// Stand-in for the offer-wall SDK's request error (f.d.i.f_2, kept under the name its callers use).
package f.d.i;

public class f_2 {
    private final String mDescription;

    f_2(String description) {
        mDescription = description;
    }

    @Override
    public String toString() {
        return mDescription;
    }
}
