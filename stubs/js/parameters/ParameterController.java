// Stands in for HyprMX's js.parameters.ParameterController (HyprMX SDK, not served): the parameter
// requests the SDK's JavaScript makes, each answered through the named JavaScript callback.
package js.parameters;

public interface ParameterController {
    void getCacheParams(String context, String placementName, String callback);

    void getCatalogFrameParams(String placementName, String callback);

    void getErrorParams(String errorAsString, String callback);

    boolean getIsLowPowerEnabled();

    void getTrackingParams(String placement, String trackingURL, String callback);
}
