/*
 * Runs a proverb quiz screen on top of GameCommonActivity. It takes the question list and index
 * from the stored "proverb_questions" entry, or shuffles the bundled raw set and keeps 200. It
 * then shows the current question, its options in a vertical list, the user's avatar and name, and
 * animated coin and ingot counters. initViews must create answerAdapter before startGame reaches
 * showOptions. Balances are refreshed through showAccount, onRewardReceived and a withdraw-success
 * event that calls submitAppInfo. Taps open the wallet, user center or share screens, or a reward
 * ad.
 */
package uni.UNIF42D832.ui.game

import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.AppConfig
import app.common.event.WithdrawSuccessEvent
import app.common.util.RawUtils
import com.kaixinrensheng.kakacaimi.R
import app.activity.Analytics
import app.core.App
import com.bumptech.glide.Glide
import common.base.util.data.JsonUtils
import common.base.util.data.ListUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import uni.UNIF42D832.databinding.ActivityProverbGameBinding
import uni.UNIF42D832.ui.ShareActivity
import uni.UNIF42D832.ui.UserCenterActivity
import uni.UNIF42D832.ui.WalletActivity
import uni.UNIF42D832.ui.adapter.ProverbAnswerAdapter
import uni.UNIF42D832.ui.bean.QuestionListBean
import uni.UNIF42D832.ui.bean.RewardBean
import uni.UNIF42D832.ui.viewmodel.MainViewModel
import uni.UNIF42D832.view.RPEarnCashEntranceView

class ProverbGameActivity : GameCommonActivity<ActivityProverbGameBinding, MainViewModel>() {


    override fun startGame() { loadQuestions(); showOptions() }

    private fun loadQuestions() {

        // A non-empty stored string means a list was saved earlier, so that list and its position
        // are restored instead of building a new set.
        val questionStr = kv.decodeString("proverb_questions")

        if (!questionStr.isNullOrEmpty()) {
            questions = JsonUtils.fromJson(questionStr, QuestionListBean::class.java)
            questionIndex = kv.decodeInt("proverb_questionIndex")
        } else {
            val assetQuestions = JsonUtils.fromJson(
                RawUtils.readRaw(
                    this, R.raw.questions_proverb
                ), QuestionListBean::class.java
            )

            // The raw file must hold at least 200 questions, because subList(0, 200) throws
            // otherwise. Copying into a new ArrayList detaches the kept 200 from the shuffled
            // source list.
            ListUtils.shuffle(assetQuestions)

            questions = ArrayList(assetQuestions.subList(0, 200))
        }

    }


    override fun showAccount() {
        // account must already be set, because the !! here and below throws on null.
        Analytics.track("ProverbGameActivity", "账户余额:${account!!.balance}, ${account!!.ingot}")

        bodyBinding {
            tvCoin.setNumberWithAnimation(account!!.balance.toString(), 2000, true, "0", 0)
            tvYb.setNumberWithAnimation(account!!.ingot.toString(), 2000, true, "0", 0)
        }
    }

    override fun initViews() {
        answerAdapter = ProverbAnswerAdapter()
    }

    override fun onRewardReceived(reward: RewardBean) {
        bodyBinding {
            // The reward animation starts from the old amounts and runs for 1000 ms, so the
            // counters move from the previous value to the new one.
            tvCoin.setNumberWithAnimation(reward.newBalance.toString(), 1000, true, reward.oldBalance.toString(), 0)
            tvYb.setNumberWithAnimation(reward.newIngot.toString(), 1000, true, reward.oldIngot.toString(), 0)

            // Every reward adds another entrance view to rlMain. Nothing here removes earlier
            // ones.
            val entranceView = RPEarnCashEntranceView(this@ProverbGameActivity)
            rlMain.addView(entranceView)
        }
    }


    override fun onQuestionChanged() {
        bodyBinding {
            // questionIndex must stay within the bounds of questions. The counter shows it
            // one-based, so index 0 displays "1".
            tvQuestion.text = questions[questionIndex].text
            tvNum.text = (questionIndex + 1).toString()
        }

    }


