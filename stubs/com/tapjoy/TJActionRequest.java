// Stand-in for Tapjoy's com.tapjoy.TJActionRequest. The stand-in offer wall makes no purchase or
// reward requests, so it is never handed one.
package com.tapjoy;

public interface TJActionRequest {
}
