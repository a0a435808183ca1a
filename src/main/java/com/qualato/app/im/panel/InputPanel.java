/*
 * Builds the chat input bar in code, left to right: a barrage checkbox, an edit text that takes
 * the remaining width, then a send button. A click on send reports the typed text and a send type
 * to the listener, then clears the field. setType lets the owner preset the checkbox.
 */
package com.qualato.app.im.panel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.qualato.app.R;

// Chat input bar of the live screens: text field, barrage switch and send button.
public class InputPanel extends LinearLayout {

    private final EditText editText;
    private final CheckBox barrageSwitch;
    private InputPanelListener listener;

    public InputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        barrageSwitch = new CheckBox(context);
        barrageSwitch.setText("弹幕");
        barrageSwitch.setId(R.id.input_barrage);
        addView(barrageSwitch);
        editText = new EditText(context);
        editText.setHint("说点什么...");
        editText.setSingleLine(true);
        editText.setId(R.id.input_editor);
        // Width 0 with weight 1 gives the edit text all the space the other two views leave.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setId(R.id.input_send);
        send.setOnClickListener(v -> {
            String text = editText.getText().toString();
            // Whitespace-only input is ignored and stays in the field; otherwise the untrimmed
            // text is sent.
            if (TextUtils.isEmpty(text.trim())) {
                return;
            }
            if (listener != null) {
                // Type 2 means barrage, 1 a plain chat line.
                listener.onSendClick(text, barrageSwitch.isChecked() ? 2 : 1);
            }
            // Cleared even when no listener is set, so the text is then dropped.
            editText.setText("");
        });
        addView(send);
    }

    public void setType(int type) {
        // Only 2 checks the box; any other value unchecks it.
        barrageSwitch.setChecked(type == 2);
    }

    public void setPanelListener(InputPanelListener listener) {
        this.listener = listener;
    }

    public interface InputPanelListener {
        void onSendClick(String text, int sendType);
    }
}
