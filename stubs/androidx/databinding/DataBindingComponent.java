// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served): the
// component that generated bindings receive; the app has no instance adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
