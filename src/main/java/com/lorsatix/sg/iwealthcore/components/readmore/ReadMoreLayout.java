/*
 * A BaseView subclass that lists ReadMoreItem messages, each in a ReadMoreTextView that can be
 * collapsed or expanded. Its layout id comes from provideLayoutId, and viewInflated finds the
 * list. setData then attaches a new ReadMoreAdapter with a vertical LinearLayoutManager. The inner
 * adapter binds each item's message, white toggle colours, localized show and hide labels, and
 * character limits. The limits come from the item or, when both are zero, from locale-specific
 * string resources.
 */
package com.lorsatix.sg.iwealthcore.components.readmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.iwealthcore.models.readmore.ReadMoreItem;
import com.lorsatix.ui.BaseView;
import com.lorsatix.javaui.readmore.ReadMoreTextView;

import coreresources.CoreColors;
import coreresources.CoreIds;
import coreresources.CoreLayouts;
import coreresources.CoreStrings;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class ReadMoreLayout extends BaseView {

    /**
     * Assigned only in viewInflated; setData, setNestedScrollingEnabled and setRecyclerPadding all
     * dereference it, so they rely on viewInflated having already run.
     */
    public RecyclerView recyclerView;
    
    public ReadMoreLayout(Context context) {
        this(context, null);
    }

    public ReadMoreLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReadMoreLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    
    @Override
    public int provideLayoutId(String name) {
        return CoreLayouts.layout_wealth_read_more;
    }

    @Override
    public void viewInflated(View view, String name, AttributeSet attrs) {
        recyclerView = (RecyclerView) view.findViewById(CoreIds.read_more_items);
    }
    
    /******
     * This method sets the data for the ReadLess List.
     *
     * @param context      Pass Context
     * @param readmoredata Pass List of Data to be displayed
     *
     */
    public void setData(Context context, List<ReadMoreItem> readmoredata) {
        final ReadMoreAdapter readMoreAdapter = new ReadMoreAdapter(context, readmoredata);
        // Tells RecyclerView that changes in adapter content do not change the list view's own
        // size, so such changes need not re-measure it.
        recyclerView.setHasFixedSize(true);
        // Built on the view's own context rather than the context argument; LinearLayoutManager
        // lays out vertically by default.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(readMoreAdapter);
    }

    @Override
    public void setNestedScrollingEnabled(boolean flag) {
        recyclerView.setNestedScrollingEnabled(flag);
    }
    
    /**
     * The padding goes on the inner list, not on this outer layout.
     */
    public void setRecyclerPadding(int left,int top, int right, int bottom){
        recyclerView.setPadding(left,top, right, bottom);
    }

    /**
     * A non-static inner class so it can reach the outer view's getContext and resources when it
     * inflates rows and reads colours and labels.
     */
    public class ReadMoreAdapter extends RecyclerView.Adapter<ReadMoreAdapter.ReadMoreViewHolder> {

        public LayoutInflater inflater;
        public List<ReadMoreItem> items;
        public Context context;
        
        /**
         * The inflater uses the outer view's context, while the stored context supplies the locale
         * and length resources in onBindViewHolder. The list is kept as given, so a null list
         * fails in getItemCount.
         */
        public ReadMoreAdapter(Context context, List<ReadMoreItem> data) {
            this.context = context;
            this.inflater = LayoutInflater.from(getContext());
            this.items = data;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
        
        @Override
        public void onBindViewHolder(ReadMoreViewHolder holder, int position) {
    
            ReadMoreItem currentItem = items.get(position);
    
            String serviceName = currentItem.getServiceCode();
            String message = currentItem.getMessage();
    
            holder.textView.setText(message);
            
            holder.textView.setShowLessTextColor(ReadMoreLayout.this.getResources().getColor(CoreColors.white));
            holder.textView.setShowMoreColor(ReadMoreLayout.this.getResources().getColor(CoreColors.white));

            holder.textView.setShowMoreText(ReadMoreLayout.this.getResources().getString(CoreStrings.showmore_heading));
            holder.textView.setShowLessText(ReadMoreLayout.this.getResources().getString(CoreStrings.hideless_heading));
    
            int shortenedCharLength = currentItem.getShortenedCharLength();
            int expandedCharLength = currentItem.getExpandedCharLength();
    
            // Fall back to the locale's default lengths when the item defines none
            if(shortenedCharLength == 0 && expandedCharLength == 0){
                if(!context.getResources().getConfiguration().locale.equals(Locale.SIMPLIFIED_CHINESE)
                        && !context.getResources().getConfiguration().locale.equals(Locale.CHINESE)) {
                    holder.textView.setShowingChar(Integer.parseInt(context.getResources().getString(CoreStrings.readmore_show_length_en)));
                    holder.textView.setHideCharacters(Integer.parseInt(context.getResources().getString(CoreStrings.readmore_hide_length_en)));
                }else{
                    holder.textView.setShowingChar(Integer.parseInt(context.getResources().getString(CoreStrings.readmore_show_length_zh)));
                    holder.textView.setHideCharacters(Integer.parseInt(context.getResources().getString(CoreStrings.readmore_hide_length_zh)));
                }
            }else {
                holder.textView.setShowingChar(shortenedCharLength);
                holder.textView.setHideCharacters(expandedCharLength);
            }
            
        }
        
        @NotNull
        @Override
        public ReadMoreViewHolder onCreateViewHolder(@NotNull ViewGroup parent,int viewType) {
            
            // attachToRoot is false, so the parent only supplies layout parameters and the
            // RecyclerView attaches the row itself.
            View view = inflater.inflate(CoreLayouts.layout_wealth_item_read_more, parent, false);
            return new ReadMoreViewHolder(view);
        }
        
        public class ReadMoreViewHolder extends RecyclerView.ViewHolder {
    
            public ReadMoreTextView textView;
            
            public ReadMoreViewHolder(View itemView) {
                super(itemView);
                // The row layout must hold a ReadMoreTextView under read_less_textview; any other
                // view type there makes this cast throw.
                textView = (ReadMoreTextView) itemView.findViewById(CoreIds.read_less_textview);
            }
        }
    }
    

}
