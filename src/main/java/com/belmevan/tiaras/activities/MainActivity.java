/*
 * Sets up the main screen: it hands itself and the saved state to MyAds.initAds before loading its
 * layout, then makes each tap on the button call MyAds.showInterstitial with this activity.
 */
package com.belmevan.tiaras.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.belmevan.tiaras.MyAds;
import com.belmevan.tiaras.R;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyAds.initAds(this, savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyAds.showInterstitial(MainActivity.this);
            }
        });
    }
}
