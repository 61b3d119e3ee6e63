package com.task.rozspin.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The survey offer screen that its Home tile opens; the manifest gives its title.
 */
public class SurveyOfferActivity extends AppCompatActivity {
}
