package androidx.databinding;

/** The app-level mapper that DataBindingUtil creates by name (a data-binding build generates it). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.melmerel.gamelauncher.DataBinderMapperImpl());
    }
}
