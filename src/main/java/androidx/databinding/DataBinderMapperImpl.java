package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name; as a data-binding build generates it, it
 * hands every lookup on to the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fenvanex.DataBinderMapperImpl());
  }
}
