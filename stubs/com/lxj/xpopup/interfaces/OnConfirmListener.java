// Stand-in for XPopup's confirm callback (XPopup is not served).
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
