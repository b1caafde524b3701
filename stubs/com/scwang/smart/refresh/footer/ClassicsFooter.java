// Stand-in for SmartRefreshLayout's classic footer: a spinner shown while loading more.
package com.scwang.smart.refresh.footer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

/**
 * Only a spinner; the library's footer also shows status text.
 */
public class ClassicsFooter extends ProgressBar implements RefreshFooter {
    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter setAccentColor(int color) {
        setIndeterminateTintList(ColorStateList.valueOf(color));
        return this;
    }

    @Override
    public View getView() {
        return this;
    }
}
