// Stand-in for the Meiqia SDK's MQIntentBuilder: the intent that opens the conversation screen with the client info.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import java.util.HashMap;

public class MQIntentBuilder {
    public static final String CLIENT_INFO = "clientInfo";
    private final Intent intent;

    public MQIntentBuilder(Context context, Class<? extends MQConversationActivity> activityClass) {
        intent = new Intent(context, activityClass);
    }

    public MQIntentBuilder setClientInfo(HashMap<String, String> clientInfo) {
        intent.putExtra(CLIENT_INFO, clientInfo);
        return this;
    }

    public Intent build() {
        return intent;
    }
}
