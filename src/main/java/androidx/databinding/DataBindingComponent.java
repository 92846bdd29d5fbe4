package androidx.databinding;

/**
 * Generated per app in a data-binding build. This app declares no binding adapters, so the
 * interface has no methods.
 */
public interface DataBindingComponent {
}
