/*
 * Robolectric tests of MainActivity, checked through shadows: button art, action bar, the Firebase
 * lines the stubs log, and the rate dialog across launches.
 */
package com.mivivia.halloweensoundboard;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void boardShowsPlaysAndLogs() {
        // Robolectric's shadow player rejects a data source with no registered media info, so the
        // zombie sound URI is registered first.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.mivivia.halloweensoundboard/"
                + R.raw.zombie), new ShadowMediaPlayer.MediaInfo());
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(R.drawable.push6,
                Shadows.shadowOf(activity.findViewById(R.id.button6).getBackground()).getCreatedFromResId());
        assertTrue(activity.getSupportActionBar().getCustomView().isShown());
        activity.findViewById(R.id.button6).performClick();
        // Both Firebase stubs log under this tag, as the name followed by the bundle's text.
        String logs = ShadowLog.getLogsForTag("Firebase").toString();
        assertTrue(logs.contains("app_open") && logs.contains("subscribe Soundboard")
                && logs.contains("push_btn_6 Bundle[{button_id=6}]"));
    }

    @Test
    public void secondLaunchAsksUntilDeclined() {
        Robolectric.setupActivity(MainActivity.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Robolectric.setupActivity(MainActivity.class);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        Robolectric.setupActivity(MainActivity.class);
        // Declining set optOut, so no new dialog appears; the latest one is the dismissed dialog,
        // which is why it is checked as not showing rather than null.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
