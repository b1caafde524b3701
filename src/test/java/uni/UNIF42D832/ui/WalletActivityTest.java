/*
 * Robolectric tests of WalletActivity's balance and paged history against the local ApiServer,
 * with helpers that WithdrawDepositActivityTest reuses. open starts the screen with type and
 * balance extras and keeps its controller in the static wallet field. rows counts adapter items
 * and settle advances the main looper. scrollToEnd and pullDown drive loading more and refreshing.
 */
package uni.UNIF42D832.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import apiserver.ApiServer;
import support.Api;
import uni.UNIF42D832.databinding.ActivityWalletBinding;
import uni.UNIF42D832.databinding.ItemOperationRecordBinding;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = Api.start();
        ServerUser.login("wallet");
    }

    @After
    public void tearDown() {
        // wallet is static and only set by open, so each test must have opened a wallet before
        // this runs.
        wallet.destroy();
        server.stop();
    }

    static ActivityController<WalletActivity> wallet;

    /**
     * Type 1 shows the coin balance and type 2 the ingots; the tests pass balance 0 and still
     * expect the amount the server reports.
     */
    static ActivityWalletBinding open(int type, int balance) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class).putExtra("type", type).putExtra("balance", balance);
        return (wallet = Robolectric.buildActivity(WalletActivity.class, intent).setup()).get().binding();
    }

    static int rows(ActivityWalletBinding b) {
        // Counts adapter items, including rows that are not laid out on screen.
        return b.rvRecord.getAdapter().getItemCount();
    }

    static void scrollToEnd(ActivityWalletBinding b) {
        // Reaching the last item is what asks for the next page.
        b.rvRecord.scrollToPosition(rows(b) - 1);
        settle();
    }

    static void settle() {
        // Runs main-looper work due within the next 100 ms, so layout and posted updates finish
        // before any child view is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void pullDown(View v) {
        long t = SystemClock.uptimeMillis();
        // Sends a down event at y 10 and an up event at y 400 100 ms later, with no move events in
        // between.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    @Test
    public void walletShowsBalanceAndPagesItsHistory() throws Exception {
        // 11 rewards at eCPM 300 give a balance of 11 * 3000 = 33000 and 11 records, one more than
        // the first page of 10.
        ServerUser.reward(11, 300);
        ActivityWalletBinding b = open(1, 0);
        Api.waitFor(() -> b.tvAmount.getText().toString().equals("33000") && rows(b) == 10);
        // 33000 is expected to show as 3.30 yuan.
        assertEquals(" ≈ 3.30元", b.tvAmount2.getText().toString());
        assertEquals("金币奖励", b.tvType.getText().toString());
        settle();
        // The list is newest first, so the top row is a +3000 reward.
        assertEquals("+3000", ItemOperationRecordBinding.bind(b.rvRecord.getChildAt(0)).tvResult.getText().toString());
        scrollToEnd(b);
        Api.waitFor(() -> rows(b) == 11);
        // Withdrawing 30 adds a record. The pull-down refresh reloads only the first page of 10
        // and puts that record on top as -3000.
        ServerUser.withdrawBalance(30);
        b.rvRecord.scrollToPosition(0);
        settle();
        pullDown(b.refreshView);
        Api.waitFor(() -> rows(b) == 10);
        settle();
        ItemOperationRecordBinding top = ItemOperationRecordBinding.bind(b.rvRecord.getChildAt(0));
        assertEquals("-3000", top.tvResult.getText().toString());
        assertEquals("余额提现", top.tvTitle.getText().toString());
    }

    @Test
    public void lastPageStopsLoadingMore() throws Exception {
        // 10 rewards give 10 * 100 = 1000 ingots and exactly one full page.
        ServerUser.reward(10, 300);
        ActivityWalletBinding b = open(2, 0);
        Api.waitFor(() -> b.tvAmount.getText().toString().equals("1000") && rows(b) == 10);
        assertEquals("元宝奖励", b.tvType.getText().toString());
        settle();
        assertEquals("+100", ItemOperationRecordBinding.bind(b.rvRecord.getChildAt(0)).tvResult.getText().toString());
        // An eleventh record now exists, yet after scrolling to the end and waiting 300 ms the
        // list still has 10 rows, so no further page was fetched.
        ServerUser.reward(1, 300);
        scrollToEnd(b);
        Thread.sleep(300);
        settle();
        assertEquals(10, rows(b));
    }

    @Test
    public void emptyHistoryShowsNoDataView() throws Exception {
        // With no rewards the history is empty, so the list is hidden and the no-data view is
        // shown.
        ActivityWalletBinding b = open(1, 0);
        Api.waitFor(() -> b.tvNodata.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b.rvRecord.getVisibility());
    }
}
