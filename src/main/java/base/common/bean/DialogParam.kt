/*
 * Groups dialog settings as three parallel sets of label, click listener and dismiss flag, plus
 * title, content and a dismiss listener. Every dismiss flag starts true, titleGravity starts
 * centred, and the line spacing starts at 1. The other fields start null or zero.
 */
package base.common.bean

import android.content.DialogInterface
import android.view.Gravity

/** What a CommonDlg shows: texts, button labels and listeners. */
class DialogParam {
    var title: CharSequence? = null
    var titleGravity = Gravity.CENTER
    var lineSpacingMultiplier = 1f
    var content: CharSequence? = null
    /**
     * Zero equals Gravity.NO_GRAVITY, unlike titleGravity, which starts centred.
     */
    var contentGravity = 0
    var textSize = 0f
    var mainText: String? = null
    var secondText: String? = null
    var thirdText: String? = null
    var mainListener: DialogInterface.OnClickListener? = null
    var secondListener: DialogInterface.OnClickListener? = null
    var thirdListener: DialogInterface.OnClickListener? = null
    var dismissOnMain = true
    var dismissOnSecond = true
    var dismissOnThird = true
    var dismissListener: DialogInterface.OnDismissListener? = null
    var number: Number? = null
}
