/*
 * Root data-binding mapper that merges in the app package's own mapper, so the app's bindings
 * resolve through it.
 */
package androidx.databinding;

/**
 * Generated-style root mapper that DataBindingUtil instantiates by name; it chains the app's
 * mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.q61.note.DataBinderMapperImpl());
  }
}
