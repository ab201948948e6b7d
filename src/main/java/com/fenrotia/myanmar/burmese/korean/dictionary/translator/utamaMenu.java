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

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.e;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.n;

/**
 * Main menu. Each button shows an interstitial first if one has loaded, otherwise it opens its
 * screen at once and starts loading the next ad.
 */
public class utamaMenu extends Activity implements View.OnClickListener {

    private AlertDialog.Builder exitDialog;

    private com.google.android.gms.ads.z.a interstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.utamamenu_activity);



        // Built once here and shown on back. Yes finishes this activity; No only closes the
        // dialog.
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
        n.a(this, new com.google.android.gms.ads.y.c() {
            @Override
            public void a(com.google.android.gms.ads.y.b initializationStatus) {
            }
        });


        e.a adLoaderBuilder = new e.a(this, "YOUR_NATIVE_AD_UNIT_ID");
        adLoaderBuilder.c(new com.google.android.gms.ads.nativead.b.c() {
                    @Override
                    public void a(com.google.android.gms.ads.nativead.b unifiedNativeAd) {




                        //how your TemplateView will display
                        ColorDrawable backgroundColor = new ColorDrawable(0xFFCCC4CC);
                        com.google.android.ads.nativetemplates.a.a stylesBuilder = new com.google.android.ads.nativetemplates.a.a();
                        stylesBuilder.b(backgroundColor);
                        com.google.android.ads.nativetemplates.a styles = stylesBuilder.a();

                        //sediakan reference template
                        TemplateView template = (TemplateView) findViewById(R.id.my_template);



                        //attach the styles
                        template.setStyles(styles);

                        // Show the ad.
                        template.setNativeAd(unifiedNativeAd);





                    }
                });

        adLoaderBuilder.a().a(new f.a().c());




        // The first load starts at creation, so an ad may be ready by the first tap.
        loadInterstitial();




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
                    interstitialAd.b(new k() {

                        @Override
                        public void a() {
                            // Set the ad reference to null so you don't show the ad a second time.
                            interstitialAd = null;
                            Log.d("--iklanoff", "The ad was dismissed.");

                            openTranslate();

                            //Siapkan iklan berikutnya
                            loadInterstitial();
                        }

                        @Override
                        public void b(com.google.android.gms.ads.a adError) {
                            // Set the ad reference to null so you don't show the ad a second time.
                            interstitialAd = null;
                            Log.d("--iklangagal", "The ad failed to show.");
                            openTranslate();
                            loadInterstitial();
                        }

                        @Override
                        public void d() {
                            // Called when ad is shown.
                            Log.d("--iklanberhasil", "The ad was shown.");
                        }
                    });
                } else {
                    // With no ad ready the screen opens straight away, and a load starts for the
                    // next tap.
                    openTranslate();

                    //Siapkan iklan berikutnya
                    loadInterstitial();
                }




                break;
            }
            case R.id.btnAdd: {

                // Show an interstitial ad.
                if (interstitialAd != null) {
                    showInterstitial();
                    interstitialAd.b(new k() {

                        @Override
                        public void a() {
                            // Set the ad reference to null so you don't show the ad a second time.
                            interstitialAd = null;
                            Log.d("--iklanoff", "The ad was dismissed.");

                            openTambahKata();

                            //Siapkan iklan berikutnya
                            loadInterstitial();
                        }

                        @Override
                        public void b(com.google.android.gms.ads.a adError) {
                            // Set the ad reference to null so you don't show the ad a second time.
                            interstitialAd = null;
                            Log.d("--iklangagal", "The ad failed to show.");
                            openTambahKata();
                            loadInterstitial();
                        }

                        @Override
                        public void d() {
                            // Called when ad is shown.
                            Log.d("--iklanberhasil", "The ad was shown.");
                        }
                    });
                } else {
                    // With no ad ready TambahKata opens straight away, and a load starts for the
                    // next tap.
                    openTambahKata();

                    //Siapkan iklan berikutnya
                    loadInterstitial();
                }



                break;
            }

        }

    }



    private void openTranslate() {
        Intent tr = new Intent(this, Translate.class);
        startActivity(tr); //user diarahkan ke Translate class
    }



    private void openTambahKata(){
        Intent ad = new Intent(this, TambahKata.class);
        startActivity(ad); //user direlokasi ke class TambahKata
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
        com.google.android.gms.ads.z.a.a(this,"YOUR_INTERSTITIAL_AD_UNIT_ID",  //konfigurasi ad unit
                new f.a().c(),
                new com.google.android.gms.ads.z.b() {  //callback

                    @Override
                    public void a(l loadAdError) {
                        Log.i("MyActivity", loadAdError.c());
                        interstitialAd = null;
                    }

                    @Override
                    public void b(com.google.android.gms.ads.z.a ad) {
                        // The stored reference is the only readiness signal; onClick checks it for
                        // null.
                        interstitialAd = ad;
                        Log.i("MyActivity", "onAdLoaded");

                        ad.b(new k() {

                            @Override
                            public void a() {
                                // Set the ad reference to null so you don't show the ad a second time.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void b(com.google.android.gms.ads.a adError) {
                                // Set the ad reference to null so you don't show the ad a second time.
                                interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void d() {
                                // Called when ad is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                }
        );
    }

    /**
     * With nothing loaded, this only logs.
     */
    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.d(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }


}
