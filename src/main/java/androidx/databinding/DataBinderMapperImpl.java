package androidx.databinding;

/**
 * The app's root data-binding mapper, which DataBindingUtil loads by this name: the mappers of the
 * app's modules (and, through them, the library's base adapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.c.DataBinderMapperImpl());
        addMapper(new com.solrenix.film.user.DataBinderMapperImpl());
        addMapper(new com.solrenix.film.video.DataBinderMapperImpl());
    }
}
