/*
 * Exercises the translate screen under Robolectric. Words saved through the add-word screen must
 * be answered from the store at once. Other words are fetched from a local HTTP page, reached
 * through the translate.url property, and then kept, so a second lookup needs no page. Further
 * tests cover empty input, no network, swapping the languages, the copy, share and speak buttons,
 * clearing, and a fetch that ends after the screen is gone.
 */
package com.fenrotia.myanmar.burmese.korean.dictionary.translator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import translatepage.TranslatePage;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    private Translate screen;

    @Before
    public void start() {
        screen = Robolectric.buildActivity(Translate.class).setup().get();
    }

    @After
    public void forgetPage() {
        // System properties are global to the JVM; clearing this one keeps a page address from one
        // test out of the tests that expect no page.
        System.clearProperty("translate.url");
    }

    private void translate(String word) {
        ((EditText) screen.findViewById(R.id.etKata)).setText(word);
        screen.findViewById(R.id.translate1).performClick();
    }

    private String result() {
        return ((TextView) screen.findViewById(R.id.tvHasil)).getText().toString();
    }

    /**
     * Saves word with "밥" through a new add-word screen, then looks it up.
     */
    private void showResult(String word) {
        TambahKataTest.save(Robolectric.buildActivity(TambahKata.class).setup().get(), word, "밥");
        translate(word);
    }

    @Test
    public void wordSavedOnTheAddScreenIsFoundInTheStore() {
        // No page is set up: the answer must come from the store, at once.
        showResult("ထမင်း");
        assertEquals("밥", result());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cvHasil).getVisibility());
    }

    @Test
    public void wordNotInTheStoreIsFetchedFromThePageAndThenStored() throws Exception {
        // Port 0 makes the server take a free port, which is read back from its address for the
        // URL.
        HttpServer page = TranslatePage.start(0);
        System.setProperty("translate.url", "http://127.0.0.1:" + page.getAddress().getPort() + "/");
        translate("အိမ်");
        // The fetch finishes off the main thread, so this polls up to 100 times at 50 ms, about
        // five seconds, idling the looper each time so the result can reach the view.
        for (int i = 0; i < 100 && result().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The local page maps "အိမ်" to "집" and puts it after class="t0">.
        assertEquals("집", result());
        // With the server stopped, the second lookup can only be answered from the store.
        page.stop(0);

        shadowOf(screen).clickMenuItem(R.id.clear);
        translate("အိမ်");
        // Compared after trim, so only the word itself has to match.
        assertEquals("집", result().trim());
    }

    @Test
    public void fetchThatEndsAfterTheScreenIsClosedDoesNotCrash() throws Exception {
        // The controller is kept so that the screen can be destroyed while the fetch is still
        // running.
        ActivityController<Translate> controller = Robolectric.buildActivity(Translate.class).setup();
        screen = controller.get();
        HttpServer page = TranslatePage.start(0);
        System.setProperty("translate.url", "http://127.0.0.1:" + page.getAddress().getPort() + "/");
        translate("အိမ်");
        // Destroying the screen before the page answers is the case under test.
        controller.pause().stop().destroy();
        // Tasks run one after another: this one ends once the fetch has, and its result waits.
        CountDownLatch fetched = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(fetched::countDown);
        // The wait is capped at ten seconds, and its result is not checked.
        fetched.await(10, TimeUnit.SECONDS);
        // Runs the delivered result against the destroyed screen; the test passes if nothing
        // throws.
        shadowOf(Looper.getMainLooper()).idle();
        page.stop(0);
    }

    @Test
    public void emptyInputIsNotLookedUp() {
        translate("");
        assertEquals("no word to translate", ShadowToast.getTextOfLatestToast());
        // The card stays INVISIBLE, as it was after setup.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.cvHasil).getVisibility());
    }

    @Test
    public void wordNotInTheStoreWithoutNetworkSaysSo() {
        ConnectivityManager cm = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means the device reports no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        // The stored pair is Myanmar to Korean: with Korean as the source it is not found.
        screen.findViewById(R.id.swap).performClick();
        showResult("ထမင်း");
        // Neither the store nor a page can answer, so the connection-failed string is shown.
        assertEquals(screen.getString(R.string.connection_faild), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void swapExchangesTheLanguagesAndTheHintFollows() {
        Spinner from = screen.findViewById(R.id.fromSpin);
        Spinner to = screen.findViewById(R.id.toSpin);
        // After setup the direction is Myanmar to Korean.
        assertEquals("Myanmar", from.getSelectedItem());
        assertEquals("Korean", to.getSelectedItem());
        screen.findViewById(R.id.swap).performClick();
        // Idling lets work posted by the spinner changes run before the hint is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Korean", from.getSelectedItem());
        assertEquals("Myanmar", to.getSelectedItem());
        // The input hint names the source language, which is now Korean.
        assertEquals("Korean", ((EditText) screen.findViewById(R.id.etKata)).getHint().toString());
    }

    @Test
    public void copyPutsTheResultOnTheClipboard() {
        showResult("ထမင်း");
        screen.findViewById(R.id.iBtnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("밥", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy Text", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheResultAsText() {
        showResult("ထမင်း");
        screen.findViewById(R.id.iBtnShare).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real ACTION_SEND intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("밥", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void speakSaysTheResultInKorean() {
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Success is reported to the init listener by hand before the speak button is used.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        showResult("ထမင်း");
        screen.findViewById(R.id.iBtnVoice).performClick();
        assertEquals("밥", tts.getLastSpokenText());
        // The result is spoken with the target language, Korean.
        assertEquals(Locale.KOREAN, tts.getCurrentLanguage());
    }

    @Test
    public void clearEmptiesInputAndResultAndHidesTheCard() {
        showResult("ထမင်း");
        // Clear is used from the options menu rather than through a view.
        shadowOf(screen).clickMenuItem(R.id.clear);
        assertEquals("", ((EditText) screen.findViewById(R.id.etKata)).getText().toString());
        assertEquals("", result());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.cvHasil).getVisibility());
    }
}
