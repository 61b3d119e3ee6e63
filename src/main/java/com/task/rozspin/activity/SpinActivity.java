package com.task.rozspin.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The spin and earn screen that its Home tile opens; the manifest gives its title.
 */
public class SpinActivity extends AppCompatActivity {
}
