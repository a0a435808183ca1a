// The app's binding component (no instance binding adapters).
package androidx.databinding;

public interface DataBindingComponent {
}
