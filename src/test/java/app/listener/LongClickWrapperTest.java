/*
 * Checks that LongClickWrapper turns a long click on a row into a callback carrying the
 * RecyclerView, the row's position and the clicked view. A three-row list is built with a plain
 * adapter, and the wrapper is set on the second row.
 */
package app.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LongClickWrapperTest {
    @Test
    public void aLongClickReachesTheListenerWithTheRowPosition() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
            }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }
            public int getItemCount() { return 3; }
        });
        // Measuring and laying out at 100 by 500 px makes the list create and attach its rows,
        // without which getChildAt(1) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 500);
        int[] got = {-1};
        View row = list.getChildAt(1);
        // The lambda returns true only when it receives this row and this list, so
        // performLongClick returning true also checks both arguments; the array lets the lambda
        // store the position.
        row.setOnLongClickListener(new LongClickWrapper((rv, position, v) -> { got[0] = position; return v == row && rv == list; }));
        assertTrue(row.performLongClick());
        assertEquals(1, got[0]);
    }
}
