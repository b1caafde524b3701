/*
 * Callback that receives the list, the adapter position and the view of a long-pressed item.
 */
package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemLongClickListener {
    boolean onItemLongClicked(RecyclerView recyclerView, int position, View v);
}
