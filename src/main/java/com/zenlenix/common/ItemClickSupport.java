/*
 * Turns a long-click on a list row into a listener call carrying the row's RecyclerView and
 * adapter position.
 */
package com.zenlenix.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemLongClickListener;

public final class ItemClickSupport {
    public static boolean handleLongClick(ItemLongClickListener listener, View view) {
        // The view must be a direct child of a RecyclerView, or the cast throws. Its position may
        // be NO_POSITION (-1) while the row is being removed.
        RecyclerView recyclerView = (RecyclerView) view.getParent();
        return listener.onItemLongClicked(recyclerView, recyclerView.getChildAdapterPosition(view), view);
    }
}
