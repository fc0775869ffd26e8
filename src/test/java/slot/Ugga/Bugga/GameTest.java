/*
 * Drives the Game activity through Robolectric by clicking its views and reading back texts,
 * drawable resource ids, saved preferences, dialogs and "Ads" log lines. Each test seeds the
 * balance under "monny" before building the activity, so Game starts from that balance. A round is
 * two clicks on play: the first starts the reels, and the second stops them on the symbols the
 * test copied into Game's choice array, after which the round is scored and saved.
 */
package slot.Ugga.Bugga;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Mode 0 is private mode; the same file and key let tests seed the balance and read back what
     * Game saved.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PREFS_SLOT", 0);

    private Game start(int monny) {
        // commit() writes synchronously, so the value is in place before setup() creates the
        // activity.
        prefs.edit().putInt("monny", monny).commit();
        return Robolectric.buildActivity(Game.class).setup().get();
    }

    private static String text(Game game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    private static int image(Game game, int id) {
        return shadowOf(((ImageView) game.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void spin(Game game) {
        game.findViewById(R.id.butonplay).performClick();
        // The looper is advanced 300 ms with the choreographer paused; afterwards the game is
        // still mid-spin, with the stop image on play and a blank balance text.
        ShadowChoreographer.setPaused(true);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Stops the reels on the symbols given for positions 1 to 15. */
    private static void stop(Game game, int... symbols) {
        // Index 0 of choice is skipped, so symbols[0] lands at position 1; fewer than 15 symbols
        // makes arraycopy throw.
        System.arraycopy(symbols, 0, game.choice, 1, 15);
        game.findViewById(R.id.butonplay).performClick();
    }

    private static void round(Game game, int... symbols) {
        spin(game);
        stop(game, symbols);
    }

    /** Each column holds its own symbol, so no line has three alike. */
    private static final int[] NO_WIN = {1, 2, 3, 4, 5, 1, 2, 3, 4, 5, 1, 2, 3, 4, 5};

    @Test
    public void opensWithSavedBalanceDefaultBetAndThreeLines() {
        Game game = start(42);
        assertEquals("your cach is : 42", text(game, R.id.yourcach));
        assertEquals("BET: 1", text(game, R.id.betbet));
        assertEquals("LINES:3", text(game, R.id.lines));
    }

    @Test
    public void betChangesByOneAndStaysAtLeastOne() {
        Game game = start(100);
        game.findViewById(R.id.plus).performClick();
        assertEquals("BET: 2", text(game, R.id.betbet));
        // Two decrements from 2 would reach 0, but the bet is expected to stop at 1.
        game.findViewById(R.id.moin).performClick();
        game.findViewById(R.id.moin).performClick();
        assertEquals("BET: 1", text(game, R.id.betbet));
    }

    @Test
    public void linesWrapAndAreDrawnOverTheReels() {
        Game game = start(100);
        game.findViewById(R.id.pline).performClick();
        assertEquals("LINES:4", text(game, R.id.lines));
        // The bitmap's description lists what was drawn on it; counting "Path" entries expects one
        // path per active line, four here.
        String drawn = shadowOf(((BitmapDrawable) game.cadre.getDrawable()).getBitmap()).getDescription();
        assertEquals(4, drawn.split("Path").length - 1);
        game.findViewById(R.id.pline).performClick();
        // From 4, two clicks go to 5 and then wrap to 1, and minus from 1 wraps to 5.
        game.findViewById(R.id.pline).performClick();
        assertEquals("LINES:1", text(game, R.id.lines));
        game.findViewById(R.id.mline).performClick();
        assertEquals("LINES:5", text(game, R.id.lines));
    }

    @Test
    public void playSpinsThenStopsScoresAndSaves() {
        Game game = start(100);
        spin(game);
        for (int i = 1; i <= 15; i++) {
            // Symbol drawables are expected to have consecutive ids from jeton1, so symbol n shows
            // jeton1 + n - 1.
            assertEquals(R.drawable.jeton1 + game.choice[i] - 1, image(game, game.jetons[i].getId()));
        }
        assertEquals(R.drawable.stop, image(game, R.id.butonplay));
        assertEquals("", text(game, R.id.yourcach));
        int[] all = new int[15];
        Arrays.fill(all, 1);
        stop(game, all);
        // three lines of five 1s pay v5of1 = 25 each, the stake kept
        assertEquals("WIN:75", text(game, R.id.lastbet));
        assertEquals("your cach is : 175", text(game, R.id.yourcach));
        assertEquals(175, prefs.getInt("monny", 0));
        assertEquals(R.drawable.spin, image(game, R.id.butonplay));
        for (int i = 1; i <= 15; i++) {
            assertTrue(game.brillance[i].isAnimationStarted());
        }
    }

    @Test
    public void aLossTakesBetTimesLines() {
        Game game = start(100);
        game.findViewById(R.id.plus).performClick();
        round(game, NO_WIN);
        // Bet 2 times 3 lines costs 6, taking 100 down to 94.
        assertEquals("LOST:6", text(game, R.id.lastbet));
        assertEquals(94, prefs.getInt("monny", 0));
        assertFalse(game.brillance[1].isAnimationStarted());
    }

    @Test
    public void everyClicSpinsAnInterstitialIsShownAndTheNextRequested() {
        Game game = start(100);
        // clic comes from a string resource; if it were 5, rounds 1 to 4 would log nothing and
        // round 5 would show the interstitial.
        int clic = Integer.parseInt(game.getString(R.string.clic));
        Object shown = game.mInterstitialAd;
        for (int i = 1; i < clic; i++) {
            round(game, NO_WIN);
        }
        assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
        round(game, NO_WIN);
        assertEquals("interstitial shown", ShadowLog.getLogsForTag("Ads").get(0).msg);
        // A different instance means another ad was loaded after the shown one.
        assertTrue(game.mInterstitialAd != shown);
    }

    @Test
    public void tooLittleCashOffersARewardThatIsAddedAndSaved() {
        Game game = start(2);
        // A balance of 2 is below one round's cost of 3 (bet 1 times 3 lines), so play opens the
        // coin offer instead of spinning.
        game.findViewById(R.id.butonplay).performClick();
        assertFalse(game.wachspining);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("You don't have enough coins ?", shadowOf(offer).getTitle().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button shows the rewarded ad, which grants 10 while watchedToEnd is true: 2
        // + 10 = 12, both shown and saved.
        shadowOf(getMainLooper()).idle();
        assertEquals("your cach is : 12", text(game, R.id.yourcach));
        assertEquals(12, prefs.getInt("monny", 0));

        game.findViewById(R.id.morecoin).performClick();
        offer = ShadowAlertDialog.getLatestAlertDialog();
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(offer.isShowing());
        assertEquals(12, prefs.getInt("monny", 0));
    }

    @Test
    public void closingTheVideoEarlyGivesNothingAndRequestsTheNextAd() {
        Game game = start(2);
        RewardedAd spent = game.mRewardedAd;
        // watchedToEnd is static, so the finally block restores it; a click that throws would
        // otherwise leave later tests without rewards.
        RewardedAd.watchedToEnd = false;
        try {
            game.findViewById(R.id.morecoin).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(getMainLooper()).idle();
        } finally {
            RewardedAd.watchedToEnd = true;
        }
        assertEquals(2, prefs.getInt("monny", 0));
        assertNotNull(game.mRewardedAd);
        // The spent ad is replaced even though no reward was earned.
        assertNotSame(spent, game.mRewardedAd);
    }

    @Test
    public void leavingMidSpinStopsTheReels() {
        ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup();
        Game game = controller.get();
        spin(game);
        controller.pause().stop().destroy();
        int[] drawn = game.choice.clone();
        // A further second of looper time after destroy must not change choice, so the reels stop
        // updating once the activity is gone.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertArrayEquals(drawn, game.choice);
    }

    @Test
    public void raisingTheBetBeyondTheBalanceMidSpinOffersCoinsAndKeepsSpinning() {
        Game game = start(3);
        game.findViewById(R.id.butonplay).performClick();
        // Balance 3 pays one round at bet 1 over 3 lines; raising the bet to 2 makes a round cost
        // 6, so the next play click is expected to open the offer while the reels keep spinning.
        game.findViewById(R.id.plus).performClick();
        game.findViewById(R.id.butonplay).performClick();
        assertTrue(game.wachspining);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void paytableOpensTableau1AndItsPlayViewClosesIt() {
        Game game = start(100);
        game.findViewById(R.id.paytable).performClick();
        android.content.Intent opened = shadowOf(game).getNextStartedActivity();
        assertEquals(Tableau1.class.getName(), opened.getComponent().getClassName());
        // The captured intent starts Tableau1, whose play button must finish it.
        Tableau1 table = Robolectric.buildActivity(Tableau1.class, opened).setup().get();
        table.findViewById(R.id.play).performClick();
        assertTrue(table.isFinishing());
    }
}
