/*
 * Shows a start screen with a banner ad and a button that leads, after a fixed wait, to
 * MainActivity, showing an interstitial ad first when one has loaded. A tap disables the button
 * and starts InterstitialTask, which starts loading the interstitial and shows a non-cancelable
 * progress dialog. It then sleeps five seconds off the main thread and either shows the ad or
 * opens MainActivity directly. When the ad is shown, MainActivity opens only after the ad is
 * closed.
 */
package ahsan.khilji.englishlecturer;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Splash extends AppCompatActivity {

    private AdView mAdView;
    /**
     * Shared between the activity and the task, and replaced on each button tap.
     */
    InterstitialAd mInterstitialAd;
    private TextView shareText;
    private Button clickHereButton;
    private InterstitialTask interstitialTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        clickHereButton = findViewById(R.id.click_imageBtn);

        clickHereButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the button stops a second task from starting while one is waiting.
                clickHereButton.setEnabled(false);
                interstitialTask = new InterstitialTask();
                interstitialTask.execute();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enabled whenever this screen returns, for example after backing out of MainActivity,
        // so it can be tapped again.
        clickHereButton.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // A task still waiting would leak its dialog and later open MainActivity from this dead
        // screen: cancelled, it skips onPostExecute.
        if (interstitialTask != null) {
            interstitialTask.cancel(true);
            interstitialTask.dialog.dismiss();
        }
        super.onDestroy();
    }

    private class InterstitialTask extends AsyncTask<Void, Void, String> {
        /**
         * Built when the task is constructed in the click handler, so on the main thread.
         */
        Dialog dialog = new Dialog(Splash.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mInterstitialAd = new InterstitialAd(getApplicationContext());
            mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            AdRequest adRequest = new AdRequest.Builder().build();
            // The ad request starts here and has the five-second wait to finish loading.
            mInterstitialAd.loadAd(adRequest);

            dialog.setContentView(R.layout.activity_progressbar);

            if (dialog.getWindow() != null){
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Non-cancelable, so the back key cannot close the dialog during the wait.
            dialog.setCancelable(false);
            dialog.show();

        }

        @Override
        protected String doInBackground(Void... voids) {

            try {
                // The fixed wait; cancel(true) in onDestroy interrupts it, the exception is
                // printed and the method returns, but a cancelled task never reaches
                // onPostExecute.
                Thread.sleep(5 * 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }


            return "All Done!";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The ad is shown only if it loaded within the wait and the dialog is still up;
            // otherwise the else branch goes straight to MainActivity.
            if (dialog != null && dialog.isShowing() && mInterstitialAd.isLoaded()) {
                dialog.dismiss();
                mInterstitialAd.show();
                // The listener is attached right after show(); onAdClosed is what moves on to
                // MainActivity, and Splash is not finished, so it stays behind it.
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdClosed() {

                        //Move to main activity after ad closed
                        Intent intent = new Intent(Splash.this, MainActivity.class);
                        startActivity(intent);

                    }

                });

                // A new request is loaded into the same interstitial object after this one is
                // shown.
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);

            } else {
                // No ad ready in time, so the dialog is closed and MainActivity opens at once.
                dialog.dismiss();
                Intent intent = new Intent(Splash.this, MainActivity.class);
                startActivity(intent);

            }
        }
    }


}
