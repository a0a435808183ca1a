/*
 * Shows the fixed registration-audit layout and has no other logic.
 */
package com.qualato.app.ui.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.qualato.app.R;

public class RegisrerAuditActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regisrer_audit);
    }
}
