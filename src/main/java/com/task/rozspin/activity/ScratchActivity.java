package com.task.rozspin.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The scratch and earn screen that its Home tile opens; the manifest gives its title.
 */
public class ScratchActivity extends AppCompatActivity {
}
