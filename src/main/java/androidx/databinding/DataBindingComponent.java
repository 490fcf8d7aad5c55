package androidx.databinding;

/** The app's binding component (a data-binding build generates it): no binding-adapter instances are needed. */
public interface DataBindingComponent {
}
