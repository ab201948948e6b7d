package com.fenrotia.myanmar.burmese.korean.dictionary.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fenrotia.myanmar.burmese.korean.dictionary.translator");
        assertEquals(utamaMenu.class.getName(), launch.getComponent().getClassName());
        menu = Robolectric.buildActivity(utamaMenu.class, launch).setup().get();
    }

    @Test
    public void showsBothButtons() {
        assertEquals(View.VISIBLE, menu.findViewById(R.id.btnTranslate).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.btnAdd).getVisibility());
    }

    @Test
    public void translateButtonOpensTranslate() {
        menu.findViewById(R.id.btnTranslate).performClick();
        Intent sent = shadowOf(menu).getNextStartedActivity();
        assertEquals(Translate.class.getName(), sent.getComponent().getClassName());
        Robolectric.buildActivity(Translate.class, sent).setup();
    }

    @Test
    public void addButtonOpensTambahKata() {
        menu.findViewById(R.id.btnAdd).performClick();
        Intent sent = shadowOf(menu).getNextStartedActivity();
        assertEquals(TambahKata.class.getName(), sent.getComponent().getClassName());
        Robolectric.buildActivity(TambahKata.class, sent).setup();
    }

    @Test
    public void backAsksToQuitAndYesFinishes() {
        menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.isFinishing());
    }
}
