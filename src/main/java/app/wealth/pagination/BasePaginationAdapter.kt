/*
 * Provides a RecyclerView adapter whose rows come from a list of models, where each model's
 * mViewType chooses its row kind. Loader and footer rows are ordinary models appended to the same
 * list with the reserved view types -1 and -2. onCreateViewHolder inflates the built-in layouts
 * for those two types and hands every other type to createItemViewHolder, and onBindViewHolder
 * sends only item holders to bindItem. Subclasses must therefore keep item view types away from
 * those two values. Loader and footer models are made by reflection from the given Class.
 */
package app.wealth.pagination

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.lorsatix.sg.iwealthcore.models.pagination.BasePaginationModel
import viewholders.FooterViewHolder
import viewholders.LoaderViewHolder
import wealthcore.R

abstract class BasePaginationAdapter<T : BasePaginationModel>(context: Context?, models: ArrayList<T>?, type: Class<T>) : Adapter<ViewHolder>() {

    lateinit var mInflater: LayoutInflater

    var models: MutableList<T>? = null
    lateinit var type: Class<T>

    init {
        mInflater = LayoutInflater.from(context)
        this.type = type
        this.models = models
    }

    abstract fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder

    abstract fun bindItem(holder: ViewHolder?, position: Int)

    override fun getItemCount(): Int {
        return models?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return models!![position].mViewType
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is LoaderViewHolder) {
            holder.bind()
        } else if (holder is FooterViewHolder) {
            // The footer has nothing to bind
        } else {
            bindItem(holder, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        lateinit var viewHolder: ViewHolder
        when {
            viewType == VIEW_TYPE_LOADER -> {
                val loaderView = mInflater.inflate(R.layout.layout_wealth_paging_loader, parent, false)
                viewHolder = LoaderViewHolder(loaderView)
            }
            viewType == VIEW_TYPE_FOOTER -> {
                val footerView = mInflater.inflate(R.layout.layout_wealth_item_recyclerview_footer, parent, false)
                viewHolder = FooterViewHolder(footerView)
            }
            else -> {
                viewHolder = createItemViewHolder(parent, viewType)
            }
        }
        return viewHolder
    }

    open fun addFooter() {
        // If reflection fails, createModel returns null and no row is added. Otherwise the new row
        // sits at itemCount - 1, e.g. 10 rows become 11 and position 10 is announced.
        val footerModel = createModel() ?: return
        footerModel.mViewType = VIEW_TYPE_FOOTER
        models?.add(footerModel)
        notifyItemInserted(itemCount - 1)
    }

    open fun addLoader() {
        val loaderModel = createModel() ?: return
        loaderModel.mViewType = VIEW_TYPE_LOADER
        models?.add(loaderModel)
        notifyItemInserted(itemCount - 1)
    }

    open fun createModel(): T? {
        try {
            // This needs an accessible no-argument constructor on T. Access or instantiation
            // failures are printed and give null.
            return type.newInstance()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        }
        return null
    }

    open fun removeLastItem() {
        // Removes whatever model is last, which right after addLoader or addFooter is that row.
        val lastItemPos = itemCount - 1
        if (models!![lastItemPos] == null) {
            return
        }
        models?.removeAt(lastItemPos)
        notifyItemRemoved(lastItemPos)
    }

    companion object {
        private const val VIEW_TYPE_LOADER = -1

        private const val VIEW_TYPE_FOOTER = -2

        /**
         * Public getters expose the private view type constants to code outside the class.
         */
        val loaderViewType: Int
            get() = VIEW_TYPE_LOADER

        val footerViewType: Int
            get() = VIEW_TYPE_FOOTER
    }

}
