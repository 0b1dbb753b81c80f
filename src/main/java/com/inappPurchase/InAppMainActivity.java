/*
 * Plays a bundled video on loop behind the offer tiles, which InAppBilling builds in gridLayout
 * and keeps priced and clickable. Restore asks Play for purchases already owned, and the cross
 * closes the screen. The billing object lives as long as the activity and is closed in onDestroy.
 */
package com.inappPurchase;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.databinding.ActivityInAppMainBinding;

/** The purchase screen: a looping video over the offers; restore and close. */
public class InAppMainActivity extends AppCompatActivity {

    private ActivityInAppMainBinding binding;
    InAppBilling billing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInAppMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A resource URI built from the package name and the raw resource id.
        binding.videoView2.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.inapp_video));
        binding.videoView2.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
            }
        });

        billing = new InAppBilling(this);
        billing.showOffers(binding.gridLayout);
        binding.restorePurchaseTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                billing.restore();
            }
        });
        binding.crossBtnEnh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the video plays again when the app comes back.
        binding.videoView2.start();
    }

    @Override
    protected void onDestroy() {
        // Closes the Play connection before the activity goes.
        billing.end();
        super.onDestroy();
    }
}
