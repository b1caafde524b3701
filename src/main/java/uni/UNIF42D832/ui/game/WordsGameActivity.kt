/*
 * A proverb quiz screen built on GameCommonActivity: startGame loads a question set, then renders
 * the current question, its options, the user header and the account counters. Questions come from
 * saved progress in kv when present, with the saved index; otherwise they come from a bundled raw
 * JSON resource, shuffled and cut to 200. Account figures animate in showAccount, and again from
 * old to new values when a reward arrives. Balance, ingot and user-area clicks open other screens
 * only when AppConfig.PERMISSION_WITHDRAW_DEPOSIT is set, and each bubble sets adWatched before
 * showing a reward ad.
 */
package uni.UNIF42D832.ui.game

import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.AppConfig
import app.activity.Analytics
import app.core.App
import common.base.util.data.JsonUtils
import common.base.util.data.ListUtils
import app.common.event.WithdrawSuccessEvent
import app.common.util.RawUtils
import com.bumptech.glide.Glide
import com.kaixinrensheng.kakacaimi.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import uni.UNIF42D832.databinding.ActivityWordsGameBinding
import uni.UNIF42D832.ui.ShareActivity
import uni.UNIF42D832.ui.UserCenterActivity
import uni.UNIF42D832.ui.WalletActivity
import uni.UNIF42D832.ui.adapter.WordsAnswerAdapter
import uni.UNIF42D832.ui.bean.QuestionListBean
import uni.UNIF42D832.ui.bean.RewardBean
import uni.UNIF42D832.ui.viewmodel.MainViewModel
import uni.UNIF42D832.view.RPEarnCashEntranceView

class WordsGameActivity : GameCommonActivity<ActivityWordsGameBinding, MainViewModel>() {
    override val progressKey = "words"

    companion object {}

    /**
     * loadQuestions must run first, since showOptions reads questions[questionIndex] at once.
     */
    override fun startGame() { loadQuestions(); showOptions() }

    private fun loadQuestions() {
        // Saved questions under "words_questions" take priority. questionIndex is read from kv
        // only on this branch, so a fresh load keeps whatever index the activity already holds.
        var json = kv.decodeString("words_questions")
        if (!json.isNullOrEmpty()) {
            questions = JsonUtils.fromJson(json, QuestionListBean::class.java)
            questionIndex = kv.decodeInt("words_questionIndex")
        } else {
            json = RawUtils.readRaw(this@WordsGameActivity, R.raw.questions_proverb)
            // subList(0, 200) needs at least 200 questions in the resource or it throws
            // IndexOutOfBoundsException; wrapping it in ArrayList gives a list separate from
            // questionList.
            val questionList = JsonUtils.fromJson(json, QuestionListBean::class.java)
            // This runs before the slice, so the first 200 are taken from the list as it stands after
            // this call.
            ListUtils.shuffle(questionList)
            //取前200道题目
            questions = ArrayList(questionList.subList(0, 200))
        }
    }

    override fun showAccount() {
        // account is dereferenced with !!, so showAccount must only be called once account has
        // been set.
        Analytics.track("WordsGameActivity", "账户余额:${account!!.balance}, ${account!!.ingot}")
        bodyBinding {
            tvCoin.setNumberWithAnimation(account!!.balance.toString(), 2000, true, "0", 0)
            tvYb.setNumberWithAnimation(account!!.ingot.toString(), 2000, true, "0", 0)
        }
    }

    override fun initViews() {
        answerAdapter = WordsAnswerAdapter()
    }

    override fun onRewardReceived(reward: RewardBean) {
        bodyBinding {
            // Counts from the old to the new amount over 1000 ms, while showAccount counts up from
            // "0" over 2000 ms.
            tvCoin.setNumberWithAnimation(reward.newBalance.toString(), 1000, true, reward.oldBalance.toString(), 0)
            tvYb.setNumberWithAnimation(reward.newIngot.toString(), 1000, true, reward.oldIngot.toString(), 0)

            // Each reward adds another RPEarnCashEntranceView to rlMain; this method removes none
            // that were added before.
            rlMain.addView(RPEarnCashEntranceView(this@WordsGameActivity))
        }
    }

    override fun onQuestionChanged() {
        bodyBinding {
            tvQuestion.text = questions[questionIndex].text
            // tvNum shows the 1-based position and tvNum2 the 0-based index, e.g. index 4 shows
            // "5" and "4".
            tvNum.text = (questionIndex + 1).toString()
            tvNum2.text = (questionIndex).toString()
        }
    }

