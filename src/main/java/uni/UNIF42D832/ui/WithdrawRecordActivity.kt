/*
 * Shows a paged, scrollable list of records fetched through the view model, with pull-to-refresh
 * and load-more. initView wires the list and the refresh layout, attaches the observers and then
 * requests the first page. loadRecords sends the current page number to the view model. The result
 * comes back through recordPage, which clears the shared records list on page 1, appends to it
 * otherwise, and toggles between the list and the no-data view. Any non-blank messageData value
 * shows a toast and the no-data view.
 */
package uni.UNIF42D832.ui

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvelix.mvvm.base.activity.BaseVMActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import app.activity.ToastUtils
import com.kaixinrensheng.kakacaimi.R
import common.bar.immersion.StatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.json.JSONArray
import org.json.JSONObject
import uni.UNIF42D832.databinding.ActivityWithdrawRecordBinding
import uni.UNIF42D832.ui.adapter.WithdrawRecordAdapter
import uni.UNIF42D832.ui.bean.OperationRecordBean
import uni.UNIF42D832.ui.viewmodel.WithdrawRecordViewModel
import java.util.ArrayList

class WithdrawRecordActivity : BaseVMActivity<ActivityWithdrawRecordBinding, WithdrawRecordViewModel>() {

    /**
     * The adapter is given this same list in initView, so the screen only changes through
     * clear/addAll here followed by notifyDataSetChanged; the list is never replaced.
     */
    private val records = ArrayList<OperationRecordBean>()
    private lateinit var recordAdapter: WithdrawRecordAdapter
    /**
     * One-based page number, read when building the request and again when the result arrives. For
     * example, refresh sets 1, so that result clears the list; load-more then sets 2, so the next
     * result is appended.
     */
    private var currentPage = 1
    private val pageSize = 10
    /**
     * Starts true so load-more is allowed before any page has reported its last flag.
     */
    private var hasMore = true

    override fun initParam() {
        StatusBarHelper.with(this, false).apply {
            statusBarDarkFont(true, 0.5f)
            init()
        }
    }

    override fun initViewObservable() {
    }

    /**
     * Context.getColor(int), used for the header and footer accent colors, exists only from API
     * 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        recordAdapter = WithdrawRecordAdapter()
        recordAdapter.setData(records)
        bodyBinding {
            btnBack.setOnClickListener { finish() }
            rvRecord.layoutManager = LinearLayoutManager(rvRecord.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            rvRecord.adapter = recordAdapter
            refreshViewRecord.setEnableRefresh(true)
            refreshViewRecord.setRefreshHeader(ClassicsHeader(this@WithdrawRecordActivity).setAccentColor(getColor(R.color.white)))
            refreshViewRecord.setRefreshFooter(ClassicsFooter(this@WithdrawRecordActivity).setAccentColor(getColor(R.color.white)))
            // Refresh restarts from the first page; load-more fetches the next page while more remain
            refreshViewRecord.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    currentPage = 1
                    loadRecords()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    if (!hasMore) return
                    currentPage += 1
                    loadRecords()
                }
            })
        }
        // Observers are attached before the first request is sent.
        observeData()
        loadRecords()
    }

    private fun observeData() {
        // A non-blank message hides the list even when earlier pages are already loaded.
        viewModel().messageData.observe(this) { msg ->
            if (!msg.isNullOrBlank()) {
                ToastUtils.show(this, msg)
                bodyBinding {
                    rvRecord.visibility = View.GONE
                    tvNodata.visibility = View.VISIBLE
                }
            }
        }
        viewModel().recordPage.observe(this) { pageResult ->
            binding().refreshViewRecord.finishRefresh()
            binding().refreshViewRecord.finishLoadMore()
            if (currentPage == 1) {
                records.clear()
            }
            if (pageResult != null) {
                // The server's last flag drives both the load-more guard in onLoadMore and whether the
                // footer stays enabled.
                hasMore = !pageResult.last
                binding().refreshViewRecord.setEnableLoadMore(!pageResult.last)
                val content = pageResult.content
                if (content.isNullOrEmpty()) {
                    // An empty later page keeps the records already shown.
                    if (records.isEmpty()) bodyBinding {
                        rvRecord.visibility = View.GONE
                        tvNodata.visibility = View.VISIBLE
                    }
                    return@observe
                }
                binding().rvRecord.visibility = View.VISIBLE
                binding().tvNodata.visibility = View.GONE
                records.addAll(content)
                recordAdapter.notifyDataSetChanged()
            } else {
                bodyBinding {
                    rvRecord.visibility = View.GONE
                    tvNodata.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun loadRecords() {
        // The body is serialized to a string for findRecords. "page" carries currentPage and
        // "records" carries the fixed page size of 10.
        val param = JSONObject().apply {
            put("appUniqueId", "YOUR_APP_UNIQUE_ID")
            putOpt("changeTypes", JSONArray().apply {
                put("BALANCE_CASH")
                put("INGOT_CASH")
            })
            put("page", currentPage)
            put("records", pageSize)
        }
        viewModel().findRecords(this, param.toString())
    }
}
