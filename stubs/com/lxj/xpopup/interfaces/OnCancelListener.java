// Stand-in for XPopup's cancel callback (XPopup is not served).
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
