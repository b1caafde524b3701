/*
 * Runs a proverb quiz screen on top of GameCommonActivity. startGame either restores a saved
 * question list and position from key-value storage or builds a new one from a bundled raw JSON
 * resource, then renders the current question. The options go to a PurpleAnswerAdapter that is
 * given the correct key, and the header views are wired to the user center, wallet, share and
 * rewarded-ad actions. Coin and ingot counters are animated in showAccount and onRewardReceived,
 * and the native-ad callbacks swap the banner container's content. showCurrentQuestion and
 * onQuestionChanged force-unwrap answerAdapter, so initViews must have created it first.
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
import com.bumptech.glide.Glide
import com.kaixinrensheng.kakacaimi.R
import common.base.util.data.JsonUtils
import common.base.util.data.ListUtils
import app.core.App
import app.activity.Analytics
import app.activity.EmptyCheckUtils
import app.activity.ToastUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import uni.UNIF42D832.databinding.ActivityQuizPurpleBinding
import uni.UNIF42D832.ui.ShareActivity
import uni.UNIF42D832.ui.UserCenterActivity
import uni.UNIF42D832.ui.WalletActivity
import uni.UNIF42D832.ui.adapter.PurpleAnswerAdapter
import uni.UNIF42D832.ui.bean.QuestionListBean
import uni.UNIF42D832.ui.bean.RewardBean
import uni.UNIF42D832.ui.viewmodel.MainViewModel
import uni.UNIF42D832.view.RPEarnCashEntranceView

class QuizPurpleActivity : GameCommonActivity<ActivityQuizPurpleBinding, MainViewModel>() {
    /**
     * The storage keys read in loadQuestions use this same prefix.
     */
    override val progressKey = "purple"

    companion object {

    }


    /**
     * Loading must come first, because showCurrentQuestion indexes questions[questionIndex].
     */
    override fun startGame() { loadQuestions(); showCurrentQuestion() }

    private fun loadQuestions() {
        // A stored list means a game is in progress, so both the list and the saved index are
        // restored to resume where the user left off.
        val kvQuestions = kv.decodeString("purple_questions");
        if (!kvQuestions.isNullOrEmpty()) {
            questions = JsonUtils.fromJson(kvQuestions, QuestionListBean::class.java);
            questionIndex = kv.decodeInt("purple_questionIndex");
        } else {
            val json =
                RawUtils.readRaw(this@QuizPurpleActivity, R.raw.questions_proverb);
            val questionList = JsonUtils.fromJson(json, QuestionListBean::class.java);
            ListUtils.shuffle(questionList);
            // The bundled list must hold at least 200 entries, since subList(0, 200) throws
            // otherwise. The ArrayList copy detaches the result from the shuffled source list,
            // which subList only views.
            questions = ArrayList(questionList.subList(0, 200));
        }

    }

    override fun showAccount() {
        // account is force-unwrapped, so this must only run once the account has been loaded.
        Analytics.track(
            "QuizPurpleActivity", "${account!!.balance}, ${account!!.ingot}"
        )

        bodyBinding {
            // Both counters count up from "0" to the current value over 2000 ms, matching the "0"
            // text set in showCurrentQuestion.
            tvCoin.setNumberWithAnimation(account!!.balance.toString(), 2000, true, "0", 0)
            tvYb.setNumberWithAnimation(account!!.ingot.toString(), 2000, true, "0", 0)
        }
    }

    override fun initViews() {
        answerAdapter = PurpleAnswerAdapter();
    }

    override fun onRewardReceived(reward: RewardBean) {
        // Counters animate from the old to the new amounts over 1000 ms.
        bodyBinding {
            tvCoin.setNumberWithAnimation(
                reward.newBalance.toString(),
                1000,
                true,
                reward.oldBalance.toString(),
                0
            )
            tvYb.setNumberWithAnimation(
                reward.newIngot.toString(),
                1000,
                true,
                reward.oldIngot.toString(),
                0
            )


            // Each reward adds another entrance view to rlMain, and none is removed here.
            var entranceView = RPEarnCashEntranceView(this@QuizPurpleActivity);
            rlMain.addView(entranceView);

        }
    }

    /**
     * This refreshes only the correct key, the text and the counter. It does not call setData, so
     * the adapter keeps its current options. For example, index 0 of 200 questions shows "1/200".
     */
    override fun onQuestionChanged() {
        (answerAdapter!! as PurpleAnswerAdapter).rightKey = questions[questionIndex].answer
        bodyBinding {
            tvQuestion.text = questions[questionIndex].text
            tvNum.text = "${questionIndex + 1}/${(questions.size)}"

        }
    }

    private fun showCurrentQuestion() {
        val question = questions[questionIndex]
        val answers = question.options
        // Restores an earlier choice by marking the first option whose key equals question.select.
        // A null or empty select leaves every option unselected.
        question.select?.let { select ->
            if (select.isNotEmpty()) {
                for (option in answers) {
                    if (option.key == question.select) {
                        option.selected = true
                        break
                    }
                }
            }
        }


        (answerAdapter!! as PurpleAnswerAdapter).rightKey = question.answer

        answerAdapter!!.setData(answers)

        bodyBinding {
            tvQuestion.text = question.text
            tvNum.text = "${questionIndex + 1}/${(questions.size)}"

            // The layout manager and all click listeners below are set again each time this method
            // runs.
            rvAnswer.layoutManager = LinearLayoutManager(rvAnswer.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            rvAnswer.adapter = answerAdapter


            Glide.with(this@QuizPurpleActivity)
                .load(App.user.avatarUrl)
                .placeholder(R.mipmap.default_head_portrait)
                .into(imgHead);
            tvUsername.text = "${App.user.nickname}"

            //个人中心
            lnlUser.setOnClickListener {
                if (AppConfig.PERMISSION_WITHDRAW_DEPOSIT) {
                    startActivity(Intent(this@QuizPurpleActivity, UserCenterActivity::class.java))
                }

            }
            //提现
            tvCoin.setText("0")
            tvCoin.setOnClickListener {
                if (AppConfig.PERMISSION_WITHDRAW_DEPOSIT) {
                    // The wallet is opened with type 1 and the coin balance, or with type 2 and
                    // the ingot balance. The balance extra is null when account is null. Both
                    // actions happen only when PERMISSION_WITHDRAW_DEPOSIT is set.
                    startActivity(
                        Intent(this@QuizPurpleActivity, WalletActivity::class.java)
                            .putExtra("type", 1)
                            .putExtra("balance", account?.balance)
                    )
                }
            }
            //提现
            tvYb.setText("0")
            tvYb.setOnClickListener {
                if (AppConfig.PERMISSION_WITHDRAW_DEPOSIT) {
                    startActivity(
                        Intent(this@QuizPurpleActivity, WalletActivity::class.java)
                            .putExtra("type", 2)
                            .putExtra("balance", account?.ingot)
                    )
                }
            }


            //下一个问题按钮
            tvNext.setOnClickListener {
                // A rewarded ad is shown only when a non-empty selection matches the answer key.
                // Any other case shows a toast.
                if (EmptyCheckUtils.isStringNotEmpty(selectedKey)) {
                    if (selectedKey == questions[questionIndex].answer) {
                        showRewardAd()
                    } else {
                        ToastUtils.show(this@QuizPurpleActivity, "")
                    }
                } else {
                    ToastUtils.show(this@QuizPurpleActivity, "")
                }
            }

            //邀请好友分享
            imgShare.setOnClickListener {
                startActivity(Intent(this@QuizPurpleActivity, ShareActivity::class.java))
            }

            // bubble1 and bubble3 share this one looping animation instance. bubble2 uses a
            // vertical one.
            val shakeAnim = AnimationUtils.loadAnimation(applicationContext, R.anim.shake)
            //晃动
            shakeAnim.repeatCount = Animation.INFINITE
            bubble1.startAnimation(shakeAnim)
            // Unlike the next-button path, each bubble sets adWatched before requesting the ad.
            bubble1.setOnClickListener {
                //看视频
                adWatched = true
                showRewardAd()

            }

            val shakeUpDown = AnimationUtils.loadAnimation(applicationContext,
                R.anim.shake_vertical)
            shakeUpDown.repeatCount = Animation.INFINITE
            bubble2.startAnimation(shakeUpDown)
            bubble2.setOnClickListener {
                //看视频
                adWatched = true
                showRewardAd()
            }
            bubble3.startAnimation(shakeAnim)
            bubble3.setOnClickListener {
                //看视频
                adWatched = true
                showRewardAd()

            }
        }



    }

    override fun onNativeAdDislike() {
        bodyBinding {
            bannerAdContainer.removeAllViews()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAmountEvent(event: WithdrawSuccessEvent) {
        // On a main-thread withdraw-success event, the event is tracked and the app info is
        // submitted again.
        Analytics.track("QuizPurpleActivity", "");
        submitAppInfo();
    }

    override fun removeNativeAdViewWithAdd(view: View) {
        bodyBinding {
            // Clearing first keeps only the newest native ad view in the container.
            bannerAdContainer.removeAllViews();
            bannerAdContainer.addView(view);
        }
    }


}
