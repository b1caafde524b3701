/*
 * Runs a multiple-choice quiz screen on top of GameCommonActivity. startGame fills questions,
 * either from kv together with the saved questionIndex or from a shuffled draw of the bundled raw
 * question bank, and then bindQuestion fills the answer list and wires every click handler. Moving
 * forward needs selectedKey to equal the current question's answer. A question not yet marked
 * hasSee first shows a reward ad and locks the next button until the five-second timer finishes.
 * The coin and ingot counters animate from account data in showAccount and from old-to-new reward
 * values in onRewardReceived.
 */
package uni.UNIF42D832.ui.game

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.Analytics
import app.activity.EmptyCheckUtils
import app.core.App
import app.activity.ToastUtils
import com.bumptech.glide.Glide
import com.kaixinrensheng.kakacaimi.R
import common.base.util.data.JsonUtils
import common.base.util.data.ListUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.core.AppConfig
import app.common.event.WithdrawSuccessEvent
import app.common.util.RawUtils
import uni.UNIF42D832.databinding.ActivityMainBinding
import uni.UNIF42D832.ui.ShareActivity
import uni.UNIF42D832.ui.UserCenterActivity
import uni.UNIF42D832.ui.WalletActivity
import uni.UNIF42D832.ui.adapter.AnswerAdapter
import uni.UNIF42D832.ui.bean.QuestionListBean
import uni.UNIF42D832.ui.bean.RewardBean
import uni.UNIF42D832.ui.viewmodel.MainViewModel
import uni.UNIF42D832.view.RPEarnCashEntranceView

