package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads; it merges this module's mapper and its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Any other module whose layouts use data binding needs its own mapper added here as well.
    addMapper(new com.excel.six.DataBinderMapperImpl());
  }
}
