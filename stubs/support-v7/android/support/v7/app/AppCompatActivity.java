// Stand-in for the old support library's AppCompatActivity, only so that jiaozivideoplayer 7.1.0's JZUtils loads.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
