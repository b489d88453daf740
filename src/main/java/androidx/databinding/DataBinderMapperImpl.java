// Glue the Android build would generate: the mapper DataBindingUtil loads, holding the app's own mapper.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registers the app's own mapper, so layout lookups made through this merged mapper can reach
    // it.
    addMapper(new com.lanlario.rudraconnect.DataBinderMapperImpl());
  }
}
