/*
 * Robolectric tests of four game screens built on GameCommonActivity (idiom, quiz, purple quiz and
 * words), each run against a local API server with a logged-in user and background music off.
 * start opens a screen and returns only once its account has loaded. Answering, watching the ad
 * and backing out twice come from the static helpers in ProverbGameActivityTest, so these screens
 * are driven the same way as the proverb game. Four of the six tests end by checking that a
 * WithdrawSuccessEvent on the EventBus makes the screen load its account again.
 */
package uni.UNIF42D832.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.Frames.idle;
import static support.Frames.waitFor;
import static uni.UNIF42D832.ui.game.ProverbGameActivityTest.backTwice;
import static uni.UNIF42D832.ui.game.ProverbGameActivityTest.tap;
import static uni.UNIF42D832.ui.game.ProverbGameActivityTest.watchAdFromRightAnswer;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.kaixinrensheng.kakacaimi.R;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import apiserver.ApiServer;
import app.common.event.WithdrawSuccessEvent;
import app.core.App;
import support.Api;
import support.Frames;
import uni.UNIF42D832.databinding.ActivityIdiomGameBinding;
import uni.UNIF42D832.databinding.ActivityMainBinding;
import uni.UNIF42D832.databinding.ActivityQuizPurpleBinding;
import uni.UNIF42D832.databinding.ActivityWordsGameBinding;
import uni.UNIF42D832.ui.ServerUser;
import uni.UNIF42D832.ui.bean.QuestionBean;

@RunWith(RobolectricTestRunner.class)
public class GameScreensTest {
    private ApiServer server;

