/*
 * Main menu that opens either Translate or TambahKata, showing a full-screen interstitial ad first
 * when one has loaded, and fills a template view with a native ad. interstitialAd holds at most
 * one loaded ad: loadInterstitial sets it in its load callback, and dismissing the ad, or failing
 * to show it, clears it so it is shown only once. After a button press the chosen screen opens
 * when the ad is dismissed or fails to show, or at once when no ad is loaded, and the next ad is
 * then requested. Back opens a confirm dialog instead of leaving directly.
 */
package com.fenrotia.myanmar.burmese.korean.dictionary.translator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

public class utamaMenu extends Activity implements View.OnClickListener {

    /**
     * Built once in onCreate and shown on every back press; only the positive button finishes the
     * activity, and the negative one just closes the dialog.
     */
    private AlertDialog.Builder exitDialog;

    /**
     * Null until a load succeeds and null again once the ad is dismissed or fails to show; checked
     * before each show.
     */
    private InterstitialAd interstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.utamamenu_activity);



        exitDialog = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle(R.string.quit)
                        .setMessage(R.string.really_quit)
                        .setNegativeButton(R.string.no, null)
                        .setPositiveButton(R.string.yes,
                                new DialogInterface.OnClickListener(){
                                    public void onClick(DialogInterface di, int which)
                                    {
                                        //close activity
                                        finish();
                                    }
                                });


        //inisialisasi SDK iklan sebelum load advertisement
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Empty callback, so the ad loads below do not wait for initialization.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // The native ad is requested once per onCreate; when it arrives it is styled and put into
        // the template view.
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, "YOUR_NATIVE_AD_UNIT_ID");
        adLoaderBuilder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {




                        //how your TemplateView will display
                        ColorDrawable backgroundColor = new ColorDrawable(0xFFCCC4CC);
                        // Only the main background color is set; the other template styles keep
                        // their defaults.
                        NativeTemplateStyle.Builder stylesBuilder = new NativeTemplateStyle.Builder();
                        stylesBuilder.withMainBackgroundColor(backgroundColor);
                        NativeTemplateStyle styles = stylesBuilder.build();

                        //sediakan reference template
                        TemplateView template = (TemplateView) findViewById(R.id.my_template);



                        //attach the styles
                        template.setStyles(styles);

                        // Show the ad.
                        template.setNativeAd(unifiedNativeAd);





                    }
                });

        // build() makes a loader with the native listener above registered, and loadAd sends one
        // request.
        adLoaderBuilder.build().loadAd(new AdRequest.Builder().build());




        // The first interstitial is requested at once, so one may be ready by the first button
        // press.
        loadInterstitial();




        // Both buttons share this activity's onClick, which tells them apart by view id.
        findViewById(R.id.btnTranslate).setOnClickListener(this);
        findViewById(R.id.btnAdd).setOnClickListener(this);





    }

    @Override
    public void onClick(View view){
        switch(view.getId()){
            case R.id.btnTranslate: {
                // Show an interstitial ad.
                if (interstitialAd != null) {
                    showInterstitial();
                    // This replaces the callback set in loadInterstitial, so dismissing or failing
                    // now also opens Translate and requests the next ad. It is set right after
                    // show is called.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the ad reference to null so you don't show the ad a second time.
                            interstitialAd = null;
                            Log.d("--iklanoff", "The ad was dismissed.");

                            // Translate opens only once the ad is dismissed.
                            openTranslate();

                            //Siapkan iklan berikutnya
                            loadInterstitial();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Set the ad reference to null so you don't show the ad a second time.
                            interstitialAd = null;
                            Log.d("--iklangagal", "The ad failed to show.");
                            // If the ad cannot be shown, the user still reaches Translate and a
                            // new ad is requested.
                            openTranslate();
                            loadInterstitial();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d("--iklanberhasil", "The ad was shown.");
                        }
                    });
                } else {
                    // No ad loaded: Translate opens at once and one is requested for the next
                    // press.
                    openTranslate();

                    //Siapkan iklan berikutnya
                    loadInterstitial();
                }




                break;
            }
            // Same flow as btnTranslate, with TambahKata as the destination.
            case R.id.btnAdd: {

                // Show an interstitial ad.
                if (interstitialAd != null) {
                    showInterstitial();
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the ad reference to null so you don't show the ad a second time.
                            interstitialAd = null;
                            Log.d("--iklanoff", "The ad was dismissed.");

                            openTambahKata();

                            //Siapkan iklan berikutnya
                            loadInterstitial();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Set the ad reference to null so you don't show the ad a second time.
                            interstitialAd = null;
                            Log.d("--iklangagal", "The ad failed to show.");
                            openTambahKata();
                            loadInterstitial();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d("--iklanberhasil", "The ad was shown.");
                        }
                    });
                } else {
                    openTambahKata();

                    //Siapkan iklan berikutnya
                    loadInterstitial();
                }



                break;
            }

        }

    }



    private void openTranslate() {
        // Started with no flags, so this menu stays below Translate on the back stack.
        Intent intent = new Intent(this, Translate.class);
        startActivity(intent); //user diarahkan ke Translate class
    }



    private void openTambahKata(){
        // TambahKata's own back handler starts this menu again with clear flags.
        Intent intent = new Intent(this, TambahKata.class);
        startActivity(intent); //user direlokasi ke class TambahKata
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent k)
    {
        // Back shows the exit dialog and goes no further, so only Yes finishes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK))
        {
            exitDialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, k);
    }



    // Method untuk Iklan interstisial
    public void loadInterstitial() {
        // Request sebuah iklan
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID",  //konfigurasi ad unit
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {  //callback

                    // On failure the field is cleared, so the next button press opens its screen
                    // at once and asks for another ad.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("MyActivity", loadAdError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Stores the ad for the next button press. The callback set below only
                        // clears the field, and onClick later replaces it with one that also opens
                        // a screen.
                        interstitialAd = ad;
                        Log.i("MyActivity", "onAdLoaded");

                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Set the ad reference to null so you don't show the ad a second time.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Set the ad reference to null so you don't show the ad a second time.
                                interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                }
        );
    }

    /**
     * Both callers check the field first; when it is null this only logs.
     */
    private void showInterstitial() {
        if (interstitialAd != null) {
            // Shows the ad over this activity; what happens next is handled by the full-screen
            // callback.
            interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }


}
