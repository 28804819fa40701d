package androidx.databinding;

/**
 * The app's binding component, as the data-binding compiler generates it: the app declares no
 * static binding adapters that need an instance, so it has no getters.
 */
public interface DataBindingComponent {
}
