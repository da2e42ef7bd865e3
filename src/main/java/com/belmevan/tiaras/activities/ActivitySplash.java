package com.belmevan.tiaras.activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmevan.tiaras.R;

public class ActivitySplash extends AppCompatActivity {

    private boolean mIsBackButtonPressed;
    private static final int SPLASH_DURATION = 5000; // 5 seconds
    ImageView img;
    TextView txtwelcome;
    Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Window features must be requested before content is added, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        img = findViewById(R.id.imageView);
        txtwelcome = findViewById(R.id.textView);
        animation();

        // Created on the main thread, so the delayed task runs there after SPLASH_DURATION.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Navigate with delay, but if the user has pressed the BACK button, we
                // consider that they don't want us to transition to the main activity anymore.
                // If we did, a weird effect would be seen (the main activity would be started
                // behind the splash screen).
                if (!mIsBackButtonPressed) {
                    Intent intent = new Intent(ActivitySplash.this, MainActivity.class);
                    // Finishing first keeps the splash out of the back stack. The zero transition
                    // below removes the switch animation.
                    ActivitySplash.this.finish();
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
            }
        }, SPLASH_DURATION);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Set the back button pressed flag to true
        mIsBackButtonPressed = true;
        // The flag is set before super closes the activity, so the pending task does nothing if it
        // still runs.
        super.onBackPressed();

    }

    private void animation() {
        // The image shrinks from 5x to normal size while fading in over 1200 ms.
        ObjectAnimator imgscaleX = ObjectAnimator.ofFloat(img, "scaleX", 5, 1);
        imgscaleX.setInterpolator(new AccelerateDecelerateInterpolator());
        imgscaleX.setDuration(1200);
        ObjectAnimator imgscaleY = ObjectAnimator.ofFloat(img, "scaleY", 5, 1);
        imgscaleY.setInterpolator(new AccelerateDecelerateInterpolator());
        imgscaleY.setDuration(1200);
        ObjectAnimator imgAnim = ObjectAnimator.ofFloat(img, "alpha", 0f, 1f );
        imgAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        imgAnim.setDuration(1200);

        ObjectAnimator txtAnim = ObjectAnimator.ofFloat(txtwelcome, "alpha", 0f, 1f );
        txtAnim.setStartDelay(1700);
        txtAnim.setDuration(500);

        AnimatorSet scaleDown = new AnimatorSet();
        // With the set's 500 ms delay, the image finishes at 1700 ms. The text fades from 2200 ms
        // (500 + 1700) to 2700 ms, well inside the 5000 ms splash.
        scaleDown.play(imgscaleX).with(imgscaleY).with(imgAnim).with(txtAnim);
        scaleDown.setStartDelay(500);
        scaleDown.start();
    }
}
