// Stand-in for Tapjoy's com.tapjoy.TJError: why a request failed.
package com.tapjoy;

public class TJError {
    public final String message;

    public TJError(String message) {
        this.message = message;
    }
}
