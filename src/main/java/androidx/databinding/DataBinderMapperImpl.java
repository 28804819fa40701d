package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads, as the data-binding compiler generates it for the
 * app: it adds the app's own mapper (whose dependencies bring in the base adapters' one).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new me.belnovo.m4.DataBinderMapperImpl());
  }
}
