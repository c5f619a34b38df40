package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates (normally generated for the app): the app's own mapper,
 * com.lorsatix.sg.syviro.DataBinderMapperImpl, which brings in the mappers of the modules it names
 * (collectDependencies); a layout no mapper knows is still set as content, with no binding returned.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lorsatix.sg.syviro.DataBinderMapperImpl());
    }
}
