// Working replacement for RateThisApp.
package com.kobakei.ratethisapp;

import android.app.AlertDialog;
import android.content.*;
import android.net.Uri;

public class RateThisApp {
    private static Config sConfig = new Config(7, 10);

    public record Config(int days, int launches) {}

    public static void init(Config config) {
        sConfig = config;
    }

    public static void onStart(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE);
        prefs.edit().putLong("first", prefs.getLong("first", System.currentTimeMillis()))
                .putInt("launches", prefs.getInt("launches", 0) + 1).apply();
    }

    /**
     * Returns void; the library's version reports whether it showed the dialog.
     */
    public static void showRateDialogIfNeeded(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE);
        if (prefs.getBoolean("optOut", false) || prefs.getInt("launches", 0) < sConfig.launches()
                || System.currentTimeMillis() - prefs.getLong("first", 0) < sConfig.days() * 86400000L) {
            return;
        }
        new AlertDialog.Builder(context).setTitle("Rate this app").setNeutralButton("Later", null)
                .setPositiveButton("Rate now", (dialog, which) -> {
                    prefs.edit().putBoolean("optOut", true).apply();
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                })
                .setNegativeButton("No, thanks", (dialog, which) -> prefs.edit().putBoolean("optOut", true).apply()).show();
    }
}
