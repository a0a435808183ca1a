// App constants; the server address is a setting (system property qualato.server).
package com.callezo.framework.utils;

public class Constant {
    public static String Baseurl = System.getProperty("qualato.server", "http://127.0.0.1:18080/");
}
