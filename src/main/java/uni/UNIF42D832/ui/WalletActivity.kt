/*
 * Shows a wallet screen for one of two currencies, picked by an intent extra, with a balance
 * header and a paged, pull-to-refresh list of operation records. initParam reads the type and
 * starting balance and registers with EventBus. initView builds the views, asks the view model for
 * the account and the first page of records, and then observes its LiveData. The page number and
 * hasMore flag move between the refresh listener and the recordPage observer, which appends each
 * page to a list handed to the adapter. A withdraw-success event reloads the account and restarts
 * paging at page 1.
 */
package uni.UNIF42D832.ui

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.event.WithdrawSuccessEvent
import base.common.util.ScreenUtil
import com.garvelix.mvvm.base.activity.BaseVMActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import app.activity.Analytics
import app.activity.ToastUtils
import com.kaixinrensheng.kakacaimi.R
import common.bar.immersion.StatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import uni.UNIF42D832.databinding.ActivityWalletBinding
import uni.UNIF42D832.ui.adapter.OperationRecordAdapter
import uni.UNIF42D832.ui.bean.AccountBean
import uni.UNIF42D832.ui.bean.OperationRecordBean
import uni.UNIF42D832.ui.viewmodel.WalletViewModel

/**
 * 元宝/钱包页面
 */
class WalletActivity : BaseVMActivity<ActivityWalletBinding, WalletViewModel>() {

    /**
     * 钱包金额
     */
    private var balance = 0

    /**
     * 账户信息
     */
    private var account: AccountBean? = null

    /**
     * 记录列表适配器
     */
    private lateinit var recordAdapter: OperationRecordAdapter

    /**
     * 1-based page number sent in each records request; load-more increments it, and refresh or
     * the withdraw event resets it to 1.
     */
    private var page = 1

    private var pageSize = 10

    /**
     * Taken from the last page's `last` flag, so load-more stops asking once the server reports no
     * further pages.
     */
    private var hasMore = true

    /**
     * Also picks which account field the header shows and which cash change type is queried.
     */
    private var type = 1 //1:金币  2：元宝

    /**
     * Handed to the adapter in initView; the recordPage observer clears or appends to it and then
     * notifies the adapter.
     */
    private var records = ArrayList<OperationRecordBean>()

