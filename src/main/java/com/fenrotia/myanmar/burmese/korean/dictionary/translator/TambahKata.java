/*
 * Lets the user type a word pair by hand and save it to the local WordStore, with a banner ad on
 * the screen. onCreate opens the store and wires the save button, and onDestroy closes it, so
 * saving works only between those two calls. A pair is inserted only when both fields have text.
 * The back key returns to utamaMenu with clear flags instead of simply popping this screen.
 */
package com.fenrotia.myanmar.burmese.korean.dictionary.translator;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Random;

public class TambahKata extends AppCompatActivity
{
    private AdView adView;
    private WordStore wordStore;
    /**
     * Supplies the id column for each saved row as an arbitrary int, which may be negative.
     */
    private Random random  = new Random();
    private EditText fromInput;
    private EditText toInput;
    private Button saveButton;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_kata);


        //inisialisasi SDK iklan sebelum load advertisement
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The completion callback above is empty, so this banner request is sent without waiting
        // for initialization to finish.
        adView = (AdView)findViewById(R.id.adTambah);
        final AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);



        wordStore = new WordStore(this);
        // Opened before the click listener exists, so every click sees an open store until
        // onDestroy.
        wordStore.open();


        fromInput = (EditText) findViewById(R.id.tvIndo);
        toInput = (EditText) findViewById(R.id.tvJawa);

        saveButton = (Button) findViewById(R.id.btnSimpan);

        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A new id is drawn on each click, even when nothing ends up being saved.
                int wordId = random.nextInt();
                String message = "Word Not filled";


                // TextUtils.isEmpty is true only for zero-length text, so a field holding only
                // spaces counts as filled and is saved.
                if (TextUtils.isEmpty(fromInput.getText().toString()) || TextUtils.isEmpty(toInput.getText().toString())) {
                    message = "Word Not filled";

                }
                else {

                        // The names and codes are fixed here: the first field is stored as Myanmar
                        // with code "my" and the second as Korean with "ko". Translate finds this
                        // row only when its source spinner maps to "my" and its input equals the
                        // first field exactly.
                        wordStore.insertWord(wordId,"Myanmar","Korean",fromInput.getText().toString(), toInput.getText().toString(),"my", "ko");

                        message = "Save Successfully";

                }

                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        });



    }


    @Override
    public void onDestroy()
    {
        // Closing the store here ends the window in which the save button can write.
        wordStore.close();
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent k)
    {
        if ((keyCode == KeyEvent.KEYCODE_BACK))
        {
            Intent upmenu = new Intent(this, utamaMenu.class);
            upmenu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(upmenu); //user diarahkan ke menuutama

            // After the menu starts and this screen finishes, the key still goes on to the default
            // handler below.
            finish(); //layar aktivitas ini (layar tambah kata) ditutup
        }
        return super.onKeyDown(keyCode, k);
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
