/*
 * Keeps a retry screen up until a connection exists, then returns to the screen that opened it,
 * having set the shared flag that makes MainActivity and RedeemActivity refetch in onResume.
 */
package com.task.rozspin.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.task.rozspin.R;
import com.task.rozspin.utils.Constants;

public class NoNetworkActivity extends AppCompatActivity {
    public static boolean CHECK_NETWORK = false;
    Activity activity;
    TextView tryAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_network);
        activity = this;
        // Set on creation rather than on success, so the opener refetches on its next resume. Each
        // opener clears the flag before refetching.
        Constants.CHECK_NETWORK_CONNECTION = true;
        tryAgain = findViewById(R.id.try_again);

        tryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constants.isNetworkAvailable(activity)) {


                    // Finishes this screen so the opener resumes and sees the flag.
                    onBackPressed();
                } else {
                    Toast.makeText(activity, "Please Turn On The Internet", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
}
