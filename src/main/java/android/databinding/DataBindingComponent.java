package android.databinding;

/**
 * The component that binding adapters may take as their first argument. The app declares no
 * instance adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
