/*
 * Splash screen that shows a banner ad, starts loading an interstitial ad, and runs a simulated
 * loading bar on a background thread while the play button stays hidden. The bar advances one
 * percent every 150 ms, so a full run takes about 15 seconds, but it jumps to the end once the
 * interstitial has loaded. When the bar reaches 100 the button appears, and tapping it opens Game
 * and then shows the interstitial if one is ready.
 */
package slot.Ugga.Bugga;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MainActivity extends AppCompatActivity {
    AdView mAdView;
    AdRequest adRequest;
    InterstitialAd mInterstitialAd;
   TextView loading;
    Button butplay;
    private ProgressBar progressbarlwl;
    /**
     * Created when the activity object is constructed, so it posts to the main thread; the loader
     * thread uses it for every view change.
     */
    private android.os.Handler varhandler = new android.os.Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
       loading=findViewById(R.id.test);
        butplay=findViewById(R.id.butonplay);
        progressbarlwl=findViewById(R.id.progressBar1);


        //admob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        // The same request is reused for the interstitial load below.
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //InterstitialAd
        InterstitialAd.load(this,getString(R.string.adMob_interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
        });
        //progress bar
        progressbar();

        //clic sur le bouton
        butplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i =new Intent(MainActivity.this, Game.class);
                startActivity(i);
                // This stays null until a load succeeds, is reset to null on failure and is
                // cleared once shown, so the click then only opens Game.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(MainActivity.this);
                    mInterstitialAd = null;
                }
            }
        });
    }

    private void progressbar() {
        progressbarlwl.setMax(100);
        // The loop sleeps between steps, so it runs off the main thread, and only the posted
        // runnables touch views.
        new Thread(new Runnable() {
            @Override
            public void run() {
                varhandler.post(new Runnable() {
                    @Override
                    public void run() {
                        butplay.setVisibility(View.INVISIBLE);
                    }
                });
        for (int progress = 0; progress < 100; progress++) {
            // Captured before the jump below, so the jump step still shows its own value: with the
            // ad loaded at progress 10 the bar shows 11, then the loop increments to 99 and the
            // next step shows 100.
            final int finalprogress= progress+1;
            if (mInterstitialAd != null && progress < 98){
                progress=98;
            }
            android.os.SystemClock.sleep(150);
                varhandler.post(new Runnable() {
                    @Override
                    public void run() {
                        progressbarlwl.setProgress(finalprogress);
                        loading.setText("LOADING: "+ finalprogress+" %");
                        // The button returns only with the last posted step, so it cannot be
                        // tapped before the bar is full.
                        if (finalprogress >= 100){
                            butplay.setVisibility(View.VISIBLE);//pour voir le bouton

                        }

                    }
                });
            }
            }
        }).start();


    }
}
