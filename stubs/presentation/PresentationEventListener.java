// Stands in for HyprMX's presentation.PresentationEventListener (HyprMX SDK, not served): what the
// ad screens report back to the presentation controller.
package presentation;

public interface PresentationEventListener {
    void onRequiredInfoCompleted(String requiredInfoParams);

    void onRequiredInfoCancelled();

    void onAdDismissed(boolean didTrackImpression);

    void onAdRewarded();
}
