// Stand-in for SmartRefreshLayout's footer interface (its 2.1.0 AAR needs android.support classes).
package com.scwang.smart.refresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
}
