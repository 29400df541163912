package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates by name; the binding compiler normally writes it.
 * It hands each layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.miravan.govindavideosong.govinda.videosong.DataBinderMapperImpl());
  }
}
