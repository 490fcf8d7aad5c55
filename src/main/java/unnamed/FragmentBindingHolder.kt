/*
 * Holds a fragment's view binding and sets it to null whenever the fragment's view lifecycle is
 * destroyed. A subclass's next access therefore rebuilds it against the new view. After the
 * fragment is created, each view lifecycle owner that viewLifecycleOwnerLiveData emits gets its
 * own destroy hook.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

abstract class FragmentBindingHolder<T : ViewBinding>(fragment: Fragment) {
    protected var binding: T? = null

    init {
        fragment.lifecycle.observerWhenCreated {
            // The owner can be null between views, so that emission registers nothing.
            fragment.viewLifecycleOwnerLiveData.observe(fragment, Observer { fragmentViewLifecycleOwner ->
                fragmentViewLifecycleOwner?.lifecycle?.observerWhenDestroyed {
                    onViewDestroyed()
                }
            })
        }
    }

    private fun onViewDestroyed() {
        binding = null
    }
}
