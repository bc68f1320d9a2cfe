/*
 * Sets up a six-button soundboard screen with a custom action bar, a banner ad, analytics, a
 * messaging topic subscription and a rating prompt, then plays a clip for each button press.
 * onCreate gives each button its background by building resource names. onclickBtn maps the
 * pressed button's id to a raw clip, hands a new MediaPlayer to play, and logs an event. The
 * analytics field is set in onCreate and read in onclickBtn, so clicks rely on creation having run
 * first.
 */
package com.mivivia.halloweensoundboard;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.kobakei.ratethisapp.RateThisApp;

public class MainActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate and read by onclickBtn to log one event per press.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.actionbar);

        // Buttons button1..button6 get drawables push1..push6 looked up by name; a missing id name
        // yields 0 from getIdentifier, findViewById then returns null, and that button is skipped.
        for (int i = 1; i <= 6; i++)
        {
            int bid = getResources().getIdentifier("button" + i, "id", getPackageName());
            Button b = findViewById(bid);
            if (b != null)
            {
                b.setBackgroundResource(getResources().getIdentifier("push" + i, "drawable", getPackageName()));
            }
        }

        MobileAds.initialize(getApplicationContext(), getString(R.string.ad_unit_id));
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, bundle);

        FirebaseMessaging.getInstance().subscribeToTopic("Soundboard");

        // Set custom configuration
        RateThisApp.Config config = new RateThisApp.Config(0, 2);
        RateThisApp.init(config);
        RateThisApp.onStart(this);
        // If the criteria is satisfied, "Rate this app" dialog will be shown
        RateThisApp.showRateDialogIfNeeded(this);
    }

    /**
     * The view is cast to Button, so this handler expects only Button views.
     */
    public void onclickBtn(View v) {
        Button btn = (Button) v;
        // Starts at "1", so a view matching none of the six ids plays nothing but is still logged
        // as button 1.
        String btn_id = "1";
        switch (btn.getId()) {
            case R.id.button1: {
                MediaPlayer mPlayer = MediaPlayer.create(this, R.raw.voix);
                play(mPlayer);
                btn_id = "1";
                break;
            }
            case R.id.button2: {
                MediaPlayer mPlayer = MediaPlayer.create(this, R.raw.cri);
                play(mPlayer);
                btn_id = "2";
                break;
            }
            case R.id.button3: {

                MediaPlayer mPlayer = MediaPlayer.create(this, R.raw.crih);
                play(mPlayer);
                btn_id = "3";
                break;
            }
            case R.id.button4: {

                MediaPlayer mPlayer = MediaPlayer.create(this, R.raw.sorc);
                play(mPlayer);
                btn_id = "4";
                break;
            }
            case R.id.button5: {
                MediaPlayer mPlayer = MediaPlayer.create(this, R.raw.agonie);
                play(mPlayer);
                btn_id = "5";
                break;
            }
            case R.id.button6: {

                MediaPlayer mPlayer = MediaPlayer.create(this, R.raw.zombie);
                play(mPlayer);
                btn_id = "6";
                break;
            }
        }
        Bundle params = new Bundle();
        params.putString("button_id", btn_id);
        // The event name carries the id, e.g. pressing button4 logs "push_btn_4" with button_id
        // "4".
        mFirebaseAnalytics.logEvent("push_btn_"+btn_id, params);
    }

    /**
     * Each press gets its own player, so presses can overlap; the listener releases each player
     * once its clip finishes.
     */
    private void play(MediaPlayer mPlayer) {
        mPlayer.setOnCompletionListener(MediaPlayer::release);
        mPlayer.start();
    }
}