    private fun showOptions() {
        val question = questions[questionIndex]

        //选项
        val options = question.options
        //已选择的答案
        val select = question.select
        // Restores an earlier answer by marking the first option whose key equals select; break
        // stops at that match. A null or empty select marks nothing.
        if (!select.isNullOrEmpty()) {
            for (item in options) {
                if (item.key == select) {
                    item.selected = true
                    break
                }
            }
        }
        // The !! relies on initViews having created the adapter before this runs.
        answerAdapter!!.setData(options)

        bodyBinding {
            tvQuestion.text = question.text
            tvNum.text = (questionIndex + 1).toString()
            tvNum2.text = (questionIndex).toString()

            rvAnswer.apply {
                // A new vertical LinearLayoutManager and the adapter are set on every call of
                // showOptions.
                layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
                adapter = answerAdapter
            }

            //用户头像
            Glide.with(this@WordsGameActivity)
                .load(App.user.avatarUrl)
                .placeholder(R.mipmap.default_head_portrait)
                .into(imgHead)
            //用户名
            tvUsername.text = "用户：${App.user.nickname}"

            lnlUser.setOnClickListener(this@WordsGameActivity::onUserCenterClick)

            tvCoin.apply {
                // Starts at "0", which is the start value showAccount animates from.
                text = "0"
                setOnClickListener(this@WordsGameActivity::onBalanceClick)
            }
            tvYb.apply {
                text = "0"
                setOnClickListener(this@WordsGameActivity::onIngotClick)
            }
            imgShare.setOnClickListener(this@WordsGameActivity::onShareClick)

            //气泡动画
            val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.shake)
            // The same animation object runs on bubble1 and bubble3, so both shake in step.
            // bubble2 gets its own vertical shake, and the INFINITE repeat keeps all three moving.
            animation.repeatCount = Animation.INFINITE
            bubble1.startAnimation(animation)
            bubble1.setOnClickListener(this@WordsGameActivity::onBubble1Click)
            val verticalAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.shake_vertical)
            verticalAnimation.repeatCount = Animation.INFINITE
            bubble2.startAnimation(verticalAnimation)
            bubble2.setOnClickListener(this@WordsGameActivity::onBubble2Click)
            bubble3.startAnimation(animation)
            bubble3.setOnClickListener(this@WordsGameActivity::onBubble3Click)
        }
    }

    /**
     * Clears the banner container so the disliked native ad is no longer shown.
     */
    override fun onNativeAdDislike() {
        bodyBinding {
            bannerAdContainer.removeAllViews()
        }
    }

    /**
     * EventBus calls this on the main thread when a WithdrawSuccessEvent is posted; submitAppInfo
     * is the step that refreshes the account data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAmountEvent(event: WithdrawSuccessEvent) {
        Analytics.track("WordsGameActivity", "刷新事件，刷新账户余额信息")
        submitAppInfo()
    }

    /**
     * Emptying the container first means it holds only the newly added ad view.
     */
    override fun removeNativeAdViewWithAdd(view: View) {
        bodyBinding {
            bannerAdContainer.removeAllViews()
            bannerAdContainer.addView(view)
        }
    }

    // /////////////////////////////////////////////////////////////////////////////////////////
    // Click Listener
    // /////////////////////////////////////////////////////////////////////////////////////////
    private fun onUserCenterClick(view: View) {
        // When the permission flag is false, this click does nothing; the same gate applies to the
        // balance and ingot clicks.
        if (AppConfig.PERMISSION_WITHDRAW_DEPOSIT) {
            startActivity(Intent(this@WordsGameActivity, UserCenterActivity::class.java))
        }
    }
    private fun onBalanceClick(view: View) {
        if (AppConfig.PERMISSION_WITHDRAW_DEPOSIT) {
            // WalletActivity gets type 1 with the coin balance here, while onIngotClick sends type
            // 2 with the ingot amount.
            startActivity(
                Intent(this@WordsGameActivity, WalletActivity::class.java)
                    .putExtra("type", 1)
                    .putExtra("balance", account?.balance))
        }
    }
    private fun onIngotClick(view: View) {
        if (AppConfig.PERMISSION_WITHDRAW_DEPOSIT) {
            startActivity(
                Intent(this@WordsGameActivity, WalletActivity::class.java)
                    .putExtra("type", 2)
                    .putExtra("balance", account?.ingot))
        }
    }
    private fun onShareClick(view: View) {
        startActivity(Intent(this@WordsGameActivity, ShareActivity::class.java))
    }

    private fun onBubble1Click(view: View) {
        // adWatched is set before showRewardAd, so it is already true when the ad flow starts; all
        // three bubble handlers do the same.
        adWatched = true
        showRewardAd()
    }

    private fun onBubble2Click(view: View) {
        adWatched = true
        showRewardAd()
    }

    private fun onBubble3Click(view: View) {
        adWatched = true
        showRewardAd()
    }
}
