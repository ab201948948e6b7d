/*
 * Drives the launcher activity under Robolectric. Setup resolves the app's launch intent, checks
 * that it names utamaMenu and builds the menu from it. Each test then acts on that built menu:
 * both buttons must be visible, each button must start its screen, and that screen must itself set
 * up. Back must raise a quit dialog whose positive button finishes the menu.
 */
package com.fenrotia.myanmar.burmese.korean.dictionary.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private utamaMenu menu;

    @Before
    public void startFromLauncher() {
        // The intent comes from the package manager, so this also checks that utamaMenu is the
        // launcher entry; a null intent fails on the next line.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fenrotia.myanmar.burmese.korean.dictionary.translator");
        assertEquals(utamaMenu.class.getName(), launch.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so the views exist before
        // any test looks them up.
        menu = Robolectric.buildActivity(utamaMenu.class, launch).setup().get();
    }

    @Test
    public void showsBothButtons() {
        assertEquals(View.VISIBLE, menu.findViewById(R.id.btnTranslate).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.btnAdd).getVisibility());
    }

    /** Clicks a menu button and starts the screen from the intent it sends. */
    private void assertOpens(int button, Class<? extends Activity> screen) {
        menu.findViewById(button).performClick();
        // Robolectric records the started intent without running the target; if no intent was sent
        // this returns null and the next line fails.
        Intent sent = shadowOf(menu).getNextStartedActivity();
        assertEquals(screen.getName(), sent.getComponent().getClassName());
        // Building the target from the sent intent fails the test if that screen cannot set up
        // with what the menu passed.
        Robolectric.buildActivity(screen, sent).setup();
    }

    @Test
    public void translateButtonOpensTranslate() {
        assertOpens(R.id.btnTranslate, Translate.class);
    }

    @Test
    public void addButtonOpensTambahKata() {
        assertOpens(R.id.btnAdd, TambahKata.class);
    }

    @Test
    public void backAsksToQuitAndYesFinishes() {
        // Both halves of the key press are sent, so the back handling runs whether it acts on key
        // down or on key up.
        menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Idling the main looper runs posted work, so the dialog is showing before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Showing the dialog alone must not finish the menu; only the positive answer does.
        assertFalse(menu.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Work posted by the click runs here, before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.isFinishing());
    }
}
