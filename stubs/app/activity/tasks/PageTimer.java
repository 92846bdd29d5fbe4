// Stands in for HyprMX's app.activity.tasks.PageTimer (HyprMX SDK, not served): a timeout for a page
// to become ready.
package app.activity.tasks;

public interface PageTimer {
    void start(long timeout, PageReadyTimeoutListener pageReadyTimeoutListener);

    void cancel();
}
