/*
 * Adapts an ItemLongClickListener to a view's long-click callback, leaving both the handling and
 * the returned consumed flag to ItemClickSupport.handleLongClick.
 */
package app.listener;

import android.view.View;

import com.zenlenix.common.ItemClickSupport;

public final class LongClickWrapper implements View.OnLongClickListener {
    public LongClickWrapper(ItemLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onLongClick(View view) {
        return ItemClickSupport.handleLongClick(listener, view);
    }

    public ItemLongClickListener listener;
}
