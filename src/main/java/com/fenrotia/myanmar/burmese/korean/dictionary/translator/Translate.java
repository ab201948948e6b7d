/*
 * Translates a word between Myanmar and Korean, looking first in the local WordStore and fetching
 * from the web only on a miss. A click on translate queries the store by exact text and source
 * code; a hit is shown at once, and a miss with a network starts FetchTranslationTask, which shows
 * the fetched text and saves it so the next identical lookup is served locally. languageCodes
 * turns spinner labels into codes for the lookup, the fetch, the insert and the speech language,
 * so fillLanguageCodes must run before any of them. The store and speech engine are opened in
 * onCreate and released in onDestroy, and the result text also feeds the copy, share and speak
 * buttons.
 */
package com.fenrotia.myanmar.burmese.korean.dictionary.translator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class Translate extends AppCompatActivity {

    private EditText inputText;
    private Spinner fromSpinner;
    private Spinner toSpinner;
    private Button translateButton;
    /**
     * Maps spinner labels to the two-letter codes used in the store and the web request; a label
     * with no entry yields null.
     */
    private Map<String, String> languageCodes = new HashMap<String, String>();

    private ImageButton copyButton;
    private ImageButton shareButton;
    private ImageButton speakButton;

    private ImageView swapButton;


    private WordStore wordStore;
    /**
     * Both markers are set in onCreate and handed unchanged to WebTranslator.translate, which uses
     * them to cut the translation out of the fetched page.
     */
    private String startMarker;
    private String endMarker;
    /**
     * Supplies the id for each row saved after an online fetch.
     */
    private Random random;
    private AdView adView;
    /**
     * Replaced on every translate click by the store lookup; it holds at most one entry, because
     * findResults reads only the first matching row.
     */
    private ArrayList<WordResult> results  = new ArrayList<>();



    private Context context;
    private TextToSpeech tts;

    /**
     * Only random is set here; views, the store and the language map are ready only after
     * onCreate.
     */
    public Translate(){

        random  = new Random();
        }

    /**
     * Must run before any click, lookup or speech initialization reads languageCodes; onCreate
     * calls it before wiring the listeners.
     */
    private void fillLanguageCodes(){
        languageCodes.put("Korean","ko");
        languageCodes.put("Myanmar","my");

    }

    //Fungsi cek network
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Also true while still connecting, so a fetch may start before the link is fully up; no
        // active network gives false.
        return (info != null && info.isConnectedOrConnecting());
    }

    //sediakan TextView untuk menampung hasil dari terjemahan
    public TextView resultView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baru_activity_translate);

        //referensi CardView hasil
        final CardView resultCard = (CardView) findViewById(R.id.cvHasil);
        //set awal supaya hilang dari layar
        resultCard.setVisibility(CardView.INVISIBLE);

        // Get start and end markers for parsing translated page
        startMarker = "class=\"t0\">";
        endMarker = "class=\"o1\">";

        adView = (AdView) findViewById(R.id.ad);
        final AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        //penyimpan kata baru
        wordStore = new WordStore(this);
        // Opened before any listener can look up or insert, and kept open until onDestroy.
        wordStore.open();

        //inisiasi Context dengan mengirim referensi Activity ke Context (OnInitListener membutuhkan Context)
        context = this;


        // Fill language codes map
        fillLanguageCodes();


        //referensi Spinner
        fromSpinner = (Spinner)findViewById (R.id.fromSpin);
        toSpinner = (Spinner) findViewById(R.id.toSpin);

        //referensi EditText inputan kata
        inputText = (EditText) findViewById(R.id.etKata);

        //listener saat item Spinner dipilih
        fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                 @Override
                 public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                     // The input hint follows the label of the chosen source language.
                     inputText.setHint(fromSpinner.getSelectedItem().toString());
                 }

                 @Override
                 public void onNothingSelected(AdapterView<?> parent) {
                 }
             });

        //setup adapter
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.lang_array, R.layout.spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //populate Spinner
        fromSpinner.setAdapter(adapter);
        // Both spinners share one adapter, so they list the same languages in the same order,
        // which lets the swap button exchange positions directly.
        toSpinner.setAdapter(adapter);

        //set default selection
        fromSpinner.setSelection(0);
        // The later call wins, so the source spinner starts on the second entry while the target
        // keeps its first entry.
        fromSpinner.setSelection(1);

        resultView = (TextView) findViewById(R.id.tvHasil);  //referensi TextView hasil


        translateButton = (Button) findViewById(R.id.translate1);
                //listener button terjemah
        translateButton.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {

                         // A non-empty input is looked up by its exact text and the source code.
                         // Only on a miss does the code check the network and fetch.
                         if (!TextUtils.isEmpty(inputText.getText().toString())){

                             //Load Database
                             results = wordStore.findResults(inputText.getText().toString(),
                                     languageCodes.get(fromSpinner.getSelectedItem().toString()));


                            //check result
                            if(!results.isEmpty()){
                                // Only the first stored translation is shown.
                                resultView.setText(results.get(0).toText);
                                resultCard.setVisibility(CardView.VISIBLE);
                            }
                            else{
                                // A new task is built on each click. The card becomes visible at
                                // once, and its text is replaced only when the task reaches
                                // onPostExecute.
                                if(isOnline()){
                                //the function to get the translation
                                      new FetchTranslationTask().execute();
                                //show result
                                         resultCard.setVisibility(CardView.VISIBLE);
                                }
                                else {
                                // Offline with no stored result: nothing is fetched and only a
                                // toast tells the user.
                                Toast.makeText(getApplicationContext(),R.string.connection_faild, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                         else{
                             Toast.makeText(getApplicationContext(),"no word to translate",Toast.LENGTH_SHORT).show();
                         }


                     }
                 });


        // Add listener to copy button
        copyButton = (ImageButton) findViewById(R.id.iBtnCopy);
        // Add listener to share button
        shareButton = (ImageButton) findViewById(R.id.iBtnShare);
        // Add listener to speak button
        speakButton = (ImageButton) findViewById(R.id.iBtnVoice);

        //onclick listener
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gets a handle to the clipboard service.
                ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                // Creates a new text clip to put on the clipboard
                ClipData clip = ClipData.newPlainText("text", resultView.getText().toString());
                // Set the clipboard's primary clip.
                clipboard.setPrimaryClip(clip);

                // Show notification
                Toast toast = Toast.makeText(view.getContext(), "Copy Text", Toast.LENGTH_SHORT);
                toast.show();

            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Creating share intent
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // Shares whatever the result view holds at that moment, which is empty if nothing
                // has been translated yet.
                shareIntent.putExtra(Intent.EXTRA_TEXT, resultView.getText().toString());
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                //pass Intent to system using  startActivity() method
                startActivity(Intent.createChooser(shareIntent, "Share Text"));

            }
        });

        //initiate TTS, implements TTS listener in button onClick end
                tts = new TextToSpeech (Translate.this, new TextToSpeech.OnInitListener() {
                    @Override
                     public void onInit(int status) {
                    //text to speech engine initialization complete
                        if(status == TextToSpeech.SUCCESS){

                                        // Starts as LANG_NOT_SUPPORTED and is overwritten by
                                        // whichever setLanguage call runs.
                                        int result = TextToSpeech.LANG_NOT_SUPPORTED;
                                            // The speech language is chosen once, when the engine
                                            // starts, from the target spinner's selection at that
                                            // moment; a later spinner change does not run this
                                            // again.
                                            if(languageCodes.get(toSpinner.getSelectedItem().toString()) == ("ko")){
                                                result = tts.setLanguage(Locale.KOREAN);
                                                // Missing data or an unsupported language is only
                                                // logged; the speak button stays usable.
                                                if(result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED){
                                                 Log.e("TTS", "The Language is not supported!");
                                                    }
                                                    else{
                                                        Log.i("TTS", "Language Supported.");
                                                    }
                                            }

                                        else{
                                                     // Any target other than Korean is spoken with the
                                                     // English locale.
                                                     result = tts.setLanguage(Locale.ENGLISH);
                                                     if(result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED){
                                                        Log.e("TTS", "The Language is not supported!");
                                                    }
                                                     else{
                                                        Log.i("TTS", "Language Supported.");
                                                    }

                                            }

                                        Log.i("TTS", "Initialization success.");
                                    }
                                        else {
                                        // Uses the context saved in onCreate, because inside this
                                        // listener this refers to the listener, not the activity.
                                        Toast.makeText(context, "TTS Initialization failed!", Toast.LENGTH_SHORT).show();
                                            }
                               }
                });

                // Add listener to speak button
                speakButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String text = resultView.getText().toString();
                        Log.i("TTS", "button clicked: " + text);
                        // QUEUE_FLUSH drops any speech still in progress, so repeated taps restart
                        // it instead of queuing.
                        int speechStatus = tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

                       // ERROR is the only status checked, and it is only logged.
                       if (speechStatus == TextToSpeech.ERROR) {
                            Log.e("TTS", "Error in converting Text to Speech!");
                        }
                    }
                });


                //referensi button swap
                swapButton = (ImageView) findViewById(R.id.swap);

                //listener button swap
                swapButton.setOnClickListener(new View.OnClickListener() {

                 public void onClick(View v) {

                    // Passing true to setSelection animates the change, and the source change also
                    // fires the hint listener.
                    int from_position = fromSpinner.getSelectedItemPosition();
                    int to_position = toSpinner.getSelectedItemPosition();

                    fromSpinner.setSelection(to_position,true);
                    toSpinner.setSelection(from_position,true);
                  }

                });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.translate, menu);
        // Returning true shows the menu that holds the clear item.
        return true;
    }


    @Override
    public void onDestroy()
    {
        // Releases the store and speech engine from onCreate; the fetch task checks isDestroyed
        // because the store must not be used after this.
        wordStore.close();
        tts.shutdown();
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //referensi CardView hasil
        CardView resultCard = (CardView) findViewById(R.id.cvHasil);

        // Clear empties the input and the result and hides the card, the same state the screen
        // starts in.
        if(id == R.id.clear)
        {
            //kosongkan inputan EditText
            inputText.setText("");
            resultView.setText(""); //kosongkan TextView

            resultCard.setVisibility(resultCard.INVISIBLE); //set awal supaya hilang dari layar
            return true;
        }

        // Any other item gets the default handling.
        return super.onOptionsItemSelected(item);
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

    /**
     * The word and languages are read in onPreExecute, on the main thread. The fetch runs in
     * doInBackground. Setting the text and inserting into the store run in onPostExecute, unless
     * the screen, and with it the store, is gone by then.
     */
    private class FetchTranslationTask extends AsyncTask<Void, Void, Void> {
        /**
         * These fields pass data across threads: AsyncTask runs onPreExecute, then doInBackground,
         * then onPostExecute, so each read comes after the write it needs.
         */
        String translation;
        String source;
        String word;
        String fromLanguage;
        String toLanguage;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Reading the views here keeps widget access on the main thread and fixes the request
            // to what was on screen when the task started.
            word = inputText.getText().toString();
            fromLanguage = fromSpinner.getSelectedItem().toString();
            toLanguage = toSpinner.getSelectedItem().toString();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            WebTranslator wt = new WebTranslator();

            // The target code is passed before the source code; a label with no languageCodes
            // entry passes null.
            String unsplitedTranslation = wt.translate(word,
                    languageCodes.get(toLanguage),
                    languageCodes.get(fromLanguage)
                    ,startMarker,endMarker);

            //mencoba membagi string hasil terjemahan untuk memisahkan sumber
            String[] splitedTranslation = unsplitedTranslation.split("\\+");
            // The result is read as translation and source joined by '+': "hello+web" gives
            // translation "hello" and source "web". Index 1 is read, so the text needs at least
            // one '+'.
            Log.i("spliting", splitedTranslation[0] + " " + splitedTranslation[1]);
            source = splitedTranslation[1];
            translation = splitedTranslation[0];
            return null;

            }
            @Override
            protected void onPostExecute(Void result) {
                // Once the activity is destroyed the store is closed, so neither the view nor the
                // store is touched.
                if (isDestroyed()) {
                    return;
                }

                // Looks up the same tvHasil view that resultView already refers to.
                TextView resultText = (TextView) findViewById(R.id.tvHasil);

                // If reading the fields throws, displayText stays empty, and that empty text is
                // still shown and saved below.
                String displayText = "";
                try {
                    displayText = translation.toString();
                    Log.i("source",source.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A fresh random id for this row. The saved text gets a trailing newline, so a
                // later store hit shows the translation ending in a newline that a fresh fetch
                // does not have.
                int wordId = random.nextInt();

                //set translation to TextView
                resultText.setText(displayText);

                //save to database
                wordStore.insertWord(wordId, fromLanguage,
                        toLanguage,
                        word,
                        displayText + "\n"
                        ,languageCodes.get(fromLanguage)
                        ,languageCodes.get(toLanguage));



            }
    }
}
