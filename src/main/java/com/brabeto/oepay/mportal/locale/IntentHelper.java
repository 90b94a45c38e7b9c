/*
 * Builds Intents for sharing text, images and CSV files, opening web addresses, viewing URIs,
 * picking images, speech input, app settings and the store page. Most methods only return an
 * Intent for the caller to start; openAppSettings starts one itself. The share methods pass a
 * private ShareCompat builder that sets the MIME type, payload and chooser title, then wrap the
 * result in a chooser. shareCsvIntent instead builds an ACTION_SEND intent directly, with a
 * different CSV type. The $default bridges pass null as the chooser title when bit 4 of the mask
 * is set.
 */
package com.brabeto.oepay.mportal.locale;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Patterns;

import androidx.core.app.ShareCompat;

import com.brabeto.oepay.mportal.extensions.StringExtensionsKt;

public final class IntentHelper {

    public static final IntentHelper INSTANCE = new IntentHelper();

    private static final String TYPE_TEXT_PLAIN = "text/plain";
    /**
     * Every image share declares PNG, whatever the content behind the URI.
     */
    private static final String TYPE_IMAGE = "image/png";
    private static final String TYPE_CSV = "application/csv";

    private IntentHelper() {}

    /**
     * The activity supplies the calling package and context to the share intent.
     */
    private ShareCompat.IntentBuilder createTextShareBuilder(Activity activity,
                                                             String sharedText, String chooserTitle) {
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(activity);
        builder.setType(TYPE_TEXT_PLAIN);
        builder.setText(sharedText);
        builder.setChooserTitle(chooserTitle);
        return builder;
    }

    private ShareCompat.IntentBuilder createImageShareBuilder(Activity activity, Uri uri,
                                                              String chooserTitle) {
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(activity);
        builder.setType(TYPE_IMAGE);
        builder.setStream(uri);
        builder.setChooserTitle(chooserTitle);
        return builder;
    }

    public final Intent viewUriIntent(Uri uri) {
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    public final Intent openUrlIntent(String dirtyUrl) {
        // Returns null when the text does not look like a web address, so callers must handle a
        // null Intent.
        if (!Patterns.WEB_URL.matcher(dirtyUrl).matches()) return null;

        String url;
        if (!StringExtensionsKt.startsWithEither(dirtyUrl, "http://", "https://"))
            url = "http://" + dirtyUrl;
        else {
            url = dirtyUrl;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        return intent;
    }

    public final Intent createAppSettingsIntent(Context context) {
        Intent intent = new Intent();
        // The same action as Settings.ACTION_APPLICATION_DETAILS_SETTINGS.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Produces a "package:<this app's package>" URI, which points the settings screen at this
        // app.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }

    public final void openAppSettings(Context context) {
        // If context is not an Activity, Android needs FLAG_ACTIVITY_NEW_TASK to start this, and
        // the flag is not set here.
        context.startActivity(createAppSettingsIntent(context));
    }

    private ShareCompat.IntentBuilder createCsvShareBuilder(Activity activity,
                                                            Uri uri, String chooserTitle) {
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(activity);
        builder.setType(TYPE_CSV);
        builder.setStream(uri);
        builder.setChooserTitle(chooserTitle);
        return builder;
    }

    // Default-argument bridge: bit 4 of mask leaves chooserTitle unset.
    public static Intent createShareImageIntent$default(IntentHelper helper, Activity activity, Uri uri,
                                                        String chooserTitle, int mask, Object marker) {
        return helper.createShareImageIntent(activity, uri, (mask & 4) != 0 ? null : chooserTitle);
    }

    // Default-argument bridge: bit 4 of mask leaves chooserTitle unset.
    public static Intent shareCsvIntent$default(IntentHelper helper, Context context, Uri uri,
                                                String chooserTitle, int mask, Object marker) {
        return helper.shareCsvIntent(context, uri, (mask & 4) != 0 ? null : chooserTitle);
    }

    /** Offers a CSV file (a content URI) to the apps that take one, through a chooser. */
    public final Intent shareCsvIntent(Context context, Uri uri, String chooserTitle) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Declares "text/csv", not the "application/csv" used by createShareCsvIntent, so each
        // path can reach a different set of apps.
        intent.setType("text/csv");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // A null chooserTitle gives a chooser with the system's default title.
        return Intent.createChooser(intent, chooserTitle);
    }

    public final Intent createPickImageIntent(Context context) {
        // Asks for one image from shared external media; the chosen item comes back as a content
        // URI in the result.
        return new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    public final Intent createShareImageIntent(Activity activity, Uri uri, String chooserTitle) {
        return createImageShareBuilder(activity, uri, chooserTitle).createChooserIntent();
    }

    // Default-argument bridge: bit 4 of mask leaves chooserTitle unset.
    public static Intent createShareTextIntent$default(IntentHelper helper, Activity activity, String shareText,
                                                       String chooserTitle, int mask, Object marker) {
        return helper.createShareTextIntent(activity, shareText, (mask & 4) != 0 ? null : chooserTitle);
    }

    public final Intent createSpeechRecognitionIntent(Context context) {
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        // Passes a fixed language tag, so recognition does not follow the device language.
        intent.putExtra("android.speech.extra.LANGUAGE", "yue-Hant-HK");
        return intent;
    }

    public final Intent createShareTextIntent(Activity activity, String shareText, String chooserTitle) {
        return createTextShareBuilder(activity, shareText, chooserTitle).createChooserIntent();
    }

    // Default-argument bridge: bit 4 of mask leaves chooserTitle unset.
    public static Intent createShareCsvIntent$default(IntentHelper helper, Activity activity, Uri uri,
                                                      String chooserTitle, int mask, Object marker) {
        return helper.createShareCsvIntent(activity, uri, (mask & 4) != 0 ? null : chooserTitle);
    }

    public final Intent createShareCsvIntent(Activity activity, Uri uri, String chooserTitle) {
        return createCsvShareBuilder(activity, uri, chooserTitle).createChooserIntent();
    }

    public final Intent createPlayStoreIntent(Context context) {
        String packageName = context.getPackageName();
        Intent intent;
        try {
            // The market: scheme is handled only when a store app is installed.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            // With no handler, the exception is thrown on purpose so that the catch below switches
            // to the web page.
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                throw new ActivityNotFoundException();
            }
        } catch (ActivityNotFoundException e) {
            // Fallback for devices without a store app: the store's web page for the same package
            // id.
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        return intent;
    }

    public final Intent createViewIntent(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        return intent;
    }
}
