// Stand-in for Umeng push's UMessage: the fields of a received notification.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
    public String title;
    public String activity;
    public String url;
    public String custom;
    public Map<String, String> extra;
}
