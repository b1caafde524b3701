/*
 * Robolectric tests of WithdrawDepositActivity against the local ApiServer. Each test logs in
 * through ServerUser, earns rewards, opens the screen and withdraws from the balance grid or the
 * ingot grid, checking amounts, toasts and refusals. The balance test also opens a WalletActivity
 * through WalletActivityTest's helpers and listens on EventBus. It checks that a successful
 * withdrawal reloads the wallet and posts exactly one WithdrawSuccessEvent.
 */
package uni.UNIF42D832.ui;

import static org.junit.Assert.assertEquals;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import app.common.event.WithdrawSuccessEvent;
import app.core.App;
import support.Api;
import uni.UNIF42D832.databinding.ActivityWalletBinding;
import uni.UNIF42D832.databinding.ActivityWithdrawDepositBinding;
import uni.UNIF42D832.databinding.ItemWithdrawAmountBinding;
import uni.UNIF42D832.ui.bean.AccountBean;

@RunWith(RobolectricTestRunner.class)
public class WithdrawDepositActivityTest {
    private ApiServer server;
    private ActivityController<WithdrawDepositActivity> screen;

    public static class Events {
        /**
         * Counts WithdrawSuccessEvent posts while registered on the bus.
         */
        public int count;
        @Subscribe public void on(WithdrawSuccessEvent e) { count++; }
    }

    @Before
    public void setUp() throws Exception {
        server = Api.start();
        ServerUser.login("withdraw");
    }

    @After
    public void tearDown() {
        screen.destroy();
        server.stop();
    }

    private ActivityWithdrawDepositBinding open() throws InterruptedException {
        ActivityWithdrawDepositBinding b = (screen = Robolectric.buildActivity(WithdrawDepositActivity.class).setup()).get().binding();
        // Waits for the four balance options, the three ingot options and the amount to move off
        // its initial text, then settles so the grid children exist for getChildAt.
        Api.waitFor(() -> b.grid1.getCount() == 4 && b.grid.getCount() == 3 && !b.tvAmount.getText().toString().equals("0 = "));
        WalletActivityTest.settle();
        return b;
    }

    private static String toastAfter(android.view.View button) {
        button.performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void withdrawingBalanceReloadsAndTellsTheWallet() throws Exception {
        ServerUser.reward(1, 300);
        // One reward gives a balance of 3000; the wallet is opened with that balance and waits for
        // its single history row.
        ActivityWalletBinding wallet = WalletActivityTest.open(1, 3000);
        Api.waitFor(() -> WalletActivityTest.rows(wallet) == 1);
        Events events = new Events();
        EventBus.getDefault().register(events);
        ActivityWithdrawDepositBinding b = open();
        assertEquals("3000  = ", b.tvAmount.getText().toString());
        // A balance of 3000 is expected to show as 0.3.
        assertEquals("0.3", b.tvAmount2.getText().toString());
        assertEquals("0.3元", ItemWithdrawAmountBinding.bind(b.grid1.getChildAt(0)).tvItemAmount.getText().toString());
        b.grid1.performItemClick(b.grid1.getChildAt(0), 0, 0);
        b.btnWithdrawAll.performClick();
        Api.waitFor(() -> b.tvAmount.getText().toString().equals("0  = "));
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // The wallet reloads on its own, showing balance 0 and a second row for the withdrawal.
        Api.waitFor(() -> wallet.tvAmount.getText().toString().equals("0") && WalletActivityTest.rows(wallet) == 2);
        EventBus.getDefault().unregister(events);
        // This class's tearDown destroys only the withdraw screen, so the wallet opened here is
        // destroyed here.
        WalletActivityTest.wallet.destroy();
        assertEquals(1, events.count);
    }

    @Test
    public void withdrawingIngots() throws Exception {
        // 30 rewards at eCPM 10 give 30 * 10 = 300 balance per the ServerUser rule, yet 30 * 100 =
        // 3000 ingots, and the ingot amount is the one read as 3000 here.
        ServerUser.reward(30, 10);
        ActivityWithdrawDepositBinding b = open();
        assertEquals("3000  = ", b.tvAmount3.getText().toString());
        assertEquals("0.3 元", b.tvAmount4.getText().toString());
        b.grid.performItemClick(b.grid.getChildAt(0), 0, 0);
        b.btnWithdrawImmediately.performClick();
        Api.waitFor(() -> b.tvAmount3.getText().toString().equals("0  = "));
        // The ingot withdrawal leaves the balance at 3000, unchanged.
        assertEquals("3000  = ", b.tvAmount.getText().toString());
    }

    @Test
    public void usedUpAmountAndLowBalanceAreRefused() throws Exception {
        // Two rewards give 6000; withdrawing 30 takes 3000, the -3000 the wallet test shows,
        // leaving 3000 and a first option already used.
        ServerUser.reward(2, 300);
        ServerUser.withdrawBalance(30);
        ActivityWithdrawDepositBinding b = open();
        b.grid1.performItemClick(b.grid1.getChildAt(0), 0, 0);
        // The first option, already withdrawn once, is refused as soon as it is picked.
        assertEquals("无法提现该金额", ShadowToast.getTextOfLatestToast());
        b.grid1.performItemClick(b.grid1.getChildAt(1), 1, 1);
        // The second option and the ingot button are each refused with a low-balance toast naming
        // the amount they need.
        assertEquals("余额不足1 元", toastAfter(b.btnWithdrawAll));
        assertEquals("余额不足0.3 元", toastAfter(b.btnWithdrawImmediately));
    }

    @Test
    public void withoutAnAccountNothingCanBeWithdrawn() throws Exception {
        // The server does not accept this token, so the screen's request leaves the user logged
        // out.
        App.user.setToken("stale");
        ActivityWithdrawDepositBinding b = (screen = Robolectric.buildActivity(WithdrawDepositActivity.class).setup()).get().binding();
        Api.waitFor(() -> !App.user.isLoggedIn());
        assertEquals("您当前无法提现", toastAfter(b.btnWithdrawAll));
        // Even with account data of 3000 in both fields set by hand, the ingot button still
        // refuses, so amounts alone do not allow a withdrawal.
        screen.get().viewModel().getAccountData().setValue(new AccountBean(3000, 3000));
        assertEquals("您当前无法提现", toastAfter(b.btnWithdrawImmediately));
    }
}
