/*
 * Drives an idiom quiz screen on top of GameCommonActivity, using state it shares with that class:
 * questions, questionIndex, account, answerAdapter, kv and adWatched. startGame first loads a
 * question set, then binds the current question. The set is either restored from the key-value
 * store with its saved index, or drawn as 50 shuffled entries from a bundled raw JSON list. The
 * base class calls back into the overrides here to redraw a question, animate balances and place
 * native ad views. Floating bubbles start a reward ad, and a withdraw-success event calls
 * submitAppInfo.
 */
package uni.UNIF42D832.ui.game

import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.AppConfig.PERMISSION_WITHDRAW_DEPOSIT
import app.common.event.WithdrawSuccessEvent
import app.common.util.RawUtils
import app.core.App
import app.activity.Analytics
import com.bumptech.glide.Glide
import com.kaixinrensheng.kakacaimi.R
import common.base.util.data.JsonUtils
import common.base.util.data.ListUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import uni.UNIF42D832.databinding.ActivityIdiomGameBinding
import uni.UNIF42D832.ui.ShareActivity
import uni.UNIF42D832.ui.UserCenterActivity
import uni.UNIF42D832.ui.WalletActivity
import uni.UNIF42D832.ui.adapter.IdiomAnswerAdapter
import uni.UNIF42D832.ui.bean.QuestionListBean
import uni.UNIF42D832.ui.bean.RewardBean
import uni.UNIF42D832.ui.viewmodel.MainViewModel
import uni.UNIF42D832.view.RPEarnCashEntranceView

class IdiomGameActivity : GameCommonActivity<ActivityIdiomGameBinding, MainViewModel>(){
    override val progressKey = "idiom"


   /**
    * loadQuestions must run first, because setupViews reads questions[questionIndex] straight
    * away.
    */
   override fun startGame() { loadQuestions(); setupViews() }

   private fun loadQuestions(){
       val questionStr = kv.decodeString("idiom_questions")
       // On a first run the stored string is null or empty, so a fresh set is drawn from the raw
       // resource.
       if (questionStr.isNullOrEmpty()){
           val questionList = JsonUtils.fromJson(RawUtils.readRaw(this,R.raw.questions_idiom_new), QuestionListBean::class.java)
           ListUtils.shuffle(questionList)
           // Shuffling before taking the first 50 gives each fresh session a random subset. The
           // raw list must hold at least 50 entries. Copying into a new ArrayList detaches the set
           // from the parsed list.
           questions = ArrayList(questionList.subList(0,50))
       }else {
           questions = JsonUtils.fromJson(questionStr, QuestionListBean::class.java)
           // The restored index belongs to the restored list; both are read under "idiom_" keys.
           questionIndex = kv.decodeInt("idiom_questionIndex")
       }
    }

    override fun showAccount(){
        // Both balance fields are read with !!, so account must be set before this override is
        // called.
        Analytics.track(this::class.java.simpleName, "账户余额:${account!!.balance}, ${account!!.ingot}")
        bodyBinding {
            // The count starts from "0", which matches the "0" text that setupViews writes first.
            tvCoin.setNumberWithAnimation(account!!.balance.toString(), 2000, true,"0", 0)
            tvYb.setNumberWithAnimation(account!!.ingot.toString(), 2000, true,"0", 0)
        }
    }

    override fun initViews(){
        answerAdapter = IdiomAnswerAdapter()
    }

    override fun onRewardReceived(reward: RewardBean) {
        bodyBinding {
            // Unlike showAccount, the count runs from the old value to the new one, with a length
            // argument of 1000 instead of 2000.
            tvCoin.setNumberWithAnimation(reward.newBalance.toString(), 1000, true,reward.oldBalance.toString(), 0)
            tvYb.setNumberWithAnimation(reward.newIngot.toString(), 1000, true,reward.oldIngot.toString(), 0)
            // Each reward adds one more entrance view to rlMain, and nothing here removes it.
            val rpEarnCashEntranceView = RPEarnCashEntranceView(this@IdiomGameActivity)
            rlMain.addView(rpEarnCashEntranceView)
        }
    }

    override fun onQuestionChanged(){
        // Indexing is unchecked, so questionIndex must be in range whenever the base class calls
        // this.
        showIdiomChars(questions[questionIndex].text, questions[questionIndex].inputIndex)
        bodyBinding {
            // The label is 1-based, so questionIndex 0 shows "1".
            tvNum.text = (questionIndex + 1).toString()
        }
    }


