// Stands in for HyprMX's app.platform.PlatformData (HyprMX SDK, not served): facts about the SDK's
// running JavaScript. The SDK parts name it from two packages; all now import it from here.
package app.platform;

public class PlatformData {
    private volatile int javascriptVersion;

    public int getJavascriptVersion() {
        return javascriptVersion;
    }

    public void setJavascriptVersion(int javascriptVersion) {
        this.javascriptVersion = javascriptVersion;
    }
}
