package android.databinding;

/**
 * The old data-binding compiler generated this interface into the app; the runtime names it.
 * The app has no binding adapters of its own, so it declares nothing.
 */
public interface DataBindingComponent {
}
