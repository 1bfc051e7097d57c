package androidx.databinding;

/**
 * The mapper DataBindingUtil loads. It hands each layout to the app's own mapper,
 * io.re21.coach.DataBinderMapperImpl, which is looked up by name the first time a layout is not
 * found, and through it to the mappers of the libraries that one lists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("io.re21.coach");
    }
}
