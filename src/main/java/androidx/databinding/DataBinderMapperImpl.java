package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name; it adds this app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pellenex.trvddm.DataBinderMapperImpl());
  }
}
