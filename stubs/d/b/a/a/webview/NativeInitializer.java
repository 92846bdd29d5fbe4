// Stands in for HyprMX's d.b.a.a.webview.NativeInitializer (HyprMX SDK, not served): takes the
// settings the SDK's JavaScript hands over while it initialises.
package d.b.a.a.webview;

public interface NativeInitializer {
    void initializeOMSDK(String omSdkUrl, String omPartnerName, String omApiVersion);

    void setCompletionEndpoint(String completionEndpoint);

    void setDurationUpdateEndpoint(String durationUpdateEndpoint);

    void setSharingEndpoint(String sharingEndpoint);
}
