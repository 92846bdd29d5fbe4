// Stands in for HyprMX's com.hyprmx.android.sdk.network.NetworkController (not served): the SDK's
// HTTP client. The stand-in's asset downloader fetches with URLConnection, so nothing is called on
// it.
package com.hyprmx.android.sdk.network;

public interface NetworkController {
}
