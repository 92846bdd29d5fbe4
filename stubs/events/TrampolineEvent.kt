// Stands in for HyprMX's events.TrampolineEvent (HyprMX SDK, not served): what the SDK's
// JavaScript sends the shown offer about its trampoline (the redirect after an ad).
package events

import model.ad.Trampoline

sealed class TrampolineEvent {
    class Received(val trampoline: Trampoline, val completionUrl: String, val sdkConfig: String, val impressions: String) : TrampolineEvent()

    class Error(val error: String) : TrampolineEvent()
}
