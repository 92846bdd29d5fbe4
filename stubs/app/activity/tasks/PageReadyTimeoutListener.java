// Stands in for HyprMX's app.activity.tasks.PageReadyTimeoutListener (HyprMX SDK, not served): told
// when a page was not ready in time.
package app.activity.tasks;

public interface PageReadyTimeoutListener {
    void onPageReadyTimeout();
}
