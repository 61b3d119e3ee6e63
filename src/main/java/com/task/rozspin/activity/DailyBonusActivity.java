package com.task.rozspin.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The daily bonus screen that its Home tile opens; the manifest gives its title.
 */
public class DailyBonusActivity extends AppCompatActivity {
}
