package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding runtime is compiled against: it would
 * give the instances of the app's non-static binding adapters, and the app declares none.
 */
public interface DataBindingComponent {
}
