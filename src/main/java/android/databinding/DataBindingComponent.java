package android.databinding;

/**
 * What the data-binding compiler would generate for this app: no binding adapter here is an
 * instance method, so the component has nothing to supply.
 */
public interface DataBindingComponent {
}
