// Starts the app: runs AppSession through JUnit's API, as Robolectric needs its runner.
package com.qualato.app.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public final class AppMain {
    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("app.commands", String.join(";", args));
        }
        Result r = new JUnitCore().run(Request.method(AppSession.class, "run"));
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
