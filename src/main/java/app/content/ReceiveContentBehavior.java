/*
 * Returns every ContentInfoCompat it receives unchanged, so none of it is consumed here and the
 * default handling receives all of it.
 */
package app.content;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

public final class ReceiveContentBehavior implements OnReceiveContentViewBehavior{
    /**
     * Shared stateless instance; the public constructor still allows more.
     */
    public final static ReceiveContentBehavior instance = new ReceiveContentBehavior();
    public  ReceiveContentBehavior() {
    }
    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat contentInfoCompat) {
        // Hands the content back unchanged
        return contentInfoCompat;
    }
}
