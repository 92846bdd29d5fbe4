/*
 * Test screen that prepares an offer request and launches the returned intent when the floating
 * button is tapped. initFyber passes APP_ID and SECURITY_TOKEN to a_2, then hands callback objects
 * to d_2 and i_2. The callback that receives an Intent stores it in goIntent. requestOrShowAd
 * reads goIntent, so taps made before that callback fires do nothing. The setup reruns on each
 * onResume.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.test;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenvidor.jump.wordrelax.crossword.R;

import f.d.a_2;
import f.d.f.b;
import f.d.i.d_2;
import f.d.i.e_2;
import f.d.i.f_2;
import f.d.i.h_2;
import f.d.i.i_2;

import java.util.Objects;

public class TestFyberActivity extends AppCompatActivity {
    private static final String APP_ID = "YOUR_FYBER_APP_ID";
    private static final String SECURITY_TOKEN = "YOUR_FYBER_SECURITY_TOKEN";
    protected static final int OFFERWALL_REQUEST_CODE = 8795;

    /**
     * Written only by the Intent callback. It is null until that callback runs and keeps its value
     * across resumes unless replaced.
     */
    private Intent goIntent;


    private void initFyber() {
        try {
            final a_2 requester = a_2.a(APP_ID, this);
            requester.a(SECURITY_TOKEN);
            requester.a();

            // request offers
            d_2.a(new e_2() {
                // The error callbacks are empty, so a failed request leaves goIntent as it was.
                @Override
                public void a(f_2 fError) {
                }

                @Override
                public void a(Intent launchIntent) {
                    // keep the intent for when the offer wall is opened
                    goIntent = launchIntent;
                }
            }).a(this);

            i_2.a(new h_2() {
                @Override
                public void a(f_2 fError) {
                }

                @Override
                public void a(b vcsResponse) {
                    Log.e("TAG", "onSuccess: " + vcsResponse.c());
                }

                @Override
                public void a(f.d.f.a_2 aError) {
                }
            }).a(this);
        } catch (IllegalArgumentException e) {
            Log.d("TAG", Objects.requireNonNull(e.getLocalizedMessage()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_fyber);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                requestOrShowAd();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the launched intent, so the setup is
        // repeated each time.
        initFyber();
    }

    protected void requestOrShowAd() {
        if (goIntent != null) {
            // Launched for a result under OFFERWALL_REQUEST_CODE. This class does not override
            // onActivityResult, so the result is not read here.
            startActivityForResult(goIntent, OFFERWALL_REQUEST_CODE);
        }
    }
}
