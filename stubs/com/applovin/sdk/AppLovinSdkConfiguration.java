// Stand-in for AppLovin's com.applovin.sdk.AppLovinSdkConfiguration: the stand-in SDK gets no
// configuration from a server, so it carries nothing.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
