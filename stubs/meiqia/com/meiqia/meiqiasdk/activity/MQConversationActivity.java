// Stand-in for the Meiqia SDK's conversation screen (the SDK is not served): shows the client info it was given and
// keeps the lines sent; with no Meiqia server here, each line is answered that no agent is online.
package com.meiqia.meiqiasdk.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.util.ArrayList;
import java.util.HashMap;

public class MQConversationActivity extends AppCompatActivity {
    private final ArrayList<String> lines = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(this);
        title.setText("在线客服");
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad, pad, pad);
        root.addView(title);

        HashMap<String, String> info = (HashMap<String, String>) getIntent().getSerializableExtra(MQIntentBuilder.CLIENT_INFO);
        if (info == null) {
            info = new HashMap<>();
        }
        LinearLayout client = new LinearLayout(this);
        client.setPadding(pad, 0, pad, pad);
        client.setGravity(Gravity.CENTER_VERTICAL);
        if (MQConfig.isShowClientAvatar) {
            ImageView avatar = new ImageView(this);
            client.addView(avatar, new LinearLayout.LayoutParams(pad * 4, pad * 4));
            MQImage.displayImage(this, avatar, info.get("avatar"), 0, 0, pad * 4, pad * 4, null);
        }
        TextView details = new TextView(this);
        details.setPadding(pad, 0, 0, 0);
        details.setText("姓名：" + info.get("name") + "\n性别：" + info.get("gender") + "\n电话：" + info.get("tel"));
        client.addView(details);
        root.addView(client);

        ListView list = new ListView(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(this);
        EditText input = new EditText(this);
        input.setHint("请输入消息");
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        bar.addView(send);
        root.addView(bar);
        // Sent lines are kept only in this activity's in-memory list, so they are gone once the
        // screen is closed, whereas the Meiqia SDK's conversation screen sends each message to its
        // service.
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                return;
            }
            lines.add("我：" + text);
            lines.add("客服：当前没有客服在线，请稍后再试");
            adapter.notifyDataSetChanged();
            input.setText("");
        });
        setContentView(root);
    }
}
