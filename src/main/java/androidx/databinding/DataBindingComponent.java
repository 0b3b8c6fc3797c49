package androidx.databinding;

/**
 * The app's binding component: the data-binding compiler generates it (empty when no binding
 * adapter needs an instance); the generated bindings of the tree take one.
 */
public interface DataBindingComponent {
}
