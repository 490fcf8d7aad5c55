package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows the dialog unless it (or one under the same tag) is already shown; after the state is
 * saved it is added allowing state loss instead of throwing.
 */
fun DialogFragment.showDialog(manager: FragmentManager, tag: String) {
    if (isAdded || manager.findFragmentByTag(tag) != null) return
    if (manager.isStateSaved) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    } else {
        show(manager, tag)
    }
}
