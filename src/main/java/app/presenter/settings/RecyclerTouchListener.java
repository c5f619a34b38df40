/*
 * Turns raw touch events on a RecyclerView into item click and long-press callbacks on a
 * RecyclerClickListener. onInterceptTouchEvent feeds events that land on a child to a
 * GestureDetector and reports a click when the detector recognises a single tap. The detector's
 * onLongPress reports long presses on its own. Touches are never intercepted, so scrolling and the
 * item views keep receiving them.
 */
package app.presenter.settings;

import timber.log.Timber;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchListener
    implements RecyclerView.OnItemTouchListener
{

  public final RecyclerClickListener listener;
  public final GestureDetector gestureDetector;


  public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final RecyclerClickListener listener)
  {
    this.listener = listener;

    this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener()
    {

      // Reports every single tap so that it is treated as an item click
      @Override
      public boolean onSingleTapUp(MotionEvent e)
      {
        return true;
      }

      @Override
      public void onLongPress(MotionEvent e)
      {
        // The child is looked up at the press coordinates, so a long press over empty space, or
        // with no listener, reports nothing. The position can be RecyclerView.NO_POSITION when the
        // child's adapter position is not known.
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if ((child != null) && (listener != null)) {
          listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
        }
      }
    });
  }

  @Override
  public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e)
  {
    View child = rv.findChildViewUnder(e.getX(), e.getY());
    // The conditions short-circuit in order, so the detector only sees events that land on a child
    // while a listener is set. For a tap, onTouchEvent returns true on the up event because
    // onSingleTapUp returns true, and that is when onItemClick fires.
    if ((child != null) && (this.listener != null) && (this.gestureDetector.onTouchEvent(e))) {
      this.listener.onItemClick(child, rv.getChildAdapterPosition(child));
    }
    // Returning false leaves the touch stream with the RecyclerView. The onTouchEvent method below
    // is therefore not reached through this listener.
    return false;
  }

  @Override
  public void onTouchEvent(RecyclerView rv, MotionEvent e)
  {
    Timber.d("RecyclerTouchListener :: onTouchEvent");
  }

  @Override
  public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept)
  {
    Timber.d("RecyclerTouchListener :: onRequestDisallowInterceptTouchEvent");
  }
}
