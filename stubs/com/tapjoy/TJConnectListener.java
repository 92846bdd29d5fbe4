// Stand-in for Tapjoy's com.tapjoy.TJConnectListener.
package com.tapjoy;

public interface TJConnectListener {
    void onConnectSuccess();

    void onConnectFailure();
}
