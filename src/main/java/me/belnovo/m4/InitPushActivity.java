/*
 * Shows a push-notification opt-in screen and records the user's choice. Tapping allow hides both
 * choices behind a progress bar and requests the notification permission on API 33 and later; once
 * that is answered, it registers the ALWAYS state with SNSSubscription and opens MainActivity.
 * Tapping deny registers OFF and opens MainActivity at once. The static handle methods store a
 * PushSetting in the push preferences of a given activity, with null defaulting to OFF.
 */
package me.belnovo.m4;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import callbacks.InitPushCallback;

import me.belnovo.m4.data.M4SportPreferences;
import me.belnovo.m4.models.PushSetting;
import me.belnovo.m4.push_service.SNSSubscription;
import me.belnovo.m4.utils.PermissionRequest;
import me.belnovo.m4.utils.PermissionRequestKt;
import me.belnovo.m4.utils.Utils;

public class InitPushActivity extends AppCompatActivity {

    /**
     * Built in onCreate. The allow click handler dereferences it, so it must be set before any
     * click can arrive.
     */
    private PermissionRequest permissionRequest;

    //update allow setting
    public static void handleAllowSubscriptionState(InitPushActivity activity,
                                                     PushSetting pushSetting) {
        activity.saveAllowedSetting(pushSetting);
    }

    //update deny setting
    public static void handleDenySubscriptionState(InitPushActivity activity,
                                                    PushSetting pushSetting) {
        activity.saveDeniedSetting(pushSetting);
    }

    /**
     * startMainActivity runs as soon as registerSubscriptionState returns. This method is reached
     * from the permission response and from proceedAfterAllowingPush.
     */
    private void allowPushAndProceed() {
        SNSSubscription.getInstance(this)
                .registerSubscriptionState(PushSetting.ALWAYS, new InitPushCallback(this, 1));
        startMainActivity();
    }

    /**
     * Stores the setting, or OFF when it is null, and persists it with save().
     */
    private void saveAllowedSetting(PushSetting pushSetting) {
        M4SportPreferences.get(this).getPushPreferences()
                .setPushSetting(Utils.defaultIfNull(pushSetting, PushSetting.OFF))
                .save();
    }

    /**
     * The same store-and-save steps as saveAllowedSetting, with the same OFF fallback.
     */
    private void saveDeniedSetting(PushSetting pushSetting) {
        M4SportPreferences.get(this).getPushPreferences()
                .setPushSetting(Utils.defaultIfNull(pushSetting, PushSetting.OFF))
                .save();
    }

    public static void proceedAfterAllowingPush(InitPushActivity activity) {
        activity.allowPushAndProceed();
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission from API 33 (TIRAMISU) on, so it is requested
     * only there; earlier levels pass an empty array.
     */
    private String[] notificationPermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.POST_NOTIFICATIONS};
        } else {
            permissions = new String[0];
        }
        return permissions;
    }

    @OnClick(R.id.btn_allow)
    public void onAllowPushClicked() {
        // The buttons are hidden first, so they cannot be tapped again while the request is
        // pending. allowPushAndProceed runs only from the onResponded callback.
        updateViewsOnSetting();
        permissionRequest
                .invoke(notificationPermission())
                .onResponded(() -> allowPushAndProceed())
                .request();
    }

    @OnClick(R.id.tv_deny)
    public void onDenyPushClicked() {
        updateViewsOnSetting();

        // No permission is requested on this path; OFF is registered and the flow moves on at
        // once.
        SNSSubscription.getInstance(this)
                .registerSubscriptionState(PushSetting.OFF, new InitPushCallback(this, 0));

        startMainActivity();
    }

    private void setStatusBarColor() {
        getWindow().setStatusBarColor(Color.BLACK);
    }

    private void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // The opt-in is asked once: back from MainActivity must not return to it.
        finish();
    }

    /**
     * INVISIBLE keeps each choice view's layout space while the progress bar is shown.
     */
    private void updateViewsOnSetting() {
        findViewById(R.id.btn_allow).setVisibility(View.INVISIBLE);
        findViewById(R.id.tv_deny).setVisibility(View.INVISIBLE);
        findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_init_push);
        // Must follow setContentView, so that the @OnClick targets btn_allow and tv_deny already
        // exist in the view tree.
        ButterKnife.bind(this);

        setStatusBarColor();

        permissionRequest = PermissionRequestKt.createPermissionRequest(this);
    }
}
