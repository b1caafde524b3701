/*
 * createView inflates the item layout without a parent and ignores adPatternType. renderAdView
 * binds whichever view createView produced and fills it from the ad data.
 */
package kit.ad.feed.render

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.windmill.sdk.natives.WMNativeAdData
import com.windmill.sdk.natives.WMNativeAdRender
import uni.UNIF42D832.databinding.NativeAdItemNormalBinding

/** Draws a native (feed) ad into native_ad_item_normal: its title and description. */
class NativeAdRender : WMNativeAdRender<WMNativeAdData> {
    override fun createView(context: Context, adPatternType: Int): View =
        NativeAdItemNormalBinding.inflate(LayoutInflater.from(context)).root

    override fun renderAdView(view: View, adData: WMNativeAdData) {
        // bind needs view to be the root of native_ad_item_normal, which is what createView
        // returns.
        val binding = NativeAdItemNormalBinding.bind(view)
        binding.textTitle.text = adData.title
        binding.textDesc.text = adData.desc
    }
}
