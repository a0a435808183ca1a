// Shared steps of the meeting job tests: the meeting tab, picker wheels, list rows, waiting, and waiting.
package com.qualato.app.meeting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualato.app.JobTest;

import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class MeetingJobTest extends JobTest {
    static final String ZHANG = "13800000001", LI = "13800000002", WANG = "13800000003", ZHAO = "13800000004";

    void openMeetingTab(String mobile) {
        signIn(mobile);
        app.click("tv_meeting").waitIdle();
    }

    /** Turns the wheels of the open date picker (the year wheel starts at 1900). */
    void pickDate(int year, int month, int day) {
        app.row("year", year - 1900).row("month", month - 1).row("day", day - 1);
    }

    String text(String id, int n) {
        return ((TextView) app.find(id, n)).getText().toString();
    }

    boolean shown(String id) {
        try {
            app.find(id);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** Rows of the list #rlv on the screen. */
    int rows() {
        return list(app.find("rlv")).getAdapter().getItemCount();
    }

    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView || !(v instanceof ViewGroup)) {
            return v instanceof RecyclerView ? (RecyclerView) v : null;
        }
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = list(((ViewGroup) v).getChildAt(i));
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    /** Waits for what other threads (IM polling, downloads) hand to the screen. */
    void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) {
            app.waitIdle();
        }
    }
}
