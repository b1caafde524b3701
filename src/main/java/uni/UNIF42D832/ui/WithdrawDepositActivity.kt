/*
 * Lets the user withdraw either the account balance or ingots. initView asks the view model for
 * the account and the withdrawable amounts, wraps two lists in grid adapters and wires the
 * buttons; observeViewModel then fills those same lists and the account field when results arrive.
 * Tapping a grid item with a positive count moves the checked mark and the selected index. Each
 * withdraw button checks the selected amount against the account and calls submitWithdraw with
 * type 1 for balance or 2 for ingots, and a success reloads the account and posts
 * WithdrawSuccessEvent on the default EventBus.
 */
package uni.UNIF42D832.ui

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import androidx.annotation.RequiresApi
import app.common.event.WithdrawSuccessEvent
import app.common.ui.adapter.WithdrawAmountAdapter
import base.common.util.ScreenUtil
import com.garvelix.mvvm.base.activity.BaseVMActivity
import app.activity.ToastUtils
import common.bar.immersion.StatusBarHelper
import common.security.env.check.DeviceCheck
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.Collections
import java.util.Locale
import uni.UNIF42D832.databinding.ActivityWithdrawDepositBinding
import uni.UNIF42D832.ui.bean.AccountBean
import uni.UNIF42D832.ui.bean.WithdrawAmountBean
import uni.UNIF42D832.ui.viewmodel.WithdrawDepositViewModel

class WithdrawDepositActivity : BaseVMActivity<ActivityWithdrawDepositBinding, WithdrawDepositViewModel>() {
    //余额提现列表
    private lateinit var amountList: ArrayList<WithdrawAmountBean> // 提现的金额列表
    private lateinit var amountAdapter: WithdrawAmountAdapter  // 提现的适配器
    /**
     * Position in amountList of the amount the balance button uses; it stays 0 until a tap changes
     * it, so with a non-empty list the first entry (the smallest after sorting) is used even if
     * nothing is checked.
     */
    private var selectedIndex: Int = 0
    //元宝提现列表
    private lateinit var ingotAmountList: ArrayList<WithdrawAmountBean> // 提现的金额列表
    private lateinit var ingotAmountAdapter: WithdrawAmountAdapter  // 提现的适配器
    /**
     * Same role as selectedIndex, for ingotAmountList and the ingot button.
     */
    private var selectedIngotIndex: Int = 0

    /**
     * Stays null until the accountData observer delivers a value; while it is null both withdraw
     * buttons only show a toast.
     */
    private var account: AccountBean? = null //账户信息

    /**
     * Left empty; the observers are registered by observeViewModel at the end of initView.
     */
    override fun initViewObservable() {}

