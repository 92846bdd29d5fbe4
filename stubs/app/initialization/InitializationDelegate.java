// Stands in for HyprMX's app.initialization.InitializationDelegate (HyprMX SDK, not served): the
// party that started initialisation. InitializationController hands it the JavaScript's settings
// when it is also a NativeInitializer.
package app.initialization;

public interface InitializationDelegate {
}
