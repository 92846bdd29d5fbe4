// Stands in for HyprMX's ClientErrorType (HyprMX SDK, not served), the kinds of error its parts
// report to the client error controller. The SDK parts name it from five packages; all now import
// it from here.
package ads.sdk.android.core.utility;

public enum ClientErrorType {
    HYPRErrorTypeSDKInternalError,
    HYPRErrorCollectionTypeJavaScriptEvaluation,
    HYPRErrorTypeCacheJournal,
    HYPRErrorTypeAssetDownload,
    HYPRErrorTypeJSONParsingFailure,
    HYPRErrorAdDisplay,
    HYPRErrorExitingAd,
    HYPRErrorTypeVastPlayerError
}
