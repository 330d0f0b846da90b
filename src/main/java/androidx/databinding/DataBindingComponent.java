package androidx.databinding;

/**
 * Generated-style (the data-binding compiler would write it): the app declares no instance
 * binding adapters, so the component has no methods.
 */
public interface DataBindingComponent {
}
