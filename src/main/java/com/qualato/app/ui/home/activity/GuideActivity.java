package com.qualato.app.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.qualato.app.R;
import com.qualato.app.ui.login.LoginActivity;

/**
 * First-run guide, shown once after the agreement is accepted; it ends at the login screen.
 */
public class GuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        findViewById(R.id.tv_start).setOnClickListener(v -> {
            startActivity(new Intent(GuideActivity.this, LoginActivity.class));
            finish();
        });
    }
}
