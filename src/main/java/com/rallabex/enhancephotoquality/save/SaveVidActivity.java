/*
 * Plays the video handed over in Utils.resultVidURI in a loop and wires the four buttons to back,
 * share and home. onCreate needs that URI to be set, and share reads it again later, so nothing in
 * this screen clears it.
 */
package com.rallabex.enhancephotoquality.save;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.rallabex.enhancephotoquality.HomeActivity;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.Utils;
import com.rallabex.enhancephotoquality.databinding.ActivityVidsaveBinding;

import java.io.File;

/**
 * The video the editor saved (Utils.resultVidURI), playing in a loop; share sends it, save and
 * the top-right icon go home, where the video tab lists it, the cross goes back.
 */
public class SaveVidActivity extends AppCompatActivity {

    private ActivityVidsaveBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVidsaveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With no video handed over there is nothing to play or share, so the screen closes; the
        // return stops the rest of onCreate from running on a null URI.
        if (Utils.resultVidURI == null) {
            Toast.makeText(this, "Choose video again!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        binding.ivUser.setVideoURI(Utils.resultVidURI);
        // Looping can only be set on the MediaPlayer, and that player exists only once the video
        // is prepared.
        binding.ivUser.setOnPreparedListener(mp -> mp.setLooping(true));
        binding.ivUser.start();

        binding.iconCross.setOnClickListener(v -> onBackPressed());
        binding.iconSave.setOnClickListener(v -> goHome());
        binding.tsave.setOnClickListener(v -> goHome());
        binding.tshare.setOnClickListener(v -> share());
    }

    private void share() {
        Uri video = Utils.resultVidURI;
        // Android 7 and later refuse file URIs in intents sent to other apps, so a file URI is
        // turned into a content URI through the FileProvider. Content URIs go out unchanged.
        if ("file".equals(video.getScheme())) {
            video = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), new File(video.getPath()));
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("video/*");
        share.putExtra(Intent.EXTRA_STREAM, video);
        // Lets the chosen app read the content URI without holding a storage permission.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(Intent.createChooser(share, "Share Video"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No app to share with", Toast.LENGTH_SHORT).show();
        }
    }

    private void goHome() {
        Toast.makeText(this, "Saved in Movies/EnhanceQualityVideo", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, HomeActivity.class);
        // Reuses the HomeActivity already on the stack and drops the screens above it, rather than
        // stacking a new home screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
