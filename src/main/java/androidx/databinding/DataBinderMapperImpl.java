// The mapper DataBindingUtil loads: merges the app's mapper and its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.qualato.app.DataBinderMapperImpl());
    }
}
