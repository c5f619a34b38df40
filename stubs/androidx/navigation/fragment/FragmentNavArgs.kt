// Stands in for androidx.navigation:navigation-fragment-ktx (Fragment.navArgs, Fragment.findNavController),
// which Maven Central does not serve. Only the members the app calls; they delegate to the served
// navigation-fragment's NavHostFragment.findNavController and to the fragment's arguments bundle.
package androidx.navigation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import androidx.navigation.NavController

/** The NavController of the navigation host this fragment is in. */
fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)

/** The fragment's arguments read once, through the args class's generated-form `fromBundle(Bundle)`. */
inline fun <reified Args : NavArgs> Fragment.navArgs(): Lazy<Args> = lazy {
    val arguments = arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    @Suppress("UNCHECKED_CAST")
    Args::class.java.getMethod("fromBundle", Bundle::class.java).invoke(null, arguments) as Args
}
