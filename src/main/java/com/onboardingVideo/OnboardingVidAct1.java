/*
 * Plays the bundled onboarding video once on creation; a tap on the round button opens
 * HomeActivity with a slide transition and closes this screen.
 */
package com.onboardingVideo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.rallabex.enhancephotoquality.HomeActivity;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.databinding.ActivityOnboardingVidAct1Binding;

/**
 * Onboarding screen the splash opens when remote config asks for onboarding: it plays the
 * onboarding video; the round button goes on to HomeActivity.
 */
public class OnboardingVidAct1 extends AppCompatActivity {

    private ActivityOnboardingVidAct1Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOnboardingVidAct1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.onbdVid1.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.ob1));
        // No looping is set, so the video stops at its end and the screen waits for the button.
        binding.onbdVid1.start();

        binding.circularImageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(OnboardingVidAct1.this, HomeActivity.class));
                // Must follow startActivity to apply to that transition.
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                // Finishing keeps Back on the home screen from coming back here.
                finish();
            }
        });
    }
}
