// Stand-in for the old support library's ContextThemeWrapper, only so that jiaozivideoplayer 7.1.0's JZUtils loads.
package android.support.v7.view;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
}