    @Before
    public void logIn() throws Exception {
        server = Api.start();
        ServerUser.login("g-1");
        Frames.pause();
        App.user.setBgMusicOn(false);
        // The stored UUID is the same id as the login name used above.
        MMKV.defaultMMKV().encode("UUID", "g-1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds and sets up the screen with an explicit Intent, then blocks on Frames.waitFor until
     * getAccount is non-null, so callers never get a screen whose account fetch is still in
     * flight.
     */
    private static <A extends GameCommonActivity<?, ?>> A start(Class<A> screen) throws InterruptedException {
        A act = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        waitFor(() -> act.getAccount() != null);
        return act;
    }

    /** A withdrawal elsewhere makes the screen fetch its account again. */
    private static void refreshesOnWithdraw(GameCommonActivity<?, ?> act) throws InterruptedException {
        // Clearing the account first means the wait below can pass only on a new fetch, not on the
        // account loaded at start.
        act.setAccount(null);
        EventBus.getDefault().post(new WithdrawSuccessEvent());
        waitFor(() -> act.getAccount() != null);
    }

    /**
     * Reads the four cells left to right. Joined, they must equal the question's text, so that
     * text leaves out the missing character. The cell at the input index must be empty and carry
     * the bg_idiom_item_selected background.
     */
    private static void assertBlankCell(ActivityIdiomGameBinding b, QuestionBean q) {
        TextView[] cells = {b.tv1, b.tv2, b.tv3, b.tv4};
        StringBuilder shown = new StringBuilder();
        for (TextView cell : cells) shown.append(cell.getText());
        assertEquals(q.getText(), shown.toString());
        assertEquals("", cells[q.getInputIndex()].getText().toString());
        assertEquals(R.mipmap.bg_idiom_item_selected, shadowOf(cells[q.getInputIndex()].getBackground()).getCreatedFromResId());
    }

    @Test
    public void idiomShowsTheBlankCellAndMovesOnAfterTheAd() throws Exception {
        IdiomGameActivity act = start(IdiomGameActivity.class);
        ActivityIdiomGameBinding b = act.binding();
        assertEquals(50, act.getQuestions().size());
        assertBlankCell(b, act.getQuestions().get(0));
        // A right answer followed by a tap on the ad popup must move the counter from 1 to 2 and
        // draw the second question's blank cell.
        watchAdFromRightAnswer(act);
        waitFor(() -> "2".equals(b.tvNum.getText().toString()));
        assertBlankCell(b, act.getQuestions().get(1));
        refreshesOnWithdraw(act);
    }

    @Test
    @Config(qualifiers = "w360dp-h1000dp")
    public void quizNextWaitsFiveSecondsForTheAdAndBackReturns() throws Exception {
        QuizActivity act = start(QuizActivity.class);
        ActivityMainBinding b = act.binding();
        assertEquals("1/100", b.txtQuizeNum.getText().toString());
        tap(act, true);
        // Right after Next the button stops taking clicks, and it must take them again once five
        // seconds have been idled.
        b.imgNext.performClick();
        assertFalse(b.imgNext.isClickable());
        waitFor(() -> "2/100".equals(b.txtQuizeNum.getText().toString()));
        assertEquals(act.getQuestions().get(1).getText(), b.txtTitle.getText().toString());
        idle(5000);
        assertTrue(b.imgNext.isClickable());
        // Back returns to the first question, and Next then shows the second one at once, without
        // any wait.
        b.imgBack.performClick();
        assertEquals("1/100", b.txtQuizeNum.getText().toString());
        b.imgNext.performClick();
        assertEquals("2/100", b.txtQuizeNum.getText().toString());
        refreshesOnWithdraw(act);
    }

    @Test
    public void purpleMarksTheRightAnswerAndItsNextButtonMovesOnAfterTheAd() throws Exception {
        QuizPurpleActivity act = start(QuizPurpleActivity.class);
        ActivityQuizPurpleBinding b = act.binding();
        assertEquals("1/200", b.tvNum.getText().toString());
        // A wrong pick then a right one must leave a single marked row, and that mark must be
        // ic_right.
        tap(act, false);
        tap(act, true);
        assertArrayEquals(new int[]{1, 1}, marks(b));
        b.tvNext.performClick();
        waitFor(() -> "2/200".equals(b.tvNum.getText().toString()));
        assertEquals(act.getQuestions().get(1).getText(), b.tvQuestion.getText().toString());
        refreshesOnWithdraw(act);
    }

    /** The rows that show a mark, and those of them marked right. */
    private static int[] marks(ActivityQuizPurpleBinding b) {
        int[] marks = new int[2];
        for (int i = 0; i < b.rvAnswer.getChildCount(); i++) {
            ImageView mark = b.rvAnswer.getChildAt(i).findViewById(R.id.ivResult);
            if (mark.getDrawable() != null) marks[0]++;
            if (mark.getDrawable() != null && shadowOf(mark.getDrawable()).getCreatedFromResId() == R.mipmap.ic_right) marks[1]++;
        }
        return marks;
    }

    @Test
    public void purpleMarksARightPickOnTheSecondQuestionRight() throws Exception {
        // Three two-option questions whose answers are A, B and A are stored under
        // purple_questions so the screen loads them; the counter therefore reads "2/3" on the
        // second.
        String q = "{\"text\":\"q%s\",\"answer\":\"%s\",\"options\":[{\"key\":\"A\",\"value\":\"a\"},{\"key\":\"B\",\"value\":\"b\"}]}";
        MMKV.defaultMMKV().encode("purple_questions", "[" + String.format(q, 1, "A") + "," + String.format(q, 2, "B") + "," + String.format(q, 3, "A") + "]");
        QuizPurpleActivity act = start(QuizPurpleActivity.class);
        ActivityQuizPurpleBinding b = act.binding();
        tap(act, true);
        b.tvNext.performClick();
        waitFor(() -> "2/3".equals(b.tvNum.getText().toString()));
        // On the second question the right key is B, so tap clicks the second row, and that row
        // must still be marked right.
        tap(act, true);
        assertArrayEquals(new int[]{1, 1}, marks(b));
    }

    @Test
    public void idiomBackTwiceResumesTheIdiomGameAndLeavesTheProverbStartAlone() throws Exception {
        IdiomGameActivity act = start(IdiomGameActivity.class);
        String fourth = act.getQuestions().get(3).getText();
        // Jumping to index 3 and backing out twice saves that position; the next start must resume
        // there, showing "4" and the same question text.
        act.setQuestionIndex(3);
        backTwice(act);
        IdiomGameActivity again = start(IdiomGameActivity.class);
        assertEquals(3, again.getQuestionIndex());
        assertEquals("4", again.binding().tvNum.getText().toString());
        assertEquals(fourth, again.getQuestions().get(3).getText());
        // Saving the idiom game must not write the proverb game's question list, and the proverb
        // game must still start at index 0.
        assertNull(MMKV.defaultMMKV().decodeString("proverb_questions"));
        assertEquals(0, start(ProverbGameActivity.class).getQuestionIndex());
    }

    @Test
    public void wordsCountersMoveOnAfterTheAd() throws Exception {
        WordsGameActivity act = start(WordsGameActivity.class);
        ActivityWordsGameBinding b = act.binding();
        // tvNum starts at 1 and tvNum2 at 0, and each goes up by one after a right answer and its
        // ad.
        assertEquals("1", b.tvNum.getText().toString());
        assertEquals("0", b.tvNum2.getText().toString());
        watchAdFromRightAnswer(act);
        waitFor(() -> "2".equals(b.tvNum.getText().toString()));
        assertEquals("1", b.tvNum2.getText().toString());
        assertEquals(act.getQuestions().get(1).getText(), b.tvQuestion.getText().toString());
        refreshesOnWithdraw(act);
    }
}
