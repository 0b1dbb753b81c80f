/*
 * Creates one InAppBilling object for the screen's lifetime, has it fill the offers container, and
 * wires Restore and Close; onDestroy ends that same object.
 */
package com.rallabex.enhancephotoquality.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.inappPurchase.InAppBilling;
import com.rallabex.enhancephotoquality.R;

/** The plain purchase screen: the same offers, restore and close as InAppMainActivity. */
public class NewInAppActivity extends AppCompatActivity {

    private InAppBilling billing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_in_app);

        // Built before any listener is set, so the Restore handler always finds billing assigned.
        billing = new InAppBilling(this);
        billing.showOffers((ViewGroup) findViewById(R.id.inapp_offers));
        findViewById(R.id.inapp_restore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                billing.restore();
            }
        });
        findViewById(R.id.inapp_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Paired with the creation in onCreate, and called before super.onDestroy on each instance
        // of this screen.
        billing.end();
        super.onDestroy();
    }
}
