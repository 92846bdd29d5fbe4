// Stand-in for Mintegral's SDK object com.mintegral.msdk.MIntegralSDK: the stand-in holds nothing,
// so releasing it has nothing to free.
package com.mintegral.msdk;

public class MIntegralSDK {
    public void release() {
    }
}
