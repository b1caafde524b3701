/*
 * A GridView whose height grows to fit all of its rows instead of being limited by its parent.
 */
package uni.UNIF42D832.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyGridView extends GridView {
    public MyGridView(@NonNull Context context) {
        super(context);
    }

    public MyGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // An AT_MOST spec with a very large limit lets the grid report its full content height;
        // the value is shifted right by two because the top two bits of a MeasureSpec hold the
        // mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