class QuizActivity : GameCommonActivity<ActivityMainBinding, MainViewModel>() {
    override val progressKey = "quiz"
    /**
     * Counts down 5000 ms in 1000 ms ticks and shows the remaining seconds in txtTimer while
     * imgNext is locked after a reward ad starts.
     */
    private val timer: CountDownTimer = object : CountDownTimer(5000, 1000) {
        override fun onFinish() {
            // Unlocks the next button that the next-click handler disabled before starting this
            // timer.
            binding().imgNext.isClickable = true
            if (questionIndex == questions.size - 1) {
                binding().txtTimer.text = ""
            } else {
                binding().txtTimer.text = ""
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 3400 ms left shows 3. Below 1000 ms the result is 0
            // and is skipped, so the last shown digit stays until onFinish.
            val seconds = millisUntilFinished / 1000
            if (seconds > 0) {
                binding().txtTimer.text = "$seconds" + ""
            }
        }
    }

    override fun startGame() { initQuestions(); bindQuestion() }

    private fun initQuestions() {
        // Saved progress takes priority over a fresh draw. The restored questionIndex has to fall
        // inside the restored list, or the later questions[questionIndex] lookups throw.
        val json = kv.decodeString("quiz_questions")
        if (!json.isNullOrEmpty()) {
            questions = JsonUtils.fromJson(
                json, QuestionListBean::class.java
            )
            questionIndex = kv.decodeInt("quiz_questionIndex")
        } else {
            // The raw bank must hold at least 100 entries, because subList(0, 100) throws on a
            // shorter list. Copying into a new ArrayList keeps questions from being a view of the
            // shuffled list. questionIndex is not set on this path.
            val quizs = JsonUtils.fromJson(RawUtils.readRaw(this, R.raw.questions), QuestionListBean::class.java)
            ListUtils.shuffle(quizs)
            //固定获取100条
            questions = java.util.ArrayList(quizs.subList(0, 100))
        }
    }

    override fun showAccount() {
        // account is force-unwrapped here, so this must only run once account has been assigned.
        // Both counters animate up from "0" over 2000 ms.
        Analytics.track("QuizActivity",""+account!!.balance+", "+account!!.ingot)
        bodyBinding {
            tvCoin.setNumberWithAnimation(
                "${account!!.balance}", 2000, true, "0", 0
            )
            tvYb.setNumberWithAnimation(
                "${account!!.ingot}", 2000, true, "0", 0
            )
        }
    }

    override fun initViews() {
        answerAdapter = AnswerAdapter()
    }

    /**
     * Animates each counter from its old value to its new one over 1000 ms. Each call also adds
     * another RPEarnCashEntranceView to rlMain.
     */
    override fun onRewardReceived(reward: RewardBean) {
        bodyBinding {
            tvCoin.setNumberWithAnimation(
                "${reward.newBalance}", 1000, true, "${reward.oldBalance}", 0
            )
            tvYb.setNumberWithAnimation(
                "${reward.newIngot}", 1000, true, "${reward.oldIngot}", 0
            )


            val entranceView = RPEarnCashEntranceView(this@QuizActivity)
            rlMain.addView(entranceView)
        }
    }

    override fun onQuestionChanged() {
        // The first question gets the grey back icon because the back handler ignores clicks when
        // questionIndex is 0.
        if (questionIndex == 0) {
            binding().imgBack.setImageResource(com.kaixinrensheng.kakacaimi.R.mipmap.back_gray)
        } else {
            binding().imgBack.setImageResource(com.kaixinrensheng.kakacaimi.R.mipmap.back)
        }
        binding().txtTitle.text = questions[questionIndex].text
        binding().txtQuizeNum.text = "${questionIndex + 1}/${questions.size}"

    }

    private fun bindQuestion() {

        val question = questions[questionIndex]
        val answerData = question.options

        // Restores an earlier choice by marking the option whose key equals the stored select
        // value. The loop stops at the first match.
        if (question.select != null && question.select!!.length != 0) {
            for (answer in answerData) {
                if (answer.key == question.select) {
                    answer.setSelected(true)
                    break
                }
            }
        }
        // Gives the adapter its data before it is attached to rvAnswer further down.
        answerAdapter!!.setData(answerData)

        bodyBinding {
            txtTitle.text = question.text
            txtQuizeNum.text = "${questionIndex + 1}/${questions.size}"
            rvAnswer.apply {
                layoutManager = LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                adapter = answerAdapter
            }
            imgBack.setOnClickListener(View.OnClickListener {
                if (questionIndex > 0) {
                    questionIndex = questionIndex - 1
                    // Stops any countdown that was running for the question being left.
                    timer.cancel()
                    showQuestion(false)
                }
            })
            imgNext.setOnClickListener(View.OnClickListener {
                if (EmptyCheckUtils.isStringNotEmpty(selectedKey)) {
                    // A correct answer on a question already marked hasSee moves on directly.
                    // Otherwise the button is locked, the timer starts and a reward ad is shown. A
                    // wrong or empty selection only shows a toast.
                    if (selectedKey == questions[questionIndex].answer) {
                        if (questions[questionIndex].hasSee) {
                            nextQuestion(false)
                        } else {
                            imgNext.isClickable = false
                            timer.start()
                            showRewardAd()
                        }
                    } else {
                        ToastUtils.show(this@QuizActivity, "")
                    }
                } else {
                    ToastUtils.show(this@QuizActivity, "")
                }
            })

            Glide.with(this@QuizActivity).load(App.getUserModel().getAvatarUrl())
                .placeholder(R.mipmap.default_head_portrait).into(imgHead)
            tvUsername.text = "${App.getUserModel().nickname}"

            lnlUser.setOnClickListener {
                // The user center and the wallet screens open only when
                // PERMISSION_WITHDRAW_DEPOSIT is set. The wallet gets type 1 with the balance, or
                // type 2 with the ingot, and that extra is null when account is null.
                if (AppConfig.PERMISSION_WITHDRAW_DEPOSIT) {
                    val intent = Intent(this@QuizActivity, UserCenterActivity::class.java)
                    startActivity(intent)
                }
            }
            tvCoin.text = "0"
            tvCoin.setOnClickListener(View.OnClickListener {
                if (AppConfig.PERMISSION_WITHDRAW_DEPOSIT) {
                    val intent =
                        Intent(this@QuizActivity, WalletActivity::class.java).putExtra("type", 1)
                    startActivity(intent.putExtra("balance", account?.balance))
                }
            })

            tvYb.text = "0"
            tvYb.setOnClickListener(View.OnClickListener {
                if (AppConfig.PERMISSION_WITHDRAW_DEPOSIT) {
                    val intent =
                        Intent(this@QuizActivity, WalletActivity::class.java).putExtra("type", 2)
                    startActivity(intent.putExtra("balance", account?.ingot))
                }
            })

            imgShare.setOnClickListener(View.OnClickListener {
                val intent = Intent(this@QuizActivity, ShareActivity::class.java)
                startActivity(intent)
            })

            // This shake animation object is shared by bubble1 and bubble3, while bubble2 gets its
            // own vertical one. Both repeat without end.
            val animation: Animation =
                AnimationUtils.loadAnimation(applicationContext, R.anim.shake)
            animation.repeatCount = Animation.INFINITE;
            bubble1.startAnimation(animation)
            bubble1.setOnClickListener(View.OnClickListener {
                // adWatched is set before the ad is requested, and this is the same for all three
                // bubbles.
                adWatched = true
                showRewardAd()
            })
            val verticalAnimation: Animation =
                AnimationUtils.loadAnimation(applicationContext, R.anim.shake_vertical)
            verticalAnimation.repeatCount = Animation.INFINITE;
            bubble2.startAnimation(verticalAnimation)
            bubble2.setOnClickListener(View.OnClickListener {
                adWatched = true
                showRewardAd()
            })
            bubble3.startAnimation(animation)
            bubble3.setOnClickListener(View.OnClickListener {
                adWatched = true
                showRewardAd()
            })
        }
    }

    override fun onNativeAdDislike() {
        bodyBinding {
            // Empties the banner container when the native ad is dismissed.
            bannerAdContainer.removeAllViews()
        }
    }

    /**
     * Delivered on the main thread. Resubmits app info after a withdrawal so the shown amounts can
     * refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAmountEvent(event: WithdrawSuccessEvent) {
        Analytics.track("QuizActivity","")
        submitAppInfo()
    }

    override fun removeNativeAdViewWithAdd(view: View) {
        bodyBinding {
            // Clearing first keeps at most one native ad view in the banner container.
            bannerAdContainer.removeAllViews()
            bannerAdContainer.addView(view)
        }
    }

    companion object
}
