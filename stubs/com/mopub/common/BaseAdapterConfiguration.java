// Stand-in for MoPub's com.mopub.common.BaseAdapterConfiguration, the base class of the app's own
// adapter configurations.
package com.mopub.common;

public abstract class BaseAdapterConfiguration implements AdapterConfiguration {
}
