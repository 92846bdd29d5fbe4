package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name. It joins the app's mapper, which in turn brings
 * the base adapters' mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fenvidor.jump.wordrelax.crossword.DataBinderMapperImpl());
  }
}