    companion object{
        // Intent extra keys read in initParam.
        private const val TYPE = "type"

        private const val BALANCE = "balance"
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        recordAdapter = OperationRecordAdapter()
        recordAdapter.displayType = type
        recordAdapter.setData(records)
        bodyBinding {
            with(this@WalletActivity) {
                with(this) {
                    btnBack.setOnClickListener { finish() }
                    // Shows the balance passed in the intent until the account reply replaces it.
                    tvAmount.text = balance.toString()
                    //转换为元显示
                    val afterChange = ScreenUtil.formatFloat(balance.div(100.0).div(100).toFloat())
                    tvAmount2.text = " ≈ ${afterChange}元"
                    if (type == 1) {
                        tvType.text = "金币奖励"
                    } else {
                        tvType.text = "元宝奖励"
                    }
                    btnTocash.setOnClickListener {
                        startActivity(
                            Intent(
                                this@WalletActivity,
                                WithdrawDepositActivity::class.java
                            )
                        )
                    }
                }
                with(rvRecord) {
                    layoutManager =
                        LinearLayoutManager(context).apply {
                            orientation = LinearLayoutManager.VERTICAL
                        }
                    adapter = recordAdapter
                }
                with(refreshView) {
                    setEnableRefresh(true)

                    //设置 Header 为 经典样式
                    setRefreshHeader(
                        ClassicsHeader(this@WalletActivity).setAccentColor(
                            getColor(
                                R.color
                                    .white
                            )
                        )
                    )

                    // 设置 Footer 为 经典样式
                    setRefreshFooter(
                        ClassicsFooter(this@WalletActivity).setAccentColor(
                            getColor(
                                R.color
                                    .white
                            )
                        )
                    )

                    //刷新监听
                    setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                        // When hasMore is false, page stays unchanged and nothing is requested.
                        override fun onLoadMore(refreshLayout: RefreshLayout) {
                            if (hasMore) {
                                page++
                                loadRecords()
                            }
                        }

                        // Resetting to page 1 makes the reply clear the list instead of appending
                        // to it.
                        override fun onRefresh(refreshLayout: RefreshLayout) {
                            page = 1
                            loadRecords()
                        }

                    })
                }
            }
        }
        // Requests go out before the observers attach; LiveData hands its latest value to an
        // observer once it is active.
        loadAccount()
        loadRecords()
        observeViewModel()
    }

    /**
     * initView reads type and balance, so they take effect only if this runs before it.
     */
    override fun initParam() {
        EventBus.getDefault().register(this)
        type = intent.getIntExtra(TYPE, 1)
        balance = intent.getIntExtra(BALANCE, 0)
        StatusBarHelper.with(this@WalletActivity, false).apply {
            statusBarDarkFont(true, 0.5f)
            init()
        }
    }

    override fun initViewObservable() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initParam.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 页面逻辑监听
     */
    private fun observeViewModel() {
        // Any non-blank message is toasted and replaces the list with the empty view, even when
        // records were already shown.
        viewModel().messageData.observe(this@WalletActivity) {
            if (!it.isNullOrBlank()) {
                ToastUtils.show(this@WalletActivity, it)
                bodyBinding {

                    rvRecord.visibility = View.GONE
                    tvNodata.visibility = View.VISIBLE
                }
            }
        }
        viewModel().recordPage.observe(this@WalletActivity) {
            // Both indicators are finished because the reply may answer either a refresh or a
            // load-more.
            binding().refreshView.finishRefresh()
            binding().refreshView.finishLoadMore()
            // A first-page reply replaces the list; later pages append to it.
            if(page <= 1){
                records.clear()
            }
            if (it != null) {
                // A null page leaves hasMore and load-more as they were.
                hasMore = !it.last
                binding().refreshView.setEnableLoadMore(!it.last)
            }
            // A null or empty page hides the list unless earlier pages hold records.
            if (it != null && it.content.isNotEmpty()) {
                binding().rvRecord.visibility = View.VISIBLE
                binding().tvNodata.visibility = View.GONE
                records.addAll(it.content)
                recordAdapter.notifyDataSetChanged()
            } else if (records.isEmpty()) {
                bodyBinding {
                    rvRecord.visibility = View.GONE
                    tvNodata.visibility = View.VISIBLE
                }
            }
        }

        // Type 1 shows `balance` and any other type shows `ingot`, each converted with the same
        // 10000 divisor as in initView.
        viewModel().accountData.observe(this@WalletActivity) {
            if (it != null) {
                account = it
                Analytics.track(
                    "WalletActivity",
                    "账户余额:${account!!.balance}, ${account!!.ingot}"
                )
                if (type == 1) {
                    bodyBinding {
                        tvAmount.setText("${it.balance}")
                        //转换为元显示
                        val afterChange = ScreenUtil.formatFloat(it.balance.div(100.0).div(100).toFloat())
                        tvAmount2.text = " ≈ ${afterChange}元"
                    }

                } else {
                    bodyBinding {
                        tvAmount.setText("${it.ingot}")
                        //转换为元显示
                        val afterChange = ScreenUtil.formatFloat(it.ingot.div(100.0).div(100).toFloat())
                        tvAmount2.text = " ≈ ${afterChange}元"
                    }

                }
            }
        }
    }


    /**
     * 拉取账户信息。用于展示金额信息
     */
    private fun loadAccount() {
        val json = JSONObject()
        // The request body is a JSON string holding only the app id.
        json.put("appUniqueId", "YOUR_APP_UNIQUE_ID")
        viewModel().findAccount(this, json.toString())
    }

    /**
     * Builds the records query: changeTypes is always "REWARD" plus "BALANCE_CASH" for type 1 or
     * "INGOT_CASH" otherwise, and pageSize is sent under the key "records".
     */
    private fun loadRecords() {
        val json = JSONObject()
        json.put("appUniqueId", "YOUR_APP_UNIQUE_ID")
        val arr = JSONArray()
        arr.put("REWARD")
        if (type == 1) {
            arr.put("BALANCE_CASH")
        } else {
            arr.put("INGOT_CASH")
        }
        json.putOpt("changeTypes", arr)
        json.put("page", page)
        json.put("records", pageSize)
        viewModel().findRecords(this, json.toString())
    }

    /**
     * Runs on the main thread because it starts requests whose replies update views; it reloads
     * both the balance and page 1 of the records.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAmountEvent(event: WithdrawSuccessEvent) {
        Analytics.track("WalletActivity", "刷新事件，刷新账户余额信息")
        loadAccount()
        page = 1
        loadRecords()

    }


}
