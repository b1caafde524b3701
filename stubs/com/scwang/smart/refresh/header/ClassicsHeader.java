// Stand-in for SmartRefreshLayout's classic header: a spinner shown while refreshing.
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * Only a spinner; the library's header also shows status text.
 */
public class ClassicsHeader extends ProgressBar implements RefreshHeader {
    public ClassicsHeader(Context context) {
        super(context);
    }

    public ClassicsHeader setAccentColor(int color) {
        setIndeterminateTintList(ColorStateList.valueOf(color));
        return this;
    }

    @Override
    public View getView() {
        return this;
    }
}
