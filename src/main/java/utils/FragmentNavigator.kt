package utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Opens a step of a flow in the host's container, on the back stack under its tag when asked.
 */
object FragmentNavigator {
    @JvmStatic
    fun launch(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean, tag: String) {
        val transaction = activity.supportFragmentManager.beginTransaction().replace(containerId, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction.commit()
    }
}
