package app.listener;

import android.view.View;

import com.zenlenix.common.ItemClickSupport$mAttachListener$1;

public final class LongClickWrapper implements View.OnLongClickListener {
    public LongClickWrapper(ItemLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onLongClick(View view) {
        return ItemClickSupport$mAttachListener$1.handleLongClick(listener, view);
    }

    public ItemLongClickListener listener;
}
