/*
 * Loads one interstitial ad on creation and sends each outcome (closed, failed to show, failed to
 * load) to goHome, the single exit of this screen. Nothing moves on until one of those callbacks
 * fires, so the layout stays on screen while the ad library works. The ad unit id is read from a
 * string resource.
 */
package com.rallabex.enhancephotoquality.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.rallabex.enhancephotoquality.HomeActivity;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.databinding.ActivityAdsBinding;

/**
 * Ad holding screen between the splash and HomeActivity (unpaid users only). It shows the spinner
 * while an interstitial loads; HomeActivity opens once the ad is closed, or at once when no ad
 * loads or shows.
 */
public class AdsActivity extends AppCompatActivity {

    private ActivityAdsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAdsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous: onCreate returns at once, and the callbacks below run later on
        // the main thread.
        InterstitialAd.load(this, getResources().getString(R.string.interAds), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The full-screen callback must be attached before show(); without it,
                        // closing the ad or a show failure would leave the user stuck on this
                        // holding screen.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                goHome();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                goHome();
                            }
                        });
                        // This activity hosts the ad, which covers it until the user closes it.
                        interstitialAd.show(AdsActivity.this);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        goHome();
                    }
                });
    }

    /**
     * Shared end of all three paths; finish() drops this screen from the back stack, so Back from
     * HomeActivity does not return to the ad screen.
     */
    private void goHome() {
        startActivity(new Intent(AdsActivity.this, HomeActivity.class));
        // Called right after startActivity so the slide animation applies to this switch.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }
}
