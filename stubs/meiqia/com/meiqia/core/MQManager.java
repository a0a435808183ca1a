// Stand-in for the Meiqia customer-service SDK's MQManager (the SDK is not served).
package com.meiqia.core;

public class MQManager {
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }
}
