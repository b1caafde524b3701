/*
 * Plays a coin-rain animation that ends in an entrance icon. On construction it inflates its
 * layout, sizes the rain column, and adds 15 hidden coin images at random left margins. Each coin
 * is posted to the handler 30 ms after the previous one. The handler picks a path by the coin's
 * index: every coin first falls through dropView, then either launches off screen, hops sideways
 * once or twice, or goes straight on. All coins except the launched ones finish in flyCoin, which
 * moves them to the top right and removes them, and the entrance image spins once the rain is down
 * to one child.
 */
package uni.UNIF42D832.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.CycleInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kaixinrensheng.kakacaimi.R;

import java.util.Random;

import base.common.util.ScreenUtil;

public class RPEarnCashEntranceView extends RelativeLayout {



    /**
     * Kept from init because sizeCoinsRain, flyCoin, chainCoin and bounceCoin pass it to dp2px.
     */
    public Context context;
    public ImageView entranceImage;
    /**
     * Width and height of each coin, computed once as dp2px(25).
     */
    public int coinSize;
    public LinearLayout coinsRain;
    /**
     * Upper bound for the random start positions and the reference for launch and fly targets.
     */
    public int screenWidth;
    /**
     * Cumulative send delay; each sendCoinMessage adds 30 before posting, so it only grows.
     */
    public long delayMillis = 0;
    /**
     * Empty subclass; its Handler() constructor binds to the Looper of the thread that creates the
     * view, so coin messages run on that thread.
     */
    public static class CoinHandler extends Handler {

    }

    public RPEarnCashEntranceView(@NonNull Context context) {
        this(context, null);
    }

    public RPEarnCashEntranceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors delegate here; field initializers, handler included, have already run
     * by the time init is called.
     */
    public RPEarnCashEntranceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The order matters: context, screenWidth and coinSize must be set before sizeCoinsRain and
     * spawnCoins read them.
     */
    public final void init(Context context) {
        this.context = context;
        screenWidth = ScreenUtil.getScreenWidth(context);
        coinSize = ScreenUtil.dp2px(context, 25);
        LayoutInflater.from(context).inflate(R.layout.inflate_result_page_earn_cash_entrance, this, true);
        entranceImage = findViewById(R.id.earn_cash_entrance);
        coinsRain = findViewById(R.id.earn_cash_coins_rain);
        sizeCoinsRain();
        entranceImage.setImageResource(R.mipmap.img_coin);
        spawnCoins();
    }

    public final void sizeCoinsRain() {
        int rainHeight = 612;
        // The cast requires coinsRain's parent in the inflated layout to be a LinearLayout;
        // otherwise it throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) coinsRain.getLayoutParams();
        layoutParams.height = ScreenUtil.dp2px(context, rainHeight);
        coinsRain.setLayoutParams(layoutParams);
    }


    public final void spawnCoins() {
        int count = 15;
        for (int i = 0; i < count; i++) {
            // nextInt throws IllegalArgumentException if screenWidth is zero or negative;
            // otherwise x falls in 0 to screenWidth - 1.
            int positionX = new Random().nextInt(screenWidth);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(coinSize, coinSize);
            layoutParams.leftMargin = positionX ;
            ImageView coinView = new ImageView(getContext());
            coinView.setImageResource(R.mipmap.img_coin);
            coinView.setLayoutParams(layoutParams);
            // Stays hidden until dropView makes it visible, so coins still waiting on the handler
            // do not show.
            coinView.setVisibility(INVISIBLE);
            coinsRain.addView(coinView);
            // The rain stacks coins vertically, so a coin's x is its left margin.
            CoinHolder coinHolder = new CoinHolder(coinView, positionX);
            Log.e("positionX","positionX="+positionX);
            // The loop index becomes msg.what and decides the coin's path in the handler.
            sendCoinMessage(coinHolder, i);
        }
    }

    public final void sendCoinMessage(CoinHolder coinHolder, int index) {
        Message message = Message.obtain();
        message.obj = coinHolder;
        message.what = index;
        // With delayMillis starting at 0, coin 0 is sent at 30 ms and coin 14 at 450 ms.
        delayMillis = delayMillis + 30;
        handler.sendMessageDelayed(message, delayMillis);
    }

