/*
 * Binds each note's key and HTML value into a row and replaces every link in the value with a
 * clickable span. The span uses the given colour resource and reports a Link to the listener.
 * Three public constructors feed one private one: the plain one leaves the line count uncapped,
 * the second caps it, and the expandable one caps it at one line and toggles on tap between one
 * line and unlimited. A note may carry a text appearance style. Otherwise the value is reset to
 * the defaults captured when the holder was created, so a reused row does not keep a previous
 * note's style.
 */
package adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.iwealthcore.models.notes.Link;
import com.lorsatix.sg.iwealthcore.models.notes.NoteItem;

import java.util.List;

import coreresources.CoreIds;
import coreresources.CoreLayouts;
import listeners.NoteListeners;

/**
 * The rows of the wealth notes list: each note's bullet and its text, whose links take the
 * hyperlink colour and go to the listener when tapped. The text can be cut to a number of lines,
 * or cut to one line and opened in full with a tap (expandable).
 */
public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.NoteHolder> {

    private final Context context;
    private final List<NoteItem> notes;
    private final NoteListeners.OnItemSelectedListener listener;
    /**
     * A colour resource id, resolved with ContextCompat on every bind.
     */
    private final int hyperlinkColor;
    /**
     * 0 means no cap is set.
     */
    private final int maxLines;
    private final boolean expandable;

    public NotesAdapter(Context context, List<NoteItem> notes, NoteListeners.OnItemSelectedListener listener,
                        int hyperlinkColor) {
        this(context, notes, listener, 0, false, hyperlinkColor);
    }

    public NotesAdapter(Context context, List<NoteItem> notes, NoteListeners.OnItemSelectedListener listener,
                        int maxLines, int hyperlinkColor) {
        this(context, notes, listener, maxLines, false, hyperlinkColor);
    }

    public NotesAdapter(Context context, List<NoteItem> notes, NoteListeners.OnItemSelectedListener listener,
                        boolean expandable, int hyperlinkColor) {
        // An expandable list starts at one line; a non-expandable one passes 0, which means no
        // cap.
        this(context, notes, listener, expandable ? 1 : 0, expandable, hyperlinkColor);
    }

    private NotesAdapter(Context context, List<NoteItem> notes, NoteListeners.OnItemSelectedListener listener,
                         int maxLines, boolean expandable, int hyperlinkColor) {
        this.context = context;
        this.notes = notes;
        this.listener = listener;
        this.maxLines = maxLines;
        this.expandable = expandable;
        this.hyperlinkColor = hyperlinkColor;
    }

    @NonNull
    @Override
    public NoteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NoteHolder(LayoutInflater.from(context).inflate(CoreLayouts.layout_note_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NoteHolder holder, int position) {
        NoteItem note = notes.get(position);
        holder.key.setText(note.getKey());
        holder.value.setText(withLinks(note.getValue()));
        // The clickable spans only receive taps with a link movement method set; without it the
        // links would not respond.
        holder.value.setMovementMethod(LinkMovementMethod.getInstance());
        // 0 means the note has no style; any other value is applied as a text appearance resource.
        if (note.getStyles() != 0) {
            androidx.core.widget.TextViewCompat.setTextAppearance(holder.value, note.getStyles());
        } else {
            holder.value.setTextColor(holder.defaultColors);
            holder.value.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultSize);
            holder.value.setTypeface(holder.defaultTypeface);
        }
        // maxLines is fixed for the adapter, so rebinding a row that a tap expanded sets it back
        // to the cap.
        if (maxLines > 0) {
            holder.value.setMaxLines(maxLines);
        }
        if (expandable) {
            // Toggles between the cap and unlimited: with maxLines 1, a tap on a one-line row sets
            // Integer.MAX_VALUE, and the next tap sets 1 again.
            holder.value.setOnClickListener(view -> holder.value.setMaxLines(
                    holder.value.getMaxLines() == maxLines ? Integer.MAX_VALUE : maxLines));
        }
    }

    @Override
    public int getItemCount() {
        return notes == null ? 0 : notes.size();
    }

    /**
     * The note's HTML text, its links in the hyperlink colour and told to the listener.
     */
    private CharSequence withLinks(String value) {
        // A null value becomes empty text, which gives a row with no links.
        Spanned html = Html.fromHtml(value == null ? "" : value, Html.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder text = new SpannableStringBuilder(html);
        // Resolved once per call and shared by every span in this text.
        int color = ContextCompat.getColor(context, hyperlinkColor);
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // The link's visible text and its URL, read before the URLSpan is removed.
            Link link = new Link(text.subSequence(start, end).toString(), span.getURL());
            // The URLSpan is removed so a tap does not also open the URL; only the listener
            // handles the link.
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onLinkClicked(link);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint paint) {
                    // Keeps the default link drawing, such as the underline, and only overrides
                    // the colour.
                    super.updateDrawState(paint);
                    paint.setColor(color);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    public static class NoteHolder extends RecyclerView.ViewHolder {
        final TextView key;
        final TextView value;
        final ColorStateList defaultColors;
        final float defaultSize;
        final Typeface defaultTypeface;

        NoteHolder(View itemView) {
            super(itemView);
            key = itemView.findViewById(CoreIds.tv_note_key);
            value = itemView.findViewById(CoreIds.tv_note_value);
            // Captured once from the inflated layout so that onBindViewHolder can restore them for
            // notes without a style.
            defaultColors = value.getTextColors();
            defaultSize = value.getTextSize();
            defaultTypeface = value.getTypeface();
        }
    }
}