    private fun setupViews() {
        //恢复已选中的答案
        val currentQuestion = questions[questionIndex]
        // Restores a saved answer by marking the first option whose key equals select. Other
        // options keep their current flag.
        val options = currentQuestion.options
        val select = currentQuestion.select
        if (!select.isNullOrEmpty()){
            for (option in options) {
                if (option.key == currentQuestion.select){
                    option.selected = true
                    break
                }
            }
        }
        // initViews must have set answerAdapter before this runs.
        answerAdapter!!.setData(options)
        showIdiomChars(currentQuestion.text, currentQuestion.inputIndex)




        bodyBinding {
            tvNum.text = (questionIndex + 1).toString()
            rvAnswer.layoutManager = LinearLayoutManager(rvAnswer.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            rvAnswer.adapter = answerAdapter
            Glide.with(this@IdiomGameActivity).load(App.user.avatarUrl).placeholder(R.mipmap.default_head_portrait).into(imgHead)
            tvUsername.text = "用户："+App.user.nickname
            // Each click handler does nothing while PERMISSION_WITHDRAW_DEPOSIT is false.
            lnlUser.setOnClickListener(View.OnClickListener {
                if (PERMISSION_WITHDRAW_DEPOSIT){
                    startActivity(Intent(this@IdiomGameActivity, UserCenterActivity::class.java))
                }
            })
            tvCoin.text = "0"
            tvCoin.setOnClickListener(View.OnClickListener {
                if (PERMISSION_WITHDRAW_DEPOSIT){
                    // WalletActivity gets type 1 with the coin balance here, and type 2 with the
                    // ingot amount for tvYb below.
                    startActivity(Intent(this@IdiomGameActivity, WalletActivity::class.java).putExtra("type", 1).putExtra("balance", account?.balance))
                }
            })
            tvYb.text = "0"
            tvYb.setOnClickListener(View.OnClickListener {
                if (PERMISSION_WITHDRAW_DEPOSIT){
                    startActivity(Intent(this@IdiomGameActivity, WalletActivity::class.java).putExtra("type", 2).putExtra("balance", account?.ingot))
                }
            })

            imgShare.setOnClickListener(View.OnClickListener {
                startActivity(Intent(this@IdiomGameActivity, ShareActivity::class.java))
            })


            //摇晃动画
            val animationShake = AnimationUtils.loadAnimation(applicationContext, R.anim.shake)
            // A single repeating animation instance drives both bubble1 and bubble3, so those two
            // bubbles move in step.
            animationShake.repeatCount = Animation.INFINITE
            bubble1.startAnimation(animationShake)
            bubble1.setOnClickListener(View.OnClickListener {
                // The flag is set before showRewardAd, so it is already true when the ad flow
                // runs.
                adWatched = true
                showRewardAd()
            })
            //上下动
            val animationShake_vertical = AnimationUtils.loadAnimation(applicationContext, R.anim.shake_vertical)
            // bubble2 gets its own repeating vertical animation. Its click handler matches
            // bubble1's.
            animationShake_vertical.repeatCount = Animation.INFINITE
            bubble2.startAnimation(animationShake_vertical)
            bubble2.setOnClickListener(View.OnClickListener {
                adWatched = true
                showRewardAd()

            })
            bubble3.startAnimation(animationShake)
            bubble3.setOnClickListener(View.OnClickListener {
                adWatched = true

                showRewardAd()

            })
        }
    }

    override fun onNativeAdDislike(){
        bodyBinding {
            // Dropping the disliked ad empties the whole banner container.
            bannerAdContainer.removeAllViews()
        }
    }

    /**
     * Delivered on the main thread, so the handler can touch UI state. It asks for fresh account
     * data through submitAppInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAmountEvent(event: WithdrawSuccessEvent) {
        Analytics.track(this::class.java.simpleName, "刷新事件，刷新账户余额信息")
        submitAppInfo()
    }

    override fun removeNativeAdViewWithAdd(view: View) {
        bodyBinding {
            // Clearing first keeps at most one ad view in the banner container.
            bannerAdContainer.removeAllViews()
            bannerAdContainer.addView(view)
        }
    }

    //显示成语的三个字，inputIndex 所在的格子留空待填
    fun showIdiomChars(question:String, inputIndex:Int){
        // The question must hold at least three characters. They fill the three slots other than
        // inputIndex, in order, and that slot gets the selected background. For example, "ABC"
        // with inputIndex 2 gives tv1 "A", tv2 "B", tv3 blank, tv4 "C". An inputIndex outside 0–3
        // leaves all four views unchanged.
        bodyBinding {
            question[1]
            when(inputIndex) {
                0 -> {
                    tv1.text = ""
                    tv1.background = getDrawable(R.mipmap.bg_idiom_item_selected)
                    tv2.text = question[0].toString()
                    tv2.background = getDrawable(R.mipmap.bg_idiom_item_normal)
                    tv3.text = question[1].toString()
                    tv3.background = getDrawable(R.mipmap.bg_idiom_item_normal)
                    tv4.text = question[2].toString()
                    tv4.background = getDrawable(R.mipmap.bg_idiom_item_normal)
                }
                1 -> {
                    tv1.text = question[0].toString()
                    tv1.background = getDrawable(R.mipmap.bg_idiom_item_normal)
                    tv2.text = ""
                    tv2.background = getDrawable(R.mipmap.bg_idiom_item_selected)
                    tv3.text = question[1].toString()
                    tv3.background = getDrawable(R.mipmap.bg_idiom_item_normal)
                    tv4.text = question[2].toString()
                    tv4.background = getDrawable(R.mipmap.bg_idiom_item_normal)
                }
                2 -> {
                    tv1.text = question[0].toString()
                    tv1.background = getDrawable(R.mipmap.bg_idiom_item_normal)
                    tv2.text = question[1].toString()
                    tv2.background = getDrawable(R.mipmap.bg_idiom_item_normal)
                    tv3.text = ""
                    tv3.background = getDrawable(R.mipmap.bg_idiom_item_selected)
                    tv4.text = question[2].toString()
                    tv4.background = getDrawable(R.mipmap.bg_idiom_item_normal)
                }
                3 -> {
                    tv1.text = question[0].toString()
                    tv1.background = getDrawable(R.mipmap.bg_idiom_item_normal)
                    tv2.text = question[1].toString()
                    tv2.background = getDrawable(R.mipmap.bg_idiom_item_normal)
                    tv3.text = question[2].toString()
                    tv3.background = getDrawable(R.mipmap.bg_idiom_item_normal)
                    tv4.text = ""
                    tv4.background = getDrawable(R.mipmap.bg_idiom_item_selected)
                }

            }
        }
    }
    companion object {
    }
}
