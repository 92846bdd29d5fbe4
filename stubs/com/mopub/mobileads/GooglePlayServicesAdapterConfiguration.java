// Stand-in for the MoPub mediation adapter configuration com.mopub.mobileads.GooglePlayServicesAdapterConfiguration.
// The app only registers it by class name; the stand-in SDK starts no adapters.
package com.mopub.mobileads;

public class GooglePlayServicesAdapterConfiguration {
}
