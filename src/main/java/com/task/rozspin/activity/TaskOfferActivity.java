package com.task.rozspin.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The task offer screen that its Home tile opens; the manifest gives its title.
 */
public class TaskOfferActivity extends AppCompatActivity {
}
