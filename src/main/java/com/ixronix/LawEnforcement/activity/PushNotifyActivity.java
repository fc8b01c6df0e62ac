/*
 * Handles taps on push notifications. It shows a layout, logs the intent's "body" extra at error
 * level, then opens CheckListActivity. It finishes itself so it does not stay in the back stack.
 */
package com.ixronix.LawEnforcement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ixronix.LawEnforcement.R;
import com.umeng.message.UmengNotifyClickActivity;

public class PushNotifyActivity extends UmengNotifyClickActivity {
    private static String TAG = PushNotifyActivity.class.getName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_push_notify);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);

        String body = intent.getStringExtra("body");
        Log.e(TAG, body);

        startActivity(new Intent(PushNotifyActivity.this, CheckListActivity.class));
        finish();
    }
}
