// Stand-in for androidx.lifecycle.BindingLifecycleObserver of the hi-dhl Binding library (not served):
// the base of com.hi.dhl.binding.LifecycleObserver, which overrides onCreate and onDestroy.
package androidx.lifecycle

abstract class BindingLifecycleObserver : DefaultLifecycleObserver