    private fun showOptions() {
        val question = questions[questionIndex]
        val options = question.options
        val select = question.select
        // Marks the option whose key matches the saved select value, so a restored answer appears
        // chosen. Only the first match is marked.
        if (!select.isNullOrEmpty()) {
            for (option in options) {
                if (option.key == question.select) {
                    option.setSelected(true)
                    break
                }
            }
        }

        // initViews must run first, or this throws.
        answerAdapter!!.setData(options)

        bodyBinding {
            tvQuestion.text = question.text
            tvNum.text = (questionIndex + 1).toString()

            // Each call builds a fresh vertical layout manager and reattaches the same adapter.
            rvAnswer.run {
                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                setLayoutManager(layoutManager)
                adapter = answerAdapter
            }

            Glide.with(this@ProverbGameActivity)
                .load(App.user.avatarUrl)
                .placeholder(R.mipmap.default_head_portrait)
                .into(imgHead)


            tvUsername.text = "用户：${App.user.nickname}"

            lnlUser.setOnClickListener(this@ProverbGameActivity::onUserCenterClick)

            // Starts at "0", the same start value showAccount animates from.
            tvCoin.text = "0"

            tvCoin.setOnClickListener(this@ProverbGameActivity::onCoinClick)

            tvYb.text = "0"
            tvYb.setOnClickListener(this@ProverbGameActivity::onYbClick)

            //分享按钮
            imgShare.setOnClickListener(this@ProverbGameActivity::onShareClick)

            // One shake animation instance drives both bubble1 and bubble3, so those two move in
            // step. bubble2 gets its own vertical shake. Every animation repeats indefinitely.
            val shake = AnimationUtils.loadAnimation(this@ProverbGameActivity.applicationContext, R.anim.shake)
            shake.repeatCount = Animation.INFINITE
            bubble1.startAnimation(shake)
            bubble1.setOnClickListener(this@ProverbGameActivity::onBubble1Click)

            val shake_vertical = AnimationUtils.loadAnimation(this@ProverbGameActivity.applicationContext, R.anim.shake_vertical)
            shake_vertical.repeatCount = Animation.INFINITE
            bubble2.startAnimation(shake_vertical)
            bubble2.setOnClickListener(this@ProverbGameActivity::onBubble2Click)

            bubble3.startAnimation(shake)
            bubble3.setOnClickListener(this@ProverbGameActivity::onBubble3Click)
        }


    }

    override fun onNativeAdDislike() {
        bodyBinding {
            bannerAdContainer.removeAllViews()
        }
    }


    /**
     * Delivered on the main thread, so submitAppInfo can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAmountEvent(event: WithdrawSuccessEvent) {
        Analytics.track("ProverbGameActivity", "刷新事件，刷新账户余额信息")
        submitAppInfo()
    }


    /**
     * The container is cleared first, so only the newest ad view is shown.
     */
    override fun removeNativeAdViewWithAdd(view: View) {
        bodyBinding {
            bannerAdContainer.removeAllViews()
            bannerAdContainer.addView(view)
        }
    }



    private fun onUserCenterClick(v: View) {
        // When the withdraw permission flag is false, this tap and the coin and ingot taps do
        // nothing.
        if (AppConfig.PERMISSION_WITHDRAW_DEPOSIT) {
            startActivity(Intent(this@ProverbGameActivity, UserCenterActivity::class.java))
        }
    }

    /**
     * type 1 pairs with the coin balance. onYbClick sends type 2 with the ingot amount.
     */
    private fun onCoinClick(v: View) {
        if (AppConfig.PERMISSION_WITHDRAW_DEPOSIT) {
            startActivity(
                Intent(
                    this@ProverbGameActivity,
                    WalletActivity::class.java
                ).putExtra("type", 1).putExtra("balance", account?.balance)
            )
        }
    }

    private fun onYbClick(v: View) {
        if (AppConfig.PERMISSION_WITHDRAW_DEPOSIT) {
            startActivity(
                Intent(
                    this@ProverbGameActivity,
                    WalletActivity::class.java
                ).putExtra("type", 2).putExtra("balance", account?.ingot)
            )
        }
    }

    private fun onShareClick(v: View) {
        startActivity(Intent(this, ShareActivity::class.java))
    }


    /**
     * adWatched is set before the ad is requested. All three bubbles behave the same way.
     */
    private fun onBubble1Click(v: View?) {
        adWatched = true
        showRewardAd()
    }

    private fun onBubble2Click(v: View?) {
        adWatched = true
        showRewardAd()
    }

    private fun onBubble3Click(v: View?) {
        adWatched = true
        showRewardAd()
    }

    companion object {

    }
}
