/* Stand-in for androidx.databinding's DataBindingComponent: the marker handed to every binding constructor. */
package androidx.databinding;

public interface DataBindingComponent {
}
