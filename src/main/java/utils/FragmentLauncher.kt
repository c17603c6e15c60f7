package utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Shows a screen's fragment over the activity's own views. */
class FragmentLauncher {
    companion object {
        /** Adds fragment into the view containerId under tag; addToBackStack lets back remove it. */
        fun addFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String, addToBackStack: Boolean) {
            val transaction = fragmentManager.beginTransaction().add(containerId, fragment, tag)
            if (addToBackStack) transaction.addToBackStack(tag)
            transaction.commit()
        }
    }
}
