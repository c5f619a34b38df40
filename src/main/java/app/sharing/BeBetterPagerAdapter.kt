/*
 * Keeps an ordered list of pager pages, and the pager shows them in the order addFragment was
 * called.
 */
package app.sharing

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment

class BeBetterPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    private val pagerFragments = arrayListOf<AppBaseFragment<*>>()

    fun addFragment(fragment: AppBaseFragment<*>) {
        pagerFragments.add(fragment)
    }

    override fun getCount(): Int = pagerFragments.size

    /**
     * Throws IndexOutOfBoundsException when position is not below getCount.
     */
    override fun getItem(position: Int): Fragment = pagerFragments[position]
}