    override fun initParam() {
        StatusBarHelper.with(this, false).apply {
            statusBarDarkFont(true, 0.5f)
            init()
        }

        amountList = ArrayList()
        ingotAmountList = ArrayList()
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun initView() {
        loadAccountInfo()
        viewModel().findCashedAmounts(this, "")

        // The adapters hold the same list objects that the observer fills later, so the lists from
        // initParam() must exist before this runs.
        amountAdapter = WithdrawAmountAdapter(amountList, this)
        ingotAmountAdapter = WithdrawAmountAdapter(ingotAmountList, this)

        bodyBinding {
            //返回
            btnBack.setOnClickListener {
                finish()
            }
            //客服提醒
            btnFeedback.setOnClickListener {
                ToastUtils.show(this@WithdrawDepositActivity, "敬请期待")
            }
            //提现记录
            btnWithdrawRecord.setOnClickListener {
                startActivity(Intent(this@WithdrawDepositActivity, WithdrawRecordActivity::class.java))
            }
            //余额
            //初始值赋值
            tvAmount.text = "0 = "
            tvAmount2.text = "0"
            //立即提现
            btnWithdrawAll.setOnClickListener {
                account?.let {acc->
                    if(amountList.isNotEmpty()){
                        // Divides the stored balance by 100 and rounds to two decimals before
                        // comparing it with cash: a balance of 12345 becomes 123.45, which passes
                        // for a cash of 100 but not for 200.
                        val balance = String.format(Locale.US, "%.2f", acc.balance.toDouble() / 100).toFloat()
                        val cash = amountList[selectedIndex].cash
                        val minCost = cash.toFloat()
                        if (balance >= minCost) {
                            //提现
                            submitWithdraw(1, cash)
                        } else {
                            // The shortfall text is the cash divided by 100, so a cash of 3000 is
                            // passed to formatAmount as 30.0.
                            val needCash = ScreenUtil.formatAmount(minCost / 100)
                            ToastUtils.show(this@WithdrawDepositActivity, "余额不足$needCash 元")
                        }
                    }else{
                        ToastUtils.show(this@WithdrawDepositActivity, "您当前无法提现")
                    }
                }?: ToastUtils.show(this@WithdrawDepositActivity, "您当前无法提现")
            }
            //初始化提现列表
            grid1.adapter = amountAdapter
            grid1.setOnItemClickListener { parent, view, position, id ->
                // Only an accepted tap unchecks the others; a rejected one keeps the selection.
                if (amountList[position].count > 0) {
                    //其他的状态为false
                    amountList.forEach { it.checked = false }
                    selectedIndex = position
                    amountList[position].checked = true
                    amountAdapter.notifyDataSetChanged()
                } else {
                    ToastUtils.show(this@WithdrawDepositActivity, "无法提现该金额")
                }
            }

            //元宝
            //初始值赋值
            tvAmount3.text = "0 = "
            tvAmount4.text = "0元"
            //立即提现
            btnWithdrawImmediately.setOnClickListener {
                 account?.let {acc->
                   if(ingotAmountList.isNotEmpty()){
                     // Same check as the balance button, applied to the ingot value and the ingot
                     // list's selected entry.
                     val ingot = String.format(Locale.US, "%.2f", acc.ingot.toDouble() / 100).toFloat()
                     val cash = ingotAmountList[selectedIngotIndex].cash
                     val minCost = cash.toFloat()
                     if (ingot >= minCost) {
                         //提现
                         submitWithdraw(2, cash)
                     } else {
                         val needCash = ScreenUtil.formatAmount(minCost / 100)
                         ToastUtils.show(this@WithdrawDepositActivity, "余额不足$needCash 元")
                     }
                   }else{
                     ToastUtils.show(this@WithdrawDepositActivity, "您当前无法提现")
                   }
                 }?: ToastUtils.show(this@WithdrawDepositActivity, "您当前无法提现")

            }

            grid.adapter = ingotAmountAdapter//GridView中添加适配器
            grid.setOnItemClickListener { parent, view, position, id ->
                if (ingotAmountList[position].count > 0) {
                    //其他的状态为false
                    ingotAmountList.forEach { it.checked = false }
                    selectedIngotIndex = position
                    ingotAmountList[position].checked = true
                    ingotAmountAdapter.notifyDataSetChanged()
                } else {
                    ToastUtils.show(this@WithdrawDepositActivity, "无法提现该金额")
                }
            }
        }

        // The observers touch both adapters, so they are attached only after the adapters are
        // assigned above.
        observeViewModel()
    }

    /**
     * 提交提现
     */
    private fun submitWithdraw(type: Int, amount: Int) {
        val map = JSONObject()
        map.put("appUniqueId", "YOUR_APP_UNIQUE_ID")
        // The wifi key is always sent, as an empty string when the network type is not 1 (wifi).
        if (DeviceCheck.getNetworkType() == ConnectivityManager.TYPE_WIFI) {
            map.put("wifi", ScreenUtil.getWifiInfo(this))
        } else {
            map.put("wifi", "")
        }
        // Any type other than 1 is sent as an ingot withdrawal.
        if (type == 1) {
            //余额
            map.put("balance", amount)
            viewModel().balanceCash(this, map.toString())
        } else {
            //元宝
            map.put("ingot", amount)
            viewModel().cashIngots(this, map.toString())
        }
    }

    /**
     * Runs at start and again after each successful withdrawal; the result comes back through
     * accountData.
     */
    private fun loadAccountInfo() {
        val map = JSONObject()
        map.put("appUniqueId", "YOUR_APP_UNIQUE_ID")
        viewModel().findAccount(this, map.toString())
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun observeViewModel() {
        viewModel().messageData.observe(this) {
            if (!it.isNullOrBlank()) {
                ToastUtils.show(this, it)
            }
        }
        viewModel().accountData.observe(this) { accountInfo ->
            accountInfo?.apply {
                account = accountInfo
                bodyBinding {
                    //余额
                    tvAmount.text = "${accountInfo.balance}  = "
                    // The value shown is the raw count divided by 10000: a balance of 50000 is
                    // passed to formatAmount as 5.0.
                    val balanceRMB = (accountInfo.balance / 100.0 / 100.0).toFloat() //人民币
                    tvAmount2.text = ScreenUtil.formatAmount(balanceRMB)
                    //元宝
                    tvAmount3.text = "${accountInfo.ingot}  = "
                    val ingotsRMB = (accountInfo.ingot / 100.0 / 100.0).toFloat() //人民币
                    tvAmount4.text = "${ScreenUtil.formatAmount(ingotsRMB)} 元"
                }
            }
        }

        viewModel().cashSuccess.observe(this){
            // A false value does nothing; true reloads the account so the labels show the new
            // amounts.
            if(it){
                ToastUtils.show(this, "提现成功")
                loadAccountInfo()
                EventBus.getDefault().post(WithdrawSuccessEvent())
            }
        }

        viewModel().amountList.observe(this) { amounts ->
            //刷新数据
            if (amounts != null) {
                // Adds to the current contents rather than replacing them, so each emission
                // appends its items to what the grid already holds.
                amountList.addAll(amounts.balance)
                // Only balance entries get isBalance set; ingot entries keep whatever the bean
                // holds.
                amountList.forEach { it.isBalance = true }
                // Sorts ascending by cash, so index 0 (the default selection) is the smallest
                // amount. The selected indexes are positions and do not follow their items when
                // the order changes.
                Collections.sort(amountList) { o1, o2 ->
                    o1.cash.compareTo(o2.cash)
                }

                amountAdapter.notifyDataSetChanged()

                ingotAmountList.addAll(amounts.ingot)
                Collections.sort(ingotAmountList) { o1, o2 ->
                    o1.cash.compareTo(o2.cash)
                }
                ingotAmountAdapter.notifyDataSetChanged()
            }
        }
    }

}
