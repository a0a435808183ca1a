package com.qualato.app.im.model;

// Event: the chat input needs a signed-in user.
public class NeedLoginEvent {

    private boolean needLogin;

    public NeedLoginEvent(boolean needLogin) {
        this.needLogin = needLogin;
    }
}
