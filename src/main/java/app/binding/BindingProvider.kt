/*
 * Declares what an implementer supplies for a screen: two color resources, layout and menu ids,
 * and a ViewBinding built either from an inflater or from a root ViewGroup.
 */
package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.viewbinding.ViewBinding

interface BindingProvider {

    @ColorRes
    fun getPrimaryColorRes(): Int

    fun getLayoutId(): Int

    fun inflateBinding(inflater: LayoutInflater, container: Any?): ViewBinding

    @ColorRes
    fun getSecondaryColorRes(): Int

    fun getMenuId(): Int

    fun createBinding(root: ViewGroup): ViewBinding

}
