/*
 * Tests the add-word screen. A static helper fills both word fields and clicks save, and the
 * latest toast tells the outcome. A new WordStore opened on the screen then confirms what was
 * stored. Another test checks that back sends a menu intent carrying both clear flags and finishes
 * the screen.
 */
package com.fenrotia.myanmar.burmese.korean.dictionary.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TambahKataTest {
    private TambahKata screen;

    @Before
    public void start() {
        screen = Robolectric.buildActivity(TambahKata.class).setup().get();
    }

    /** Saves a pair on the add-word screen; the toast tells what happened. */
    static void save(TambahKata screen, String myanmar, String korean) {
        ((EditText) screen.findViewById(R.id.tvIndo)).setText(myanmar);
        ((EditText) screen.findViewById(R.id.tvJawa)).setText(korean);
        // save is static so that TranslateTest can reuse it to put a pair into the store before a
        // lookup.
        screen.findViewById(R.id.btnSimpan).performClick();
    }

    @Test
    public void saveStoresThePairOnlyWhenBothWordsAreFilled() {
        // With the Korean field empty the save is refused; the later count of exactly one shows
        // that this attempt stored nothing.
        save(screen, "ရေ", "");
        assertEquals("Word Not filled", ShadowToast.getTextOfLatestToast());
        save(screen, "ရေ", "물");
        assertEquals("Save Successfully", ShadowToast.getTextOfLatestToast());

        // A fresh WordStore on the screen's context reads what the save wrote, not any field still
        // on the screen.
        WordStore store = new WordStore(screen);
        store.open();
        ArrayList<WordResult> found = store.findResults("ရေ", "my");
        assertEquals(1, found.size());
        assertEquals("물", found.get(0).toText);
    }

    @Test
    public void backReturnsToTheMenu() {
        // onKeyDown is called directly, so no key dispatch or looper idling is needed before the
        // started intent is read.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(utamaMenu.class.getName(), sent.getComponent().getClassName());
        // The flags must match exactly: both clear flags and no other.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK, sent.getFlags());
        assertTrue(screen.isFinishing());
    }
}
