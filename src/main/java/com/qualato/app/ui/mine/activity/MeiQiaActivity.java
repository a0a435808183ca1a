/*
 * Chat screen built on the MQ SDK's conversation activity; after the base onCreate, ImmersionBar
 * makes the content fit the system windows and switches the status bar to dark text.
 */
package com.qualato.app.ui.mine.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

public class MeiQiaActivity extends MQConversationActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

}