    // Picks each coin's animation path from its index in the rain
    @SuppressLint("HandlerLeak")
    public CoinHandler handler = new CoinHandler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            CoinHolder coinHolder = (CoinHolder) msg.obj;
            // Indices 8 and 6 launch off screen, 7 drops and then flies, 9 and 5 hop twice (left
            // and right), 0 to 4 bounce left, and 10 to 14 bounce right.
            if (msg.what == 8) {
                launchCoin(coinHolder, 0);
                return;
            }
            if (msg.what == 6) {
                launchCoin(coinHolder, 1);
                return;
            }
            if (msg.what == 7) {
                dropCoin(coinHolder);
                return;
            }
            if (msg.what == 9){
                chainCoin(coinHolder, 0);
            } else if (msg.what == 5) {
                chainCoin(coinHolder, 1);
            } else if (msg.what < 5) {
                bounceCoin(coinHolder, 0);
            } else {
                bounceCoin(coinHolder, 1);
            }
        }
    };

    @Override
    public void onDetachedFromWindow() {
        entranceImage.clearAnimation();
        // Drops pending coin messages, so coins not yet released never start after the view leaves
        // the window.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    public final void spinEntranceAnimation() {
        // One full turn about the vertical axis in one second.
        ObjectAnimator.ofFloat(entranceImage, "rotationY", 0f, 360f).setDuration(1000)
                .start();
    }



    public final void dropCoin(CoinHolder coinHolder) {
        dropView(coinHolder.view, 1000).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                flyCoin(coinHolder.view);

            }
        });
    }

    public final void flyCoin(View coinView) {
        // x and y are absolute positions in the parent, so every coin ends at the same spot:
        // screenWidth minus dp2px(40) across and dp2px(12) down.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(coinView, "x",screenWidth-ScreenUtil.dp2px(context,40));
        ObjectAnimator translationY = ObjectAnimator.ofFloat(coinView, "y",ScreenUtil.dp2px(context,12));
        // Only the horizontal move accelerates while the vertical one does not, so the path
        // curves.
        translationX.setInterpolator(new AccelerateInterpolator(0.5f));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.playTogether(translationX, translationY);
        animatorSet.start();
        // The listener is added after start; the set ends on a later frame, so the listener still
        // fires.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                coinView.setAlpha(0);
                coinsRain.removeView(coinView);
                // Spins the entrance once the rain is left with a single child after this removal.
                if (coinsRain != null && coinsRain.getChildCount() == 1) {
                    spinEntranceAnimation();
                }
            }
        });
    }

    public final void launchCoin(CoinHolder coinHolder, int type) {
        ObjectAnimator dropView = dropView(coinHolder.view, 1000);
        dropView.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Type 0 rises toward half the start x; type 1 rises toward halfway between the
                // start x and the right edge. For example, with screenWidth 1080 and position 400,
                // type 0 targets x 200 and type 1 targets 740.
                AnimatorSet upAnim = createCoinAnimator(coinHolder.view,
                        600,
                        (type == 0 ? coinHolder.position / 2 :
                                coinHolder.position + (screenWidth - coinHolder.position) / 2),
                        300);
                upAnim.start();
                // Built now but started by upAnim's listener. Its x lies off screen: for the same
                // example, type 0 gives -200 and type 1 gives 400 + 340 * 3 = 1420.
                AnimatorSet downAnim = createCoinAnimator(coinHolder.view, 600,
                        (type == 0 ? -coinHolder.position / 2 :
                                coinHolder.position + (screenWidth - coinHolder.position) / 2 * 3),
                        400);
                upAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        downAnim.start();
                    }
                });
                downAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Launched coins are removed here without going through flyCoin, so their
                        // removal never triggers the entrance spin.
                        coinHolder.view.setAlpha(0);
                        coinsRain.removeView(coinHolder.view);
                    }
                });
            }
        });
    }


    public final void chainCoin(CoinHolder coinHolder, int type) {
        dropView(coinHolder.view, 1000).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // For example, if dp2px(50) gives 150 and position is 400, type 0 goes to x 250 at
                // y 200, then to x 100 at y 300; type 1 mirrors this to the right.
                int bounceDistance = 50;
                int delta = ScreenUtil.dp2px(context, bounceDistance);
                AnimatorSet inward = createCoinAnimator(coinHolder.view, 600, type == 0 ? coinHolder.position - delta : coinHolder.position + delta, 200);
                inward.start();
                AnimatorSet outward = createCoinAnimator(coinHolder.view, 600, type == 0 ? coinHolder.position - (delta * 2) : coinHolder.position + (delta * 2), 300);
                // outward starts only when inward ends, and then flyCoin takes the coin to the
                // corner.
                inward.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        outward.start();
                    }
                });
                outward.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        flyCoin(coinHolder.view);
                    }
                });

            }
        });
    }

    public final void bounceCoin(CoinHolder coinHolder, int type) {
        Random random = new Random();

        dropView(coinHolder.view, 1000).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                int bounceDistance = 80;
                int delta = ScreenUtil.dp2px(context, bounceDistance);
                // Type 0 takes 600 ms to reach position minus dp2px(80); type 1 takes 800 ms to
                // reach position plus dp2px(80). The y target is random in 350 to 449, so the
                // bounces differ in height.
                AnimatorSet animatorSet = createCoinAnimator(coinHolder.view, type == 0 ? 600 : 800, type == 0 ? coinHolder.position - delta : coinHolder.position + delta, random.nextInt(100) + 350);
                animatorSet.start();
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        flyCoin(coinHolder.view);

                    }
                });
            }
        });

    }

    /**
     * Makes the coin visible and slides it 500 pixels down from its laid-out spot. The animator is
     * returned already started, so callers can chain the next step from its end.
     */
    public final ObjectAnimator dropView(View coinView, int duration) {
        coinView.setVisibility(VISIBLE);
        ObjectAnimator propertyAnimator = ObjectAnimator.ofFloat(coinView, "translationY", 0f, 500f);
        propertyAnimator.setDuration(duration);
        propertyAnimator.start();
        return propertyAnimator;
    }

    /**
     * x moves to the target, while y, through CycleInterpolator(0.5), which follows sin(pi t),
     * reaches the target at mid-duration and comes back to where it started, which gives a hop.
     * The set is returned unstarted, so callers decide when to run it.
     */
    public final AnimatorSet createCoinAnimator(View coinView, int duration, int x, int y) {
        ObjectAnimator translationX = ObjectAnimator.ofFloat(coinView, "x", x);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(coinView, "y", y);
        translationY.setInterpolator(new CycleInterpolator(0.5f));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(duration);

        animatorSet.playTogether(translationX, translationY);
        return animatorSet;
    }

    /**
     * Pairs a coin view with its starting x, the left margin chosen in spawnCoins, from which each
     * path computes its targets.
     */
    public static class CoinHolder {
        public View view;
        public int position;

        public CoinHolder(View view, int position) {
            this.view = view;
            this.position = position;
        }
    }
}
