// Stand-in for the offer-wall SDK's virtual currency callback (f.d.i.h_2, kept under the name its
// callers use): a(b) the earned currency, a(f_2) a request failure, a(f.d.f.a_2) a server error.
package f.d.i;

import f.d.f.b;

public interface h_2 {
    void a(b response);

    void a(f_2 error);

    void a(f.d.f.a_2 error);
}
