package com.qualato.app.ui.mystudy.teach;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Records the trial lecture: shows the courseware and records the screen with the microphone.
 */
public class ScreenRecorderActivity extends AppCompatActivity {
}
