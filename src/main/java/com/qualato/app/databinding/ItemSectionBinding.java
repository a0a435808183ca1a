// Data binding of layout item_section.
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.qualato.app.R;

/**
 * Holds the one TextView of the item_section layout. Callers obtain instances through the inflate
 * and bind factories, not the protected constructor.
 */
public abstract class ItemSectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSection;

    protected ItemSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSection = tvSection;
    }

    @NonNull
    public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemSectionBinding>inflateInternal(inflater, R.layout.item_section, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ItemSectionBinding>inflateInternal(inflater, R.layout.item_section, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSectionBinding bind(@NonNull View view) {
        // Used when the item_section view already exists: it returns the binding already on that
        // view, or creates one, instead of inflating again.
        return (ItemSectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_section);
    }
}
