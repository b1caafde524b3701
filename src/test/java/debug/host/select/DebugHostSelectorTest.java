/*
 * Drives the debug host picker from select through to the listener. A row click or the Done key
 * returns a host, and dismissing the dialog returns nothing.
 */
package debug.host.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.zenlenix.R;
import com.zenlenix.debughoshselect.DebugHostSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class DebugHostSelectorTest {
    /**
     * Stays none unless the listener is called.
     */
    private String picked = "none";

    /**
     * Each pick builds a new caller, takes the intent recorded for a result, and opens
     * DebugHostSelectActivity with it. It then acts on the latest dialog and idles the main looper
     * so posted work finishes. Finally it feeds the sheet's result code and intent back to the
     * caller, which passes the outcome to the listener.
     */
    private String pick(Consumer<Dialog> action) {
        FragmentActivity caller = Robolectric.setupActivity(FragmentActivity.class);
        DebugHostSelector.INSTANCE.select(caller, host -> picked = host);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        DebugHostSelectActivity sheet = Robolectric.buildActivity(DebugHostSelectActivity.class, started.intent).setup().get();
        action.accept(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.isFinishing());
        shadowOf(caller).receiveResult(started.intent, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        return picked;
    }

    @Test
    public void aRowOrDoneReturnsTheHostToTheCaller() {
        // Row 1 is the second entry of hostList, and a host typed and confirmed with Done comes
        // back exactly as typed.
        assertEquals("http://127.0.0.1:8080/", pick(d -> shadowOf((ListView) d.findViewById(R.id.list_view)).performItemClick(1)));
        assertEquals("http://10.0.2.2:8080/", pick(d -> {
            EditText edit = d.findViewById(R.id.edit_host);
            edit.setText("http://10.0.2.2:8080/");
            edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        }));
    }

    @Test
    public void dismissingReturnsNothing() {
        assertEquals("none", pick(Dialog::dismiss));
    }
}
