package androidx.databinding;

/**
 * Generated in a normal build to hold binding adapter instances; this app declares none.
 */
public interface DataBindingComponent {
}
