/*
 * Defines a read-only list type and a range view over another such list.
 */
package cyvalia

import kotlin.collections.AbstractList as ListBase
import listutil.ListIndexChecks.checkElementIndex
import listutil.ListIndexChecks.checkRangeIndexes

public interface ReadOnlyList<out E> : List<E>, ReadOnlyCollection<E> {

    public class SubList<E>(@JvmField public val source: ReadOnlyList<E>, @JvmField val fromIndex: Int, @JvmField val toIndex: Int) : ListBase<E>(), ReadOnlyList<E> {

        @JvmField
        var count = 0

        init {
            checkRangeIndexes(fromIndex, toIndex, source.size)
            count = toIndex - fromIndex
        }

        override fun subList(fromIndex: Int, toIndex: Int): ReadOnlyList<E> {
            checkRangeIndexes(fromIndex, toIndex, count)
            // A view of a view points straight at the original source; for example, a view of 2..8
            // asked for 1..3 becomes source 3..5, so views never stack.
            return SubList(source, fromIndex + this.fromIndex, this.fromIndex + toIndex)
        }

        override fun get(index: Int): E {
            checkElementIndex(index, count)
            // Index 0 maps to source[fromIndex], after the index is checked against count.
            return source[index + fromIndex]
        }
        override val size: Int
            get() = count
    }
}
