// The start command's session: runs the app under Robolectric and reads commands from app.commands or from the terminal.
package com.qualato.app.start;

import android.Manifest;
import android.app.Application;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * A single JUnit test run under Robolectric on a 360x640dp xhdpi screen with native graphics.
 * Every command is played against the same AppDriver, so the app state carries over from one
 * command to the next.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppSession {
    /**
     * Printed once at start, again for "help", and after "?" for any unknown word. "n counts from
     * 0" matches the index arguments passed to the driver unchanged.
     */
    static final String HELP = "commands: tree | click <id> [n] | row <list-id> <n> | type <id> <text> | search <id> | link <id> <n>\n"
            + "  | touch <id> <0..1> | page <pager-id> <n> | refresh <id> | scroll <id> | back | wait [seconds] | toast\n"
            + "  | text <id> | shot <file.png> | restart | help | quit      (n counts from 0)";

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before launch so that camera, microphone and storage checks in the app find the
        // permissions already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File pictures = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Places a PNG as IMG_0001.png in the app's external pictures folder. REPLACE_EXISTING
        // lets repeated sessions overwrite the earlier copy instead of failing.
        Files.copy(Paths.get("stubs/server/data/papers.png"), new File(pictures, "IMG_0001.png").toPath(), StandardCopyOption.REPLACE_EXISTING);
        AppDriver d = new AppDriver(System.out);
        d.launch().waitIdle();
        System.out.println("started: " + AppDriver.name(d.top()) + "\n" + HELP);
        String given = System.getProperty("app.commands", "");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        // Commands from app.commands are split on ';'. For example, "tree;click btn_ok" queues two
        // entries. An empty property gives an empty queue.
        List<String> queue = new ArrayList<>(Arrays.asList(given.isEmpty() ? new String[0] : given.split(";")));
        // If commands were given, the loop plays only those and returns once the queue is empty,
        // without reading the terminal. Otherwise it prompts on stdin until end of input, "quit"
        // or "exit".
        while (true) {
            String line;
            if (!queue.isEmpty()) {
                line = queue.remove(0).trim();
                System.out.println("> " + line);
            } else if (given.isEmpty()) {
                System.out.print("> ");
                System.out.flush();
                line = in.readLine();
                if (line == null) {
                    return;
                }
                line = line.trim();
            } else {
                return;
            }
            if (line.isEmpty()) {
                continue;
            }
            if (line.equals("quit") || line.equals("exit")) {
                return;
            }
            // A failing command, including an AssertionError from the driver, prints "! " and the
            // loop goes on. The test itself therefore still passes and the process exits with 0.
            try {
                run(d, line);
            } catch (Exception | AssertionError e) {
                System.out.println("! " + e);
            }
        }
    }

    private static void run(AppDriver d, String line) throws Exception {
        // The limit of 3 keeps spaces in the last argument, so "type et_code 12 34" types "12 34".
        // A missing argument makes w[1] or w[2] throw, and the caller reports it.
        String[] w = line.split("\\s+", 3);
        String cmd = w[0];
        // Commands that only read or print return at once. Commands that act on the app break out
        // of the switch to report the screen that is now on top.
        switch (cmd) {
            case "tree": d.printTree(); return;
            case "click": d.click(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0); break;
            case "row": d.row(w[1], Integer.parseInt(w[2])); break;
            case "type": d.type(w[1], w.length > 2 ? w[2] : ""); break;
            case "search": d.search(w[1]); break;
            case "link": d.link(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0); break;
            case "touch": d.touch(w[1], Float.parseFloat(w[2])); break;
            case "page": d.page(w[1], Integer.parseInt(w[2])); break;
            case "refresh": d.refresh(w[1]); break;
            case "scroll": d.scroll(w[1]); break;
            case "back": d.back(); break;
            case "wait":
                if (w.length > 1) {
                    d.passTime(Integer.parseInt(w[1]));
                } else {
                    d.waitIdle();
                }
                break;
            case "toast": System.out.println("toast: " + d.toast()); return;
            case "text": System.out.println(w[1] + ": " + d.text(w[1])); return;
            case "shot": System.out.println("saved " + d.screenshot(w.length > 1 ? w[1] : "target/screen.png").getAbsolutePath()); return;
            case "restart": d.restart().waitIdle(); break;
            case "help": System.out.println(HELP); return;
            default: System.out.println("? " + HELP); return;
        }
        // More than one window means a dialog or popup sits above the top activity.
        System.out.println("screen: " + AppDriver.name(d.top()) + (d.windows().size() > 1 ? " (with a dialog or popup on top)" : ""));
    }
}
