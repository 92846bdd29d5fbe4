// Stands in for HyprMX's d.b.a.a.webview.JSErrorListener (HyprMX SDK, not served): told of the
// uncaught JavaScript errors WebViewEngine sees.
package d.b.a.a.webview;

public interface JSErrorListener {
    void onError(String error);
}
