package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates (normally generated for the app). It merges the mappers of
 * the app and of its modules whose binding classes are in the build; a layout no mapper knows is
 * still set as content, with no binding returned.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lorsatix.generalinsurance.DataBinderMapperImpl());
        addMapper(new com.lorsatix.multiplier_bankearn.DataBinderMapperImpl());
        addMapper(new com.lorsatix.paybills.DataBinderMapperImpl());
        addMapper(new com.lorsatix.virtualbanking.DataBinderMapperImpl());
        addMapper(new AppDataBinderMapper());
    }
}
