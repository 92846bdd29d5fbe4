// Stands in for HyprMX's app.activity.tasks.TaskManager (HyprMX SDK, not served): holds the task an
// ad activity picks up when it starts, as the application module built it.
package app.activity.tasks;

public final class TaskManager {
    public static volatile Object offerTask;
    public static volatile Object requiredInfoTask;
    public static volatile Object noOffersTask;

    private TaskManager() {
    }

    public static void reset() {
        offerTask = null;
        requiredInfoTask = null;
        noOffersTask = null;
    }
}
