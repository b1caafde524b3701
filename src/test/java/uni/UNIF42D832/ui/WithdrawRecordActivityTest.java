/*
 * Robolectric tests of the withdrawal record list. One test fills an account through the local API
 * server and checks what the live screen shows and how it pages. The other binds hand-made records
 * straight into WithdrawRecordAdapter and checks each row's title, amount, type label, title
 * colour and time. A server is started before each test and stopped after it.
 */
package uni.UNIF42D832.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import com.garvelix.mvvm.base.adapter.CommonViewHolder;
import com.kaixinrensheng.kakacaimi.R;
import support.Api;
import uni.UNIF42D832.databinding.ActivityWithdrawRecordBinding;
import uni.UNIF42D832.databinding.ItemWithdrawRecordBinding;
import uni.UNIF42D832.ui.adapter.WithdrawRecordAdapter;
import uni.UNIF42D832.ui.bean.OperationRecordBean;
import uni.UNIF42D832.ui.bean.PageBean;

@RunWith(RobolectricTestRunner.class)
public class WithdrawRecordActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = Api.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void recordsShowTheirStatusAndPage() throws Exception {
        ServerUser.login("records");
        ServerUser.reward(1, 68300);
        // Eleven withdrawals are one more than the ten rows the first page is expected to hold, so
        // the list must fetch a second page to show them all.
        int[] cash = {30, 100, 100, 100, 500, 500, 500, 500, 500, 2000, 2000};
        for (int c : cash) ServerUser.withdrawBalance(c);
        ActivityController<WithdrawRecordActivity> screen = Robolectric.buildActivity(WithdrawRecordActivity.class).setup();
        ActivityWithdrawRecordBinding b = screen.get().binding();
        Api.waitFor(() -> b.rvRecord.getAdapter().getItemCount() == 10);
        // getChildAt only sees rows the RecyclerView has laid out, so layout is settled before the
        // top row is bound.
        WalletActivityTest.settle();
        ItemWithdrawRecordBinding top = ItemWithdrawRecordBinding.bind(b.rvRecord.getChildAt(0));
        // The top row is expected to be one of the 2000 withdrawals, the last ones made: still
        // pending, labelled as a balance withdrawal, with a negative amount.
        assertEquals("待审核", top.tvTitle.getText().toString());
        assertEquals("(余额提现)", top.tvType.getText().toString());
        assertEquals("-200000", top.tvResult.getText().toString());
        // Bringing the tenth row into view is what makes the list ask for the next page, which
        // brings the count to eleven.
        b.rvRecord.scrollToPosition(9);
        WalletActivityTest.settle();
        Api.waitFor(() -> b.rvRecord.getAdapter().getItemCount() == 11);
        // An empty page pushed in after rows have loaded must leave the list visible.
        screen.get().viewModel().getRecordPage().setValue(new PageBean<>(new ArrayList<>(), true));
        assertEquals(View.VISIBLE, b.rvRecord.getVisibility());
        screen.destroy();
    }

    @Test
    public void statusesAndAmountsOfRecordRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each row gives a status and a change type, then the expected title, amount and type
        // label; the NEW status expects an empty title.
        String[][] rows = {
            {"REJECT", "BALANCE_CASH", "驳回", "-3000", "(余额提现)"}, {"SUCCESS", "INGOT_CASH", "成功", "-500", "(元宝提现)"},
            {"FAIL", "BALANCE_CASH", "失败", "-3000", "(余额提现)"}, {"PENDING", "BALANCE_CASH", "待审核", "-3000", "(余额提现)"},
            {"PROCESSING", "BALANCE_CASH", "进行中", "-3000", "(余额提现)"}, {"NEW", "REWARD", "", "+3000", "(奖励)"}};
        List<OperationRecordBean> list = new ArrayList<>();
        // Every record carries 3000 and 500, so the expected amounts show which figure each type
        // uses: the ingot withdrawal shows 500, the others 3000, and only the reward gets a plus
        // sign.
        for (String[] r : rows) list.add(new OperationRecordBean(r[1], 3000, 500, "2024-05-01 10:20:30", r[0]));
        WithdrawRecordAdapter adapter = new WithdrawRecordAdapter();
        adapter.setData(list);
        for (int i = 0; i < rows.length; i++) {
            // Each row gets a fresh holder, inflated into a FrameLayout of a running Activity.
            CommonViewHolder<ItemWithdrawRecordBinding> holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder(holder, i);
            ItemWithdrawRecordBinding row = ItemWithdrawRecordBinding.bind(holder.itemView);
            assertEquals(rows[i][2], row.tvTitle.getText().toString());
            assertEquals(rows[i][3], row.tvResult.getText().toString());
            assertEquals(rows[i][4], row.tvType.getText().toString());
            // SUCCESS titles are expected in color_0BB33C, NEW in color_333333, and every other
            // status in color_FFCE52.
            int color = rows[i][0].equals("SUCCESS") ? R.color.color_0BB33C : rows[i][0].equals("NEW") ? R.color.color_333333 : R.color.color_FFCE52;
            assertEquals(activity.getColor(color), row.tvTitle.getCurrentTextColor());
            // The time is shown without its seconds.
            assertEquals("2024-05-01 10:20", row.tvTime.getText().toString());
        }
    }
}
