/*
 * A frame layout that shows an optional title above a vertical list of note items. Construction
 * inflates the notes layout into this view and wires up the title and the list. Each setData
 * overload then builds a fresh NotesAdapter from the items, an optional selection listener, an
 * optional line count or expandable flag, and the current hyperlink colour.
 */
package com.lorsatix.sg.iwealthcore.components;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.iwealthcore.models.notes.NoteItem;

import adapters.NotesAdapter;

import coreresources.CoreColors;
import coreresources.CoreIds;
import coreresources.CoreLayouts;

import java.util.List;

import listeners.NoteListeners;

public class SolvaZaNoteView extends FrameLayout
{
    public RecyclerView notesView;
    public Context context;
    public TextView titleView;
    /**
     * Read only when setData creates an adapter, so setHyperlinkColor takes effect only for later
     * setData calls, not the adapter already attached.
     */
    public int hyperlinkColor = CoreColors.colorB5;

    public SolvaZaNoteView(Context context)
    {
        this(context, null);
    }

    public SolvaZaNoteView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public SolvaZaNoteView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The two shorter constructors chain to the three-argument one, which calls this, so the
     * fields are set before any setter runs. Inflating with this as the root attaches the layout's
     * children here, which is why findViewById on this view finds the title and the list.
     */
    public final void init(Context paramContext)
    {
        LayoutInflater.from(paramContext).inflate(CoreLayouts.layout_notes_view, this);
        
        this.context = paramContext;
        
        titleView = (TextView) findViewById(CoreIds.rv_title);
        notesView = (RecyclerView) findViewById(CoreIds.rv_notes);
        notesView.setLayoutManager(new LinearLayoutManager(paramContext, RecyclerView.VERTICAL, false));
        // With nested scrolling off, the list does not scroll on its own inside a scrolling
        // parent; setNestedScrollingEnabled can turn it back on.
        notesView.setNestedScrollingEnabled(false);
    }
    
    public void setData(Context paramContext, List<NoteItem> paramList)
    {
        setData(paramContext, paramList, (NoteListeners.OnItemSelectedListener) null);
    }
    
    /**
     * Each call replaces the list's adapter, dropping earlier items and any listener; the
     * overloads without a listener pass null.
     */
    public void setData(Context paramContext, List<NoteItem> paramList, NoteListeners.OnItemSelectedListener paramOnItemSelectedListener )
    {
        NotesAdapter adapter = new NotesAdapter(paramContext, paramList, paramOnItemSelectedListener, hyperlinkColor);
        notesView.setAdapter(adapter);
    }
    
    public void setData(Context paramContext, List<NoteItem> paramList, int lines)
    {
        setData(paramContext, paramList, null, lines);
    }
    
    public void setData(Context paramContext, List<NoteItem> paramList, NoteListeners.OnItemSelectedListener paramOnItemSelectedListener , int lines)
    {
        NotesAdapter adapter = new NotesAdapter(paramContext, paramList, paramOnItemSelectedListener, lines, hyperlinkColor);
        notesView.setAdapter(adapter);
    }
    
    public void setData(Context paramContext, List<NoteItem> paramList, boolean expandable)
    {
        setData(paramContext, paramList, null, expandable);
    }
    
    public void setData(Context paramContext, List<NoteItem> paramList, NoteListeners.OnItemSelectedListener paramOnItemSelectedListener , boolean expandable)
    {
        NotesAdapter adapter = new NotesAdapter(paramContext, paramList, paramOnItemSelectedListener, expandable, hyperlinkColor);
        notesView.setAdapter(adapter);
    }
    
    public void setHyperlinkColor(int color)
    {
        hyperlinkColor = color;
    }

    /**
     * Overridden to act on the inner list rather than this frame, so callers switch the list's
     * nested scrolling through the outer view.
     */
    @Override
    public void setNestedScrollingEnabled(boolean b)
    {
        notesView.setNestedScrollingEnabled(b);
    }
    
    /**
     * -1 means no title, and the title view keeps whatever text and visibility the layout gave it.
     * Any other id sets the text and makes the view visible; nothing here hides it again.
     */
    public void setTitle(int resid)
    {
        if ( resid != -1 ) {
            titleView.setText(resid);
            titleView.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * The style is applied even when resid is -1, while a style of -1 is skipped. API 23 and later
     * use the single-argument setTextAppearance; older versions need the Context overload, which
     * is why init keeps the context.
     */
    public void setTitle(int resid, int style)
    {
        setTitle(resid);
        
        if (style != -1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                titleView.setTextAppearance(style);
            } else {
                titleView.setTextAppearance(context, style);
            }
        }
    }
}
