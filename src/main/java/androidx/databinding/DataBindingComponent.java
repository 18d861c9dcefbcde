package androidx.databinding;

/**
 * No binding adapter of this app needs an instance, so the component declares nothing.
 */
public interface DataBindingComponent {
}
