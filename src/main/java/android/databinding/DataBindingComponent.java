package android.databinding;

/**
 * What the data-binding compiler writes for an app whose binding adapters are all static: an
 * interface with no members, handed to every binding.
 */
public interface DataBindingComponent {
}
