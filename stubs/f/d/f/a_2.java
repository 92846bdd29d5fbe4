// Stand-in for the offer-wall SDK's virtual currency server error (f.d.f.a_2, kept under the name
// its callers use). The stand-in has no currency server, so it never reports one.
package f.d.f;

public class a_2 {
}
