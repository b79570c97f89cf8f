package android.databinding;

/**
 * The component that the binding classes and the runtime pass around. It would hold the
 * instances of binding adapters; the app has none, so it declares nothing.
 */
public interface DataBindingComponent {
}
