package androidx.databinding;

/**
 * Named by the binding classes; the binding compiler normally writes it. No binding adapter of the
 * app needs a component, so it declares nothing.
 */
public interface DataBindingComponent {
}
