// Stand-in for the data-binding runtime's DataBindingComponent: this app sets no component of its own.
package androidx.databinding;

public interface DataBindingComponent {
}
