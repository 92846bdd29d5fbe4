// Stand-in for Fyber's MoPub mediation adapter configuration
// (com.fyber.mediation.mopub.FyberAdapterConfiguration). The app only registers it by class name;
// the stand-in MoPub SDK starts no adapters.
package com.fyber.mediation.mopub;

public class FyberAdapterConfiguration {
}
